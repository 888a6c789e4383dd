// Stand-in for JPush's JPushInterface (not served): only the member this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * There is no push service on this host: setting the alias does nothing.
 */
public class JPushInterface {

    private JPushInterface() {
    }

    /** No-op: would register the user's alias with the push service. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
