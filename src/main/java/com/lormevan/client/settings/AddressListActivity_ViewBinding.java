/*
 * Wires an AddressListActivity to its layout. The constructor looks up six required views and
 * stores them in the activity's fields. It then attaches debounced click listeners to rl_address
 * and finish, and both forward to the activity's click method. unbind reverses this by nulling
 * those fields and detaching the two listeners, so it must run once, after the views are no longer
 * in use.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.MPtrFrameLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private AddressListActivity target;

  private View view7f09028c;

  private View view7f090177;

  /**
   * Uses the window's decor view as the search root, so each view id is looked up across the whole
   * activity window.
   */
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has a different type, so the layout
    // must contain all of these views.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
    target.rv_homs = Utils.findRequiredViewAsType(source, R.id.rv_homs, "field 'rv_homs'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", FrameLayout.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.searOrder = Utils.findRequiredViewAsType(source, R.id.searOrder, "field 'searOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'click'");
    // Kept in a field so unbind can detach this listener later.
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'click'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.mPtrFrameLayout = null;
    target.rv_homs = null;
    target.add = null;
    target.input = null;
    target.searOrder = null;

    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}
