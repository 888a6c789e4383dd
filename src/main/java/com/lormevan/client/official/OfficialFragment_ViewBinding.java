/*
 * Connects OfficialFragment's view fields to views found under a root view, and sends clicks on
 * three of those views to the fragment's click method. The constructor fills each field on the
 * target and attaches a debouncing listener to the tv_add, tv_location and tv_serch views. It
 * keeps each of those three views in a field of its own. unbind must run at most once after
 * construction: it empties the target's fields, detaches the three listeners and drops the stored
 * references.
 */
package com.lormevan.client.official;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.rounded.RoundedImageView;

@SuppressWarnings("unchecked")
public class OfficialFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the bindings have already been cleared.
     */
    private OfficialFragment target;
    /**
     * Kept only so that unbind can remove the click listener later; this field holds the tv_add
     * view.
     */
    private View view7f090387;
    private View view7f0903c5;
    private View view7f0903ed;

    public OfficialFragment_ViewBinding(final OfficialFragment target, View source) {
        this.target = target;

        View view;
        target.tv_bx = Utils.findRequiredViewAsType(source, R.id.tv_bx, "field 'tv_bx'", TextView.class);
        // This id comes from the com.luck.picture.lib R class rather than the app's own R, so the
        // fragment's layout must contain a view with that library id or the lookup throws.
        target.rl_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
        target.riv_image1 = Utils.findRequiredViewAsType(source, R.id.riv_image1, "field 'riv_image1'", RoundedImageView.class);
        target.riv_image2 = Utils.findRequiredViewAsType(source, R.id.riv_image2, "field 'riv_image2'", RoundedImageView.class);
        target.riv_image3 = Utils.findRequiredViewAsType(source, R.id.riv_image3, "field 'riv_image3'", RoundedImageView.class);
        target.tv_pin_num = Utils.findRequiredViewAsType(source, R.id.tv_pin_num, "field 'tv_pin_num'", TextView.class);
        target.tv_addres = Utils.findRequiredViewAsType(source, R.id.tv_addres, "field 'tv_addres'", TextView.class);
        // tv_add is both a bound field and a click source, so it is found once as a plain View. It
        // is then cast to TextView for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'click'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        view7f090387 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. All three
        // listeners forward the clicked view to the same click method, so click must tell them
        // apart by the view or its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.iv_pin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'iv_pin'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rl_yesdata = Utils.findRequiredViewAsType(source, R.id.rl_yesdata, "field 'rl_yesdata'", FrameLayout.class);
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        // tv_location and tv_serch are not stored on the target; they are looked up only to attach
        // listeners.
        view = Utils.findRequiredView(source, R.id.tv_location, "method 'click'");
        view7f0903c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_serch, "method 'click'");
        view7f0903ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OfficialFragment target = this.target;
        // A second unbind call fails here instead of reaching the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bx = null;
        target.rl_title = null;
        target.parentView = null;
        target.riv_image1 = null;
        target.riv_image2 = null;
        target.riv_image3 = null;
        target.tv_pin_num = null;
        target.tv_addres = null;
        target.tv_add = null;
        target.iv_pin = null;
        target.tv_time = null;
        target.rl_yesdata = null;
        target.rl_nodata = null;

        // Removing the listeners releases the anonymous classes that capture target, so these
        // views no longer reference the fragment.
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f0903c5.setOnClickListener(null);
        view7f0903c5 = null;
        view7f0903ed.setOnClickListener(null);
        view7f0903ed = null;
    }
}
