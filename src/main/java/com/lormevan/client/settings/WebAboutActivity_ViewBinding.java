/*
 * Binds WebAboutActivity's title bar, web view and left button by looking each up under a root
 * view, and forwards taps on the button to the activity's onClick. The title bar and button ids
 * come from the picture library's R class, while the web view id comes from the app's own R class.
 * unbind clears the bound fields and detaches the click listener.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WebAboutActivity_ViewBinding implements Unbinder {
  private WebAboutActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed on the left button.
   */
  private View view2131296631;

  public WebAboutActivity_ViewBinding(WebAboutActivity target) {
    // With no root view given, lookups start at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebAboutActivity_ViewBinding(final WebAboutActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    view2131296631 = view;
    // The debouncing listener drops taps that arrive in quick succession, so onClick runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebAboutActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.mWebView = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
