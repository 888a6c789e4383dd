/*
 * ButterKnife binding for LoginActivity. The constructor finds each required view in the source
 * view and writes the phone field, code field, code label and title layout into the activity. It
 * attaches a DebouncingOnClickListener that forwards to the activity's click method to five
 * clickable views. Each clickable view is also stored in a field so unbind can remove its
 * listener. The title layout's id comes from the picture library's R class, so the inflated layout
 * must contain that id. unbind clears the activity's fields and the listeners, and throws if
 * called twice.
 */
package com.lormevan.client.login.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297167;

  private View view2131296941;

  private View view2131297156;

  private View view2131297253;

  private View view2131297254;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source view, lookups go through the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    // The code label is both a bound field and a click target, so a single lookup serves the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'click'");
    target.tvAuthCode = Utils.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'", TextView.class);
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // findRequiredViewAsType fails when the id is missing or the view has another type, so every
    // id bound here must be present in the layout.
    target.rl_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    // This view and the three after it are only click targets, so they are not written into the
    // activity, and the local view variable is reused for each.
    view = Utils.findRequiredView(source, R.id.rl_login, "method 'click'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Register, "method 'click'");
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'click'");
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_1, "method 'click'");
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled by the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_phone = null;
    target.tvAuthCode = null;
    target.rl_title = null;
    target.etAuthCode = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
