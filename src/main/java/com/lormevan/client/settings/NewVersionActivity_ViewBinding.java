/*
 * Connects NewVersionActivity to its layout. Five fields are looked up, and two clickable views,
 * tv_update and back, both forward to the same onClick, which tells them apart by view id. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the fields,
 * detaches both listeners and throws on a second call.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds the views and click handlers of NewVersionActivity, and releases them again in unbind.
 */
public class NewVersionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at its start relies on that.
   */
  private NewVersionActivity target;

  /**
   * Click views are kept so unbind can remove their listeners; back has no field on the activity.
   */
  private View backView;
  private View tvUpdateView;

  public NewVersionActivity_ViewBinding(NewVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewVersionActivity_ViewBinding(final NewVersionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing or has another view
    // type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_update is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // Debounced, so a quick double tap on the update button dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewVersionActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvVersion = null;
    target.tvNewVersion = null;
    target.tvContent = null;
    target.tvUpdate = null;

    // Both listeners are detached so the views stop reaching the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
