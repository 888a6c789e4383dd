/*
 * Lists one order's attachments vertically and opens a tapped attachment in the viewer.
 * initEventAndData sets up the list, shows a progress dialog and asks the presenter for data by
 * the intent's id. The presenter answers through Succes or showNetworkError, and both close the
 * dialog.
 */
package com.lormevan.client.settings;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.FujianBean;
import com.lormevan.client.details.activity.ImgVideoActivity;
import com.lormevan.client.settings.adapter.EnclousVHolder;
import com.lormevan.client.settings.presenter.EnclosurePresenter;
import com.lormevan.client.settings.presenter.contract.EnclosureContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * The attachments of one order (extra "id"); tapping one opens it in ImgVideoActivity.
 */
public class EnclosureActivity extends BaseActivity<EnclosurePresenter> implements EnclosureContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_homs)
    RecyclerView rv_homs;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private RecyclerArrayAdapter<FujianBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enclosure;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);

        rv_homs.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new RecyclerArrayAdapter<FujianBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EnclousVHolder(parent);
            }
        };
        mAdapter.setOnItemClickListener(position -> {
            // An empty or null URL stops here with a toast instead of starting the viewer.
            String url = mAdapter.getItem(position).getUrl();
            if (TextUtils.isEmpty(url)) {
                ToastUtil.show("附件地址无效");
                return;
            }
            startActivity(new Intent(mContext, ImgVideoActivity.class).putExtra("url", url));
        });
        rv_homs.setAdapter(mAdapter);

        // The dialog stays up until one of the two callbacks below closes it.
        showProgressDialog();
        mPresenter.getData(getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.back)
    void click(View view) {
        finish();
    }

    @Override
    public void Succes(List<FujianBean> list) {
        dismissProgressDialog();
        // Clearing first makes a repeated load replace the list instead of appending to it; a null
        // list leaves it empty and shows the empty label.
        mAdapter.clear();
        if (list != null) {
            mAdapter.addAll(list);
        }
        tv_empty.setVisibility(mAdapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        dismissProgressDialog();
        // Shows only the message. The list and tv_empty keep whatever state they had.
        ToastUtil.show(msg);
    }
}
