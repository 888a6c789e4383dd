/*
 * Only a holder for the single listener interface below.
 */
package com.lormevan.client.update;

/**
 * 版本更新对话框的回调：用户在更新对话框里点了关闭（如强制更新时退出应用）
 */
public class DialogUpdate {

    public interface OnClickFinishListener {
        void onClickFinishListener();
    }
}
