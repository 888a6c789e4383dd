/*
 * Wires VerificationActivity to its layout with ButterKnife. The constructor looks up four views
 * by id into the activity's fields and routes clicks on the next button to click, and unbind
 * reverses both. The one-argument constructor searches the window's decor view.
 */
package com.lormevan.client.login.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.CountWidget;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View viewNext;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so a layout lacking
    // one of these ids fails here rather than later.
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.activity_verify_code, "field 'mEtCode'", EditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.activity_verify_psw, "field 'mEtPsw'", EditText.class);
    target.mCountWidget = Utils.findRequiredViewAsType(source, R.id.count_widght_current_layout, "field 'mCountWidget'", CountWidget.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.activity_verify_get_code, "field 'mTvGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_verify_next, "method 'click'");
    viewNext = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after one, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.mEtPsw = null;
    target.mCountWidget = null;
    target.mTvGetCode = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
