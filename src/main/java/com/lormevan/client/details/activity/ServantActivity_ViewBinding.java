/*
 * Binds ServantActivity's view fields and click handlers, and undoes both in unbind. The
 * constructor looks up each view under source. Views that need clicks are found, cast where a
 * field also needs them, and given a DebouncingOnClickListener that calls the activity's onClicks.
 * iv_back and tv_tixian are bound only for clicks, so they have no activity field. The four view7f
 * fields keep those clickable views so that unbind can remove their listeners.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.lormevan.client.widget.MPtrFrameLayout;

public class ServantActivity_ViewBinding implements Unbinder {
  private ServantActivity target;

  /**
   * Holds the iv_back view so that unbind can clear its listener.
   */
  private View view7f090177;

  /**
   * Holds the tv_type1 view so that unbind can clear its listener.
   */
  private View view7f090404;

  /**
   * Holds the tv_type3 view so that unbind can clear its listener.
   */
  private View view7f090405;

  /**
   * Holds the tv_tixian view so that unbind can clear its listener.
   */
  private View view7f0903fc;

  public ServantActivity_ViewBinding(ServantActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServantActivity_ViewBinding(final ServantActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The description names both the field and the method, so a lookup failure reports both uses
    // of this view.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.tv_type1, "field 'tv_type1' and method 'onClicks'");
    target.tv_type1 = Utils.castView(view, com.lormevan.client.R.id.tv_type1, "field 'tv_type1'", TextView.class);
    view7f090404 = view;
    // DebouncingOnClickListener drops a repeated click that arrives right after another one, then
    // passes the view on to onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tv_prices = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_prices, "field 'tv_prices'", TextView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ptr_layout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.tv_type3, "field 'tv_type3' and method 'onClicks'");
    target.tv_type3 = Utils.castView(view, com.lormevan.client.R.id.tv_type3, "field 'tv_type3'", TextView.class);
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Only the click handler needs this view, so it is not cast or stored on the activity.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.iv_back, "method 'onClicks'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.tv_tixian, "method 'onClicks'");
    view7f0903fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServantActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tv_type1 = null;
    target.tvNum = null;
    target.tv_prices = null;
    target.mPtrFrameLayout = null;
    target.mRecyclerView = null;
    target.tv_type3 = null;

    // Clears the listeners so that the views stop referring back to the activity through onClicks.
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f0903fc.setOnClickListener(null);
    view7f0903fc = null;
  }
}
