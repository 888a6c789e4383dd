package com.lormevan.client.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity without a presenter: sets the layout, binds the ButterKnife views, then lets the
 * subclass set itself up.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    /**
     * Always this activity once onCreate has run. It is null before then.
     */
    protected AppCompatActivity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or ButterKnife finds no views.
        setContentView(getLayoutId());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Views are bound before onViewCreated, so the injection that BaseActivity does there can
        // already use them.
        onViewCreated();
        // Runs after onViewCreated, so in BaseActivity the presenter is already attached.
        initEventAndData();
    }

    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnBinder is set in onCreate, so it is non-null here.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
