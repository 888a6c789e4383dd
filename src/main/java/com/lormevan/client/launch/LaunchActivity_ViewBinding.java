/*
 * Connects LaunchActivity to its count_time view: it stores the view as mTextView and routes
 * clicks to click through a DebouncingOnClickListener, which drops rapid repeat clicks. unbind
 * reverses both, clearing the field and the click listener, and throws if it is called twice.
 */
package com.lormevan.client.launch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View countTimeView;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.count_time, "field 'mTextView' and method 'click'");
    target.mTextView = Utils.castView(view, R.id.count_time, "field 'mTextView'", TextView.class);
    // The view is kept here so that unbind can remove its listener after target has been cleared.
    countTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    countTimeView.setOnClickListener(null);
    countTimeView = null;
  }
}
