/*
 * Holds a FragmentActivity and, on each showDialog call, builds and shows a new centered AnyLayer
 * dialog with the speech layout and default background dimming.
 */
package com.lormevan.client.widget.dialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.client.R;

import per.goweii.anylayer.AnyLayer;

public class SpeechDialogUtils {

    FragmentActivity activity;

    public SpeechDialogUtils(FragmentActivity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        AnyLayer.dialog(activity)
                .contentView(R.layout.dialog_speech_layout)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .bindData(layer -> {
                })
                .show();
    }
}
