/*
 * Supplies fragments to a ViewPager from a list that is either passed in with optional titles or
 * built from category entries, one CategoryFragment per entry. getItemPosition always returns
 * POSITION_NONE, so when setFragments removes the old fragments and swaps in a new list,
 * notifyDataSetChanged makes the pager rebuild every page instead of keeping fragments it already
 * has.
 */
package com.lormevan.client.main.home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.lormevan.client.base.BaseFragment;
import com.lormevan.client.bean.ParentCateBen;
import com.lormevan.client.search.CategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private List<BaseFragment> mlist;
    /**
     * Titles by position. They stay null when the adapter is built from categories, and
     * getPageTitle then returns null.
     */
    private List<String> strings;
    public BasePagerAdapter(FragmentManager fm, List<BaseFragment> mlist, List<String> strings) {
        super(fm);
        this.mlist = mlist;
        this.strings = strings;
        this.fm = fm;
    }

    /**
     * strings is left null here, so these pages have no titles.
     */
    public BasePagerAdapter(FragmentManager supportFragmentManager, List<ParentCateBen> homeCateList) {
        super(supportFragmentManager);
        mlist = new ArrayList<>();
        for (ParentCateBen itm:homeCateList) {
            mlist.add(getCategoryFragment(itm.getCate_id(),itm.getCate_name()));
        }
        this.fm = supportFragmentManager;
    }

    CategoryFragment getCategoryFragment(String id,String name){
        CategoryFragment categoryFragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CATE_ID", id);
        bundle.putString("CATE_NAME", name);
        // Passing the values through setArguments keeps them available when the system recreates
        // the fragment, which a constructor argument would not.
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }
    @Override
    public Fragment getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every existing page as gone whenever the data set changes, which forces a full
        // rebuild rather than reuse.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public void setFragments(List<BaseFragment> mlist){
        // mlist can be null only if the first constructor was given null; in that case there is
        // nothing to remove.
        if(this.mlist != null){
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f:this.mlist){
                ft.remove(f);
            }
            ft.commit();
            // commit() is asynchronous; running the pending transactions here makes the removals
            // finish before the new list is installed and the pager refreshed.
            fm.executePendingTransactions();
        }
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (strings==null) return null;
        // strings must have at least getCount() entries, or this lookup throws for the higher
        // positions.
        return strings.get(position);
    }
}
