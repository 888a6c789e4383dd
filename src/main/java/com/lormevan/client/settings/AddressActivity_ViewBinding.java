/*
 * Wires AddressActivity's fields and click handling. The constructor looks up each bound view
 * under the given root, stores it on the activity, and routes clicks on five views to the
 * activity's click method. unbind reverses all of this. The five View fields are kept here only so
 * their listeners can be removed later.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View tvtagView;
  private View rlDeleteView;
  private View backView;
  private View rlAddressView;
  private View rlSaveView;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is missing or the view is of
    // another type, naming the field in the message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ed_usename = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_usename, "field 'ed_usename'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_address, "field 'tv_address'", TextView.class);
    // tvtag is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.tvtag, "field 'tvtag' and method 'click'");
    target.tvtag = Utils.castView(view, com.lormevan.client.R.id.tvtag, "field 'tvtag'", TextView.class);
    tvtagView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ed_xx_address = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_xx_address, "field 'ed_xx_address'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_delete, "field 'rl_delete' and method 'click'");
    target.rl_delete = Utils.castView(view, com.lormevan.client.R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // back, rl_address and rl_save only need a listener, so no field on the activity is set for
    // them.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_address, "method 'click'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_save, "method 'click'");
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ed_usename = null;
    target.ed_phone = null;
    target.tv_address = null;
    target.tvtag = null;
    target.ed_xx_address = null;
    target.checkbox = null;
    target.rl_delete = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    tvtagView.setOnClickListener(null);
    tvtagView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
  }
}
