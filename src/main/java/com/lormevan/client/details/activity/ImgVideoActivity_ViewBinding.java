/*
 * Looks up ImgVideoActivity's image view, video view and close button in the given root view. The
 * two views are stored in the activity's fields, and a click on the close button is routed to
 * click(View). unbind may run only once.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds the views and click handler of ImgVideoActivity, and releases them again in unbind.
 */
public class ImgVideoActivity_ViewBinding implements Unbinder {
  private ImgVideoActivity target;

  private View view_close;

  public ImgVideoActivity_ViewBinding(ImgVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either lookup throws IllegalStateException if its id is missing or has the wrong class, so the
   * layout must provide both views and the close button.
   */
  public ImgVideoActivity_ViewBinding(final ImgVideoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'click'");
    view_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImgVideoActivity target = this.target;
    // The target is nulled first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.video_view = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    view_close.setOnClickListener(null);
    view_close = null;
  }
}
