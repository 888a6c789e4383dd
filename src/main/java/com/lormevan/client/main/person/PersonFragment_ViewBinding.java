/*
 * Binds the PersonFragment's layout views to the fragment's fields and sends clicks on nineteen
 * views to the fragment's single click(View) method. The constructor looks up every view under the
 * given source view and assigns ten of them to target fields. It also keeps each clickable view in
 * a private field. unbind later uses those fields to remove the listeners, and it clears the
 * target's references. The constructor runs once on an inflated layout, and unbind may then
 * succeed only once, because a second call throws.
 */
package com.lormevan.client.main.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.rounded.RoundedImageView;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a repeated unbind is detected.
   */
  private PersonFragment target;

  /**
   * Each View field below holds one clickable view only so that unbind can remove its listener.
   * Each is set in the constructor and nulled in unbind.
   */
  private View rivUserImgView;

  private View tvTvpe1View;

  private View tvTvpe2View;

  private View tvTvpe3View;

  private View tvTvpe5View;

  private View tvTvpe4View;

  private View ivLvView;

  private View rlAddressView;

  private View rlDhcouponView;

  private View rlMyView;

  private View rlMessageView;

  private View rlCouponView;

  private View rlInvoiceView;

  private View rlHistoryInvoiceView;

  private View rlChatView;

  private View rlFeedbackView;

  private View rlAboutView;

  private View rlOutView;

  private View ivScodeView;

  /**
   * Every required lookup throws if its id is missing under source or, for castView, if the view
   * has the wrong type. The quoted description is used in that error message to name the field or
   * method involved.
   */
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field if there is
    // one, stored, and then given a listener.
    View view;
    // tv_bx, tv_user_name and tv_user_id only get a typed lookup with no listener, so no view is
    // stored for them and unbind only nulls their target fields.
    target.tv_bx = Utils.findRequiredViewAsType(source, R.id.tv_bx, "field 'tv_bx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riv_user_img, "field 'riv_user_img' and method 'click'");
    // castView throws here if the view found for riv_user_img is not a RoundedImageView.
    target.riv_user_img = Utils.castView(view, R.id.riv_user_img, "field 'riv_user_img'", RoundedImageView.class);
    rivUserImgView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.click with the tapped view, so that method must
        // branch on the view's id to tell the nineteen sources apart.
        target.click(v);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tvpe1, "field 'tv_tvpe1' and method 'click'");
    target.tv_tvpe1 = Utils.castView(view, R.id.tv_tvpe1, "field 'tv_tvpe1'", TextView.class);
    tvTvpe1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tvpe2, "field 'tv_tvpe2' and method 'click'");
    target.tv_tvpe2 = Utils.castView(view, R.id.tv_tvpe2, "field 'tv_tvpe2'", TextView.class);
    tvTvpe2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tvpe3, "field 'tv_tvpe3' and method 'click'");
    target.tv_tvpe3 = Utils.castView(view, R.id.tv_tvpe3, "field 'tv_tvpe3'", TextView.class);
    tvTvpe3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tvpe5, "field 'tv_tvpe5' and method 'click'");
    target.tv_tvpe5 = Utils.castView(view, R.id.tv_tvpe5, "field 'tv_tvpe5'", TextView.class);
    tvTvpe5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tvpe4, "field 'tv_tvpe4' and method 'click'");
    target.tv_tvpe4 = Utils.castView(view, R.id.tv_tvpe4, "field 'tv_tvpe4'", TextView.class);
    tvTvpe4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lv, "field 'iv_lv' and method 'click'");
    target.iv_lv = Utils.castView(view, R.id.iv_lv, "field 'iv_lv'", ImageView.class);
    ivLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The views from rl_address onward are bound for clicks only; the fragment has no field for
    // them, so only the stored view is kept.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'click'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dhcoupon, "method 'click'");
    rlDhcouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_My, "method 'click'");
    rlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Message, "method 'click'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'click'");
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice, "method 'click'");
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history_invoice, "method 'click'");
    rlHistoryInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "method 'click'");
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'click'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_About, "method 'click'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_out, "method 'click'");
    rlOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // iv_scode is the last click target. Adding another one needs its own stored field, a lookup
    // with a listener here, and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.iv_scode, "method 'click'");
    ivScodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before anything else runs, so a later call finds
    // null and throws instead of clearing twice.
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the ten views it received fields for.
    target.tv_bx = null;
    target.riv_user_img = null;
    target.tv_user_name = null;
    target.tv_user_id = null;
    target.tv_tvpe1 = null;
    target.tv_tvpe2 = null;
    target.tv_tvpe3 = null;
    target.tv_tvpe5 = null;
    target.tv_tvpe4 = null;
    target.iv_lv = null;

    // Setting each listener to null removes the link from the view to its anonymous listener,
    // which holds the fragment. Each stored view is then nulled. Every stored view is dereferenced
    // here, so this relies on the constructor having finished.
    rivUserImgView.setOnClickListener(null);
    rivUserImgView = null;
    tvTvpe1View.setOnClickListener(null);
    tvTvpe1View = null;
    tvTvpe2View.setOnClickListener(null);
    tvTvpe2View = null;
    tvTvpe3View.setOnClickListener(null);
    tvTvpe3View = null;
    tvTvpe5View.setOnClickListener(null);
    tvTvpe5View = null;
    tvTvpe4View.setOnClickListener(null);
    tvTvpe4View = null;
    ivLvView.setOnClickListener(null);
    ivLvView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlDhcouponView.setOnClickListener(null);
    rlDhcouponView = null;
    rlMyView.setOnClickListener(null);
    rlMyView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    rlHistoryInvoiceView.setOnClickListener(null);
    rlHistoryInvoiceView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlOutView.setOnClickListener(null);
    rlOutView = null;
    ivScodeView.setOnClickListener(null);
    ivScodeView = null;
  }
}
