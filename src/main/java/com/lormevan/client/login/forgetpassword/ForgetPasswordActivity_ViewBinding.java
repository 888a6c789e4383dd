/*
 * ButterKnife binding for ForgetPasswordActivity. The constructor finds each required view in the
 * source view, casts it to the field's type and writes it into the activity. It also wires the
 * get-code and submit views to the activity's click method through DebouncingOnClickListener. Both
 * clickable views are kept in fields so that unbind can detach their listeners. unbind nulls the
 * activity's view fields and may run only once per binding.
 */
package com.lormevan.client.login.forgetpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.ActionbarLayout;
import com.lormevan.client.widget.CountWidget;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131296335;

  private View view2131296336;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no explicit source view, views are looked up from the window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mActionbarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'mActionbarLayout'", ActionbarLayout.class);
    target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.activity_forget_username, "field 'mEdPhone'", EditText.class);
    target.mEdCode = Utils.findRequiredViewAsType(source, R.id.activity_forget_code, "field 'mEdCode'", EditText.class);
    target.mCountWidght = Utils.findRequiredViewAsType(source, R.id.count_widght_current_layout, "field 'mCountWidght'", CountWidget.class);
    // This view is both a field and a click target, so it is found once, cast separately, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.activity_forget_code_get, "field 'mTvGetCode' and method 'click'");
    target.mTvGetCode = Utils.castView(view, R.id.activity_forget_code_get, "field 'mTvGetCode'", TextView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_forget_submit, "method 'click'");
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionbarLayout = null;
    target.mEdPhone = null;
    target.mEdCode = null;
    target.mCountWidght = null;
    target.mTvGetCode = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
