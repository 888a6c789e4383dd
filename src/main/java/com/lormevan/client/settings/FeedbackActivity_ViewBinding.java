/*
 * Connects FeedbackActivity to its layout: three fields are looked up from the root view, and
 * three clickable views are wired to the activity. Every click handler forwards to the same
 * target.onClick, so the activity must tell the views apart by the View it receives. The
 * one-argument constructor uses the window's decor view as the root. Binding happens once in the
 * constructor, and unbind undoes it once.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds the views and click handlers of FeedbackActivity, and releases them again in unbind.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private FeedbackActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners, including back, which has
   * no field on the activity.
   */
  private View backView;
  private View tvAddImgView;
  private View tvSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name when the layout lacks this id or holds another view type,
    // so layout ids and field types must stay in step.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    // tv_add_img is both a field and a click target, so it is found once and then cast, instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onClick'");
    target.tvAddImg = Utils.castView(view, R.id.tv_add_img, "field 'tvAddImg'", TextView.class);
    tvAddImgView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click.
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
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.edContent = null;
    target.llImages = null;
    target.tvAddImg = null;

    // Removing the listeners means the views no longer reach the activity through their anonymous
    // handlers.
    backView.setOnClickListener(null);
    backView = null;
    tvAddImgView.setOnClickListener(null);
    tvAddImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
