/*
 * Connects SelectionActivity's view fields to the views in its layout, and clears them again. The
 * two-argument constructor looks up each id under source and casts the view to the field's type.
 * findRequiredViewAsType fails, naming the quoted field, if a view is missing or has another type.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class SelectionActivity_ViewBinding implements Unbinder {
  private SelectionActivity target;

  public SelectionActivity_ViewBinding(SelectionActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectionActivity_ViewBinding(SelectionActivity target, View source) {
    this.target = target;

    // The fields are filled in this order; ids not taken from com.lormevan.client.R come from the
    // imported R class.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_search, "field 'ed_search'", EditText.class);
    target.tv_btn_dizhi = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_btn_dizhi, "field 'tv_btn_dizhi'", TextView.class);
    target.fujin = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.fujin, "field 'fujin'", TextView.class);
    target.fujin1 = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.fujin1, "field 'fujin1'", TextView.class);
    target.srarch = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.srarch, "field 'srarch'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.addMapView = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.addMapView, "field 'addMapView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectionActivity target = this.target;
    // A second unbind finds target null and throws, because the reference is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor so that the activity no longer holds those views.
    target.rlTitle = null;
    target.ed_search = null;
    target.tv_btn_dizhi = null;
    target.fujin = null;
    target.fujin1 = null;
    target.srarch = null;
    target.iv_back = null;
    target.rv1 = null;
    target.rv2 = null;
    target.ll2 = null;
    target.addMapView = null;
  }
}
