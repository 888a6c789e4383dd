// Stand-in for AnyLayer 3.x (not served): only the members this app calls.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A layer shown in a full-screen android.app.Dialog: the content view sits at the given gravity
 * over an optional dim, and a touch outside it dismisses the layer unless turned off.
 */
public class DialogLayer extends Layer {

    private static final int DIM_COLOR = 0x99000000;

    private final Context mContext;
    private int mContentViewId;
    private boolean mDim;
    private int mGravity = Gravity.CENTER;
    private boolean mCancelableOnTouchOutside = true;
    private DataBinder mDataBinder;
    private Dialog mDialog;
    private View mContentView;

    DialogLayer(Context context) {
        mContext = context;
    }

    public DialogLayer contentView(int layoutId) {
        mContentViewId = layoutId;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        mDim = true;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer bindData(DataBinder dataBinder) {
        mDataBinder = dataBinder;
        return this;
    }

    /** Inflates the content, binds it and shows the dialog. */
    public DialogLayer show() {
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(mDim ? DIM_COLOR : Color.TRANSPARENT);
        mContentView = LayoutInflater.from(mContext).inflate(mContentViewId, root, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        lp.gravity = mGravity;
        root.addView(mContentView, lp);
        // Touches on the content stay there; only a touch on the dim around it reaches the root.
        mContentView.setClickable(true);
        root.setOnClickListener(v -> {
            if (mCancelableOnTouchOutside) {
                dismiss();
            }
        });

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }
        if (mDataBinder != null) {
            mDataBinder.bindData(this);
        }
        mDialog.show();
        return this;
    }

    @Override
    public <V extends View> V getView(int id) {
        return mContentView.findViewById(id);
    }

    @Override
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
