/*
 * Binds the views of an inflated layout into the fields of a BaoxiuFragment and sends clicks on
 * ten of those views to the fragment's single click method. The constructor looks up every view by
 * id, then stores it in a target field, hooks a listener to it, or both. Each view that gets a
 * listener is also kept in one of the numbered View fields so that unbind can detach it later. The
 * constructor must run first; unbind then clears every field and listener and may be called only
 * once.
 */
package com.lormevan.client.main.guarantee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.AutoTextView;
import com.zhouwei.mzbanner.MZBannerView;

import ezy.ui.view.BannerView;

public class BaoxiuFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings are already cleared, which
   * makes any later unbind call throw.
   */
  private BaoxiuFragment target;

  /**
   * These ten fields keep only the views that received a click listener; views bound to fragment
   * fields alone are not kept here because unbind has no listener to remove from them.
   */
  private View view2131296760;

  private View view2131296778;

  private View view2131296775;

  private View view2131296846;

  private View view2131296847;

  private View view2131296818;

  private View view2131296859;

  private View view2131296825;

  private View view2131296823;

  private View view2131296822;

  /**
   * The source is the root of the fragment's layout. ButterKnife's lookup fails with an exception
   * when a required id is missing or has the wrong type, and the quoted description names the
   * field in that error.
   */
  public BaoxiuFragment_ViewBinding(final BaoxiuFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, so each block must copy it into its
    // own field before the next lookup overwrites it.
    View view;
    target.tv_bx = Utils.findRequiredViewAsType(source, R.id.tv_bx, "field 'tv_bx'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_names = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tv_names'", TextView.class);
    target.tv_phones = Utils.findRequiredViewAsType(source, R.id.tv_phones, "field 'tv_phones'", TextView.class);
    target.tv_addres = Utils.findRequiredViewAsType(source, R.id.tv_addres, "field 'tv_addres'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.ed_context = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'ed_context'", EditText.class);
    target.iv_top_img = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'iv_top_img'", ImageView.class);
    target.autoTextView = Utils.findRequiredViewAsType(source, R.id.atv, "field 'autoTextView'", AutoTextView.class);
    target.autorightView = Utils.findRequiredViewAsType(source, R.id.atv_right, "field 'autorightView'", AutoTextView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", BannerView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    target.rv_type_bx = Utils.findRequiredViewAsType(source, R.id.rv_type_bx, "field 'rv_type_bx'", RecyclerView.class);
    // When a view is both a field and a click target, it is looked up once as a plain View. It is
    // then cast to the field's type, kept for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_chek, "field 'iv_chek' and method 'click'");
    target.iv_chek = Utils.castView(view, R.id.iv_chek, "field 'iv_chek'", ImageView.class);
    view2131296760 = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before its pending reset
    // runs, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same target.click. The view passed in is the only thing that
        // tells the fragment which one was tapped.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rl_voice' and method 'click'");
    target.rl_voice = Utils.castView(view, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'click'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on the views are click targets only, with no fragment field, so the numbered field
    // is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.tv_server, "method 'click'");
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server1, "method 'click'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dowm, "method 'click'");
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ardees, "method 'click'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'click'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guarantee, "method 'click'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Collage, "method 'click'");
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the target before touching anything else, so a second call throws instead of repeating
   * the cleanup on fields that are already null.
   */
  @Override
  public void unbind() {
    BaoxiuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After teardown the fragment no longer points at these views, so using one of them throws a
    // NullPointerException until the fragment is bound again.
    target.tv_bx = null;
    target.mRecyclerView = null;
    target.tv_time = null;
    target.tv_names = null;
    target.tv_phones = null;
    target.tv_addres = null;
    target.hint = null;
    target.ed_context = null;
    target.iv_top_img = null;
    target.autoTextView = null;
    target.autorightView = null;
    target.banner1 = null;
    target.rl_title = null;
    target.rv_type_bx = null;
    target.iv_chek = null;
    target.rl_voice = null;
    target.banner = null;
    target.feedback = null;

    // Each listener's anonymous class refers to the fragment, so removing the listeners breaks the
    // link from the views back to it.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
  }
}
