/*
 * Pull-to-refresh layout that installs the library's classic header when inflation supplied none.
 * Once another header replaces it, that default header stops receiving pull-state callbacks. It
 * also keeps the PtrHandler it is given so callers can read it back through getPtrHandler.
 */
package com.lormevan.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新布局：布局里只放内容，自带经典下拉头部（可用 setHeaderView 换掉）；可取回设置的 PtrHandler
 */
public class MPtrFrameLayout extends PtrFrameLayout {

    private PtrHandler mPtrHandler;
    private PtrClassicDefaultHeader mDefaultHeader;

    public MPtrFrameLayout(Context context) {
        this(context, null);
    }

    public MPtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header already set by the superclass during inflation is kept; only without one is the
        // default created and registered.
        if (getHeaderView() == null) {
            mDefaultHeader = new PtrClassicDefaultHeader(getContext());
            setHeaderView(mDefaultHeader);
            addPtrUIHandler(mDefaultHeader);
        }
    }

    /**
     * 换上别的头部时，自带的头部不再接收下拉状态
     */
    @Override
    public void setHeaderView(View header) {
        // Unregistering the default when it is replaced keeps a detached header from still
        // reacting to pull positions; setting the default itself again leaves it registered.
        if (mDefaultHeader != null && header != mDefaultHeader) {
            removePtrUIHandler(mDefaultHeader);
            mDefaultHeader = null;
        }
        super.setHeaderView(header);
    }

    @Override
    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
        super.setPtrHandler(ptrHandler);
    }

    public PtrHandler getPtrHandler() {
        return mPtrHandler;
    }
}
