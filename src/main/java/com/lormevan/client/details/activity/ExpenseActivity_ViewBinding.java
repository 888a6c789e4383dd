/*
 * Binds ExpenseActivity's title bar, fee list, discount block and discount list from the given
 * root view into its fields. It sets a click listener on the back view that calls click(View).
 * unbind must run once and only after construction. It nulls those fields and removes the
 * listener, so the views and the activity stop referencing each other.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds ExpenseActivity's views and routes the back button to click(View).
 */
public class ExpenseActivity_ViewBinding implements Unbinder {
  private ExpenseActivity target;

  private View backView;

  public ExpenseActivity_ViewBinding(ExpenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw IllegalStateException when an id is missing or has the wrong class, so all
   * four views and the back view must be in the layout.
   */
  public ExpenseActivity_ViewBinding(final ExpenseActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rv_minxi = Utils.findRequiredViewAsType(source, R.id.rv_minxi, "field 'rv_minxi'", RecyclerView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.rv_discount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rv_discount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseActivity target = this.target;
    // Clearing the target first turns a second unbind call into an exception instead of a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.rv_minxi = null;
    target.ll_discount = null;
    target.rv_discount = null;

    // The listener captures the activity, so it is detached before the stored view is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
