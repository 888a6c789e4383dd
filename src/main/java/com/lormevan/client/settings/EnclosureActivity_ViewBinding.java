/*
 * Fills EnclosureActivity's three view fields from source and sends taps on back to its click
 * method. unbind clears those fields and that listener and may run only once.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds the views and click handler of EnclosureActivity, and releases them again in unbind.
 */
public class EnclosureActivity_ViewBinding implements Unbinder {
  private EnclosureActivity target;

  private View view_back;

  public EnclosureActivity_ViewBinding(EnclosureActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnclosureActivity_ViewBinding(final EnclosureActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rv_homs = Utils.findRequiredViewAsType(source, R.id.rv_homs, "field 'rv_homs'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // Kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnclosureActivity target = this.target;
    // Fails on a second call instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.rv_homs = null;
    target.tv_empty = null;

    view_back.setOnClickListener(null);
    view_back = null;
  }
}
