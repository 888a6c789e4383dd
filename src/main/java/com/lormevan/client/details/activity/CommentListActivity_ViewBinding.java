/*
 * Looks up CommentListActivity's title bar, refresh layout and list inside the given root view and
 * stores them in its fields. It then sets the back view's listener. unbind clears the fields and
 * the listener again, and it may be called only once.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.MPtrFrameLayout;

/**
 * Binds CommentListActivity's views and routes the back button to click(View).
 */
public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View backView;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the lookup throw IllegalStateException. The
   * layout must hold all three views and the back view.
   */
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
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
    CommentListActivity target = this.target;
    // Nulling the target first makes a second unbind call throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.mPtrFrameLayout = null;
    target.rv_list = null;

    // The listener captures the activity, so it is removed along with the stored view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
