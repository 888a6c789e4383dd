/*
 * Binds the views and click handlers of the user info screen. The one-argument constructor passes
 * in the window's decor view, so every lookup searches the whole window. The main constructor
 * finds each view by id, checks its type and stores it in the activity's fields. It also sends
 * taps on the birthday, back, avatar-row and save views through debouncing listeners to the
 * activity's single onClick. Those four views are also kept in this object, so unbind can clear
 * their listeners after nulling the activity's fields.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds the views and click handlers of UserInfActivity, and releases them again in unbind.
 */
public class UserInfActivity_ViewBinding implements Unbinder {
  private UserInfActivity target;

  /**
   * These four click views are held only so unbind can remove their listeners.
   */
  private View backView;
  private View rlHeadView;
  private View tvBirthdayView;
  private View tvSaveView;

  public UserInfActivity_ViewBinding(UserInfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfActivity_ViewBinding(final UserInfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type; the quoted text
    // names the field in that error.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.edNickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'edNickname'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    // tv_birthday is both a field and a click target, so it is looked up once here and cast
    // separately below.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edArea = Utils.findRequiredViewAsType(source, R.id.ed_area, "field 'edArea'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The back button gets a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivHead = null;
    target.edNickname = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvBirthday = null;
    target.edArea = null;
    target.tvMobile = null;

    // Listeners are removed so the views no longer hold references to the activity through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
