/*
 * Binds AboutActivity's views and click handlers with ButterKnife and removes them again in
 * unbind. The constructor looks up each view by id in the source view and casts it to its field
 * type. Clickable views get a DebouncingOnClickListener that forwards to target.onClick. Two views
 * are bound only for their click handler, the second protocol row and the back button. They are
 * stored here but never assigned to the activity. unbind may run only once; it nulls the activity
 * fields, detaches every listener and drops the stored views.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rlProtocolView;
  private View rlLicenseView;
  private View rlCheckVersionView;
  private View callView;
  private View emailView;
  private View rlProtocol1View;
  private View closeView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout;
   * the content view must already be set.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_protocol, "field 'rlProtocol' and method 'onClick'");
    target.rlProtocol = Utils.castView(view, R.id.rl_protocol, "field 'rlProtocol'", RelativeLayout.class);
    rlProtocolView = view;
    // The debouncing listener ignores further clicks on any bound view until it re-enables on the
    // next main-thread pass, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_license, "field 'rlLicense' and method 'onClick'");
    target.rlLicense = Utils.castView(view, R.id.rl_license, "field 'rlLicense'", RelativeLayout.class);
    rlLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkVersion, "field 'rlCheckVersion' and method 'onClick'");
    target.rlCheckVersion = Utils.castView(view, R.id.rl_checkVersion, "field 'rlCheckVersion'", RelativeLayout.class);
    rlCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onClick'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvLableNew = Utils.findRequiredViewAsType(source, R.id.tv_lable_new, "field 'tvLableNew'", TextView.class);
    // The title bar id comes from the picture library's R class, not the app's, and the view must
    // still exist in this layout.
    target.rlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // For this row and the back button only the click handler is bound; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.rl_protocol1, "method 'onClick'");
    rlProtocol1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProtocol = null;
    target.rlLicense = null;
    target.tvNewVersion = null;
    target.rlCheckVersion = null;
    target.call = null;
    target.email = null;
    target.tvVersion = null;
    target.tvLableNew = null;
    target.rlTitle = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // activity through their handlers.
    rlProtocolView.setOnClickListener(null);
    rlProtocolView = null;
    rlLicenseView.setOnClickListener(null);
    rlLicenseView = null;
    rlCheckVersionView.setOnClickListener(null);
    rlCheckVersionView = null;
    callView.setOnClickListener(null);
    callView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    rlProtocol1View.setOnClickListener(null);
    rlProtocol1View = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
