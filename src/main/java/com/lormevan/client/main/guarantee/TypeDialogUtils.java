/*
 * Shows a bottom dialog for picking repair categories from a two-level tree and turns the picked
 * ones into the server's JSON. The selection lives on the child beans themselves, in their active
 * flag. The current group index lives in the static BaoxiuFragment.positions. Both outlast the
 * dialog, and getActive, clearActive and getCateJson read the flags later. Tapping a group in the
 * horizontal row swaps the grid's data to that group's children; tapping a child flips its flag
 * and runs the caller's callback.
 */
package com.lormevan.client.main.guarantee;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lormevan.client.R;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;

/**
 * 维修类目：弹窗上面一排大类（当前大类是 BaoxiuFragment.positions），下面是该大类的小类，
 * 点小类选中或取消（选中状态就是小类的 active）。
 */
public class TypeDialogUtils {

    /**
     * onChange runs after every tap on a child category, so the caller can show the chosen ones.
     */
    public static void showDialog(final Activity activity, IconTagBean tags, final Runnable onChange) {
        final List<IconTagBean.ListBean> parents = tags.getList() == null ? new ArrayList<>() : tags.getList();
        // Clamps an out-of-range group index back to the first group, for example 3 left over from
        // a tree that now has 2 groups. With no groups at all it becomes 0, which children turns
        // into an empty list.
        if (BaoxiuFragment.positions < 0 || BaoxiuFragment.positions >= parents.size()) {
            BaoxiuFragment.positions = 0;
        }
        AnyLayer.dialog(activity)
                .contentView(R.layout.pop_baoxiu_type)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .bindData(layer -> {
                    GridView gv_type = layer.getView(R.id.gv_type);
                    final GtagAdapter gtagAdapter = new GtagAdapter(activity, children(parents, BaoxiuFragment.positions));
                    gv_type.setAdapter(gtagAdapter);
                    gv_type.setOnItemClickListener((parent, view, position, id) -> {
                        // Looks the child up again by the current group instead of capturing a
                        // list, because a group tap swaps the grid's data without replacing this
                        // listener.
                        IconTagBean.ListBean.ChildListBean child = children(parents, BaoxiuFragment.positions).get(position);
                        // The bean itself is changed, so the choice carries over when switching
                        // groups and when the dialog is opened again with the same tags.
                        child.setActive(!child.isActive());
                        gtagAdapter.notifyDataSetChanged();
                        onChange.run();
                    });

                    RecyclerView rv_tags = layer.getView(R.id.rv_tags);
                    rv_tags.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    final RecyclerArrayAdapter<IconTagBean.ListBean> tagAdapter = new RecyclerArrayAdapter<IconTagBean.ListBean>(activity) {
                        @Override
                        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                            return new HotelStoneVHolder(parent);
                        }
                    };
                    tagAdapter.addAll(parents);
                    tagAdapter.setOnItemClickListener(position -> {
                        // Stored in the shared static, so the grid listener above reads the new
                        // group and the next opening starts on it; the whole group row is then
                        // redrawn.
                        BaoxiuFragment.positions = position;
                        tagAdapter.notifyDataSetChanged();
                        gtagAdapter.Adddata(children(parents, position));
                    });
                    rv_tags.setAdapter(tagAdapter);

                    // Cancel and OK both only dismiss. The taps have already changed the beans, so
                    // cancelling does not undo them.
                    layer.getView(R.id.iv_canle).setOnClickListener(v -> layer.dismiss());
                    layer.getView(R.id.tv_ok).setOnClickListener(v -> layer.dismiss());
                })
                .show();
    }

    /**
     * Returns the group's child list, or a new empty list when position is past the end or the
     * group has none. Callers pass an index of 0 or more.
     */
    private static List<IconTagBean.ListBean.ChildListBean> children(List<IconTagBean.ListBean> parents, int position) {
        if (position >= parents.size() || parents.get(position).getChild_list() == null) {
            return new ArrayList<>();
        }
        return parents.get(position).getChild_list();
    }

    /**
     * The chosen child categories of every group, in the tree's order.
     */
    public static List<IconTagBean.ListBean.ChildListBean> getActive(IconTagBean tags) {
        // Goes through the groups and then their children in order and skips groups without a
        // child list. Null tags or a null list give an empty result.
        List<IconTagBean.ListBean.ChildListBean> active = new ArrayList<>();
        if (tags == null || tags.getList() == null) {
            return active;
        }
        for (IconTagBean.ListBean parent : tags.getList()) {
            if (parent.getChild_list() == null) {
                continue;
            }
            for (IconTagBean.ListBean.ChildListBean child : parent.getChild_list()) {
                if (child.isActive()) {
                    active.add(child);
                }
            }
        }
        return active;
    }

    /**
     * Unselects every chosen child by way of getActive, so a following getActive on the same tags
     * returns an empty list.
     */
    public static void clearActive(IconTagBean tags) {
        for (IconTagBean.ListBean.ChildListBean child : getActive(tags)) {
            child.setActive(false);
        }
    }

    /**
     * The chosen categories as the server's cate_json: [{"cat_id":"101","catname":"空调维修"}].
     */
    public static String getCateJson(List<IconTagBean.ListBean.ChildListBean> active) {
        // One LinkedHashMap per child keeps cat_id before catname in each object; an empty input
        // gives "[]".
        List<Map<String, String>> list = new ArrayList<>();
        for (IconTagBean.ListBean.ChildListBean child : active) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("cat_id", child.getCat_id());
            map.put("catname", child.getCatname());
            list.add(map);
        }
        return new Gson().toJson(list);
    }
}
