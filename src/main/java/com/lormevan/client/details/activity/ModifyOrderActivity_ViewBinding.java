/*
 * Connects ModifyOrderActivity to its layout: each bound field is found by id in the source view
 * and cast to its declared type, and the five clickable views get listeners that pass the clicked
 * view to target.click. The clickable views are kept in fields of their own because the activity
 * keeps only tv_submit, while unbind needs all five to detach their listeners. unbind may run only
 * once; afterwards target is null and a second call throws.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds the views and click handlers of ModifyOrderActivity, and releases them again in unbind.
 */
public class ModifyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ModifyOrderActivity target;

  /**
   * Clickable views held only so unbind can reach them; back, rl_dowm, rl_time and ll_ardees have
   * no field on the activity.
   */
  private View view_back;
  private View view_rl_dowm;
  private View view_rl_time;
  private View view_ll_ardees;
  private View view_tv_submit;

  public ModifyOrderActivity_ViewBinding(ModifyOrderActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyOrderActivity_ViewBinding(final ModifyOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the quoted string names the field
    // in that error.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_type_bx = Utils.findRequiredViewAsType(source, R.id.rv_type_bx, "field 'rv_type_bx'", RecyclerView.class);
    target.ed_context = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'ed_context'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_names = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tv_names'", TextView.class);
    target.tv_phones = Utils.findRequiredViewAsType(source, R.id.tv_phones, "field 'tv_phones'", TextView.class);
    target.tv_addres = Utils.findRequiredViewAsType(source, R.id.tv_addres, "field 'tv_addres'", TextView.class);
    // tv_submit is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view_tv_submit = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit reaches
    // click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dowm, "method 'click'");
    view_rl_dowm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'click'");
    view_rl_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ardees, "method 'click'");
    view_ll_ardees = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyOrderActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tv_title = null;
    target.rv_type_bx = null;
    target.ed_context = null;
    target.mRecyclerView = null;
    target.tv_time = null;
    target.tv_names = null;
    target.tv_phones = null;
    target.tv_addres = null;
    target.tv_submit = null;

    // Listeners are removed so the views no longer hold a reference to the finished activity.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_back.setOnClickListener(null);
    view_back = null;
    view_rl_dowm.setOnClickListener(null);
    view_rl_dowm = null;
    view_rl_time.setOnClickListener(null);
    view_rl_time = null;
    view_ll_ardees.setOnClickListener(null);
    view_ll_ardees = null;
  }
}
