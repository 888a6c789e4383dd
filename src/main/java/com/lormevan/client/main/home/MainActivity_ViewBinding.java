/*
 * Binds MainActivity's seven view fields to views found by id, and clears them on unbind.
 * findRequiredViewAsType throws if a view is missing or has a different type, naming the field in
 * the message. unbind works once; a second call throws IllegalStateException.
 */
package com.lormevan.client.main.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so it must run after the layout has been set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup writes straight into the activity's package-visible field, so those fields
    // cannot be private.
    target.mTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mTabRadioGroup'", RadioGroup.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.record_tab = Utils.findRequiredViewAsType(source, R.id.record_tab, "field 'record_tab'", RadioButton.class);
    target.hometab1 = Utils.findRequiredViewAsType(source, R.id.hometab1, "field 'hometab1'", RadioButton.class);
    target.settings_tab = Utils.findRequiredViewAsType(source, R.id.settings_tab, "field 'settings_tab'", RadioButton.class);
    target.settings_oder = Utils.findRequiredViewAsType(source, R.id.settings_oder, "field 'settings_oder'", RadioButton.class);
    target.settings_my = Utils.findRequiredViewAsType(source, R.id.settings_my, "field 'settings_my'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the null check instead of
    // touching the activity again.
    this.target = null;

    target.mTabRadioGroup = null;
    target.vp = null;
    target.record_tab = null;
    target.hometab1 = null;
    target.settings_tab = null;
    target.settings_oder = null;
    target.settings_my = null;
  }
}
