/*
 * Edits an existing saved address or creates a new one. initEventAndData fills the form from
 * intent extras when an address_id is passed, and otherwise prepares a new entry. The save click
 * then hands name, phone, place, detail, tag, default flag and coordinates to the presenter.
 * Latitude and longitude live in lats and lngs: they come from the extras and are replaced when a
 * place is picked in SelectionActivity under request code 1022. The tag and default flag are kept
 * in fields that the tag sheet and the checkbox update, not read back from the views. Succes,
 * called by the presenter after a save or delete, posts a sticky event and closes the screen.
 */
package com.lormevan.client.settings;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.BaoXiuEvenBus;
import com.lormevan.client.bean.Location;
import com.lormevan.client.bean.TencentLocationResult;
import com.lormevan.client.details.activity.SelectionActivity;
import com.lormevan.client.settings.presenter.AddressPresenter;
import com.lormevan.client.settings.presenter.contract.AddressContract;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;

public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    /**
     * rl_title is resolved from the picture library's R class, while every other id here comes
     * from this app's R.
     */
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.ed_usename)
    EditText ed_usename;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tvtag)
    TextView tvtag;
    @BindView(R.id.ed_xx_address)
    EditText ed_xx_address;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    /**
     * Default flag as received from the extra; it only seeds type and the checkbox.
     */
    private boolean defaultX;

    /**
     * address_id is sent as "0" for a new address, which is how initEventAndData marks the create
     * case; latng keeps the last raw "lat,lng" pair given to setLocation.
     */
    private String name, phone, address, remark, address_id = "0", latng;
    /**
     * Starts from "defaultX"; the checkbox click listener keeps it in step after that.
     */
    private Boolean type = false;
 /**
  * These stay empty for a new address until a place is picked, and are passed to the presenter
  * exactly as they are.
  */
 private  String lats = "" ;
  private    String lngs = "" ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    /**
     * Default tag; initEventAndData overwrites it with the "tag" extra when there is one.
     */
    String tag  ="其他";

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        // The listeners go on before setChecked below. setChecked does not fire the click
        // listener, which is why type is also assigned from defaultX directly.
        chexbos();
        address_id = getIntent().getStringExtra("address_id");
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("Address");
        remark = getIntent().getStringExtra("remark");
        // The guard makes a missing extra keep the default tag instead of replacing it with null.
        if (getIntent().hasExtra("tag")) tag  = getIntent().getStringExtra("tag");
        lats = getIntent().getStringExtra("lats");
        defaultX = getIntent().getBooleanExtra("defaultX",false);
        type = defaultX;
        lngs = getIntent().getStringExtra("lngs");
        // An address_id extra means an existing address is being edited, as the list screen sends
        // in its edit mode; only then is the delete row shown.
        if (address_id != null) {
            ed_usename.setText(name);
            ed_phone.setText(phone);
            tv_address.setText(address);
            ed_xx_address.setText(remark);
            tvtag.setText(tag);
            checkbox.setChecked(defaultX);
            rl_delete.setVisibility(View.VISIBLE);
        } else {
            // The presenter receives "0" as the id when creating.
            address_id = "0";
            rl_delete.setVisibility(View.GONE);
        }

    }
    /**
     * Bottom sheet with four fixed tags. Each choice sets both the tag field sent on save and the
     * visible label, then closes the sheet.
     */
    private void showDialog() {

        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_address)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .bindData(layer -> {
                        layer.getView(R.id.tv1).setOnClickListener(v -> {
                            tag = "家"  ;
                            tvtag.setText("家");
                            layer.dismiss();

                        });

                        layer.getView(R.id.tv2).setOnClickListener(v -> {
                            tag = "公司"  ;
                            tvtag.setText("公司");
                            layer.dismiss();
                        });

                        layer.getView(R.id.tv3).setOnClickListener(v -> {
                            tag = "学校"  ;
                            tvtag.setText("学校");
                            layer.dismiss();
                        });
                        layer.getView(R.id.tv4).setOnClickListener(v -> {
                            tag = "父母家"  ;
                            tvtag.setText("父母家");
                            layer.dismiss();
                        });

                })
                .show();
    }

    @OnClick({R.id.back, R.id.rl_delete, R.id.tvtag, R.id.rl_save, R.id.rl_address})
    void click(View view) {
        // The results of save and delete come back later through Succes or showNetworkError, which
        // is where the progress dialog is closed.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvtag:
                showDialog();
                break;
            case R.id.rl_save:
                String usename = ed_usename.getText().toString();
                String phone = ed_phone.getText().toString();
                String tv_address = this.tv_address.getText().toString();
                String ed_xx_address = this.ed_xx_address.getText().toString();
                // All four texts are required. When one is empty the method returns before the
                // progress dialog appears, so nothing needs dismissing.
                if (usename.equals("") || phone.equals("") || tv_address.equals("") || ed_xx_address.equals("")) {
                    ToastUtil.show("请输入缺少的信息！");
                    return;
                }
                showProgressDialog();
                // type carries the default flag and tag the chosen label; lats and lngs hold
                // whatever the extras or the picker last set.
                mPresenter.Address(address_id, usename, tv_address, phone, ed_xx_address, type, tag, lats, lngs);
                break;
            case R.id.rl_delete:
                if (address_id != null) {
                    showProgressDialog();
                    mPresenter.Detelecity(address_id);
                }
                break;
            case R.id.rl_address: {
                // 1022 must match the check in onActivityResult.
                startActivityForResult(new Intent(mContext, SelectionActivity.class), 1022);
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void showNetworkError(int code, String message) {
        // Dismissing here keeps the progress dialog from staying up after a failed save or delete.
        ToastUtil.show(message);
        dismissProgressDialog();
    }

    private void chexbos() {
        // The click listener, not the change listener, copies the checked state into type, so only
        // user taps change it after start-up.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = checkbox.isChecked();
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled picker leaves the form and
        // the coordinates unchanged.
        if (requestCode == 1022) {
            if (resultCode == RESULT_OK) {
                TencentLocationResult locationResult = (TencentLocationResult) data.getSerializableExtra("TencentLocationResult");
               lats  = locationResult.getLatitude();
               lngs  = locationResult.getLongitude();
                Log.d(" ------------------ ", locationResult.toString());
                // The place name fills the address line and the full address goes into the detail
                // field, overwriting whatever the user typed there.
                tv_address.setText(locationResult.getName());
                ed_xx_address.setText(locationResult.getAddress());
            }
        }
    }

    /**
     * Expects latng as "lat,lng". If either argument is empty it only records latng and leaves
     * lats and lngs alone. For "31.20,121.50" it stores lats "31.2" and lngs "121.5", because each
     * part goes through Double.valueOf before being turned back into text. A non-numeric part
     * throws NumberFormatException, and a value with no comma fails on split[1].
     */
    private void setLocation(String latng, String city) {
        this.latng = latng;
        Location location = new Location();
        if (MethodUtil.isEmpty(latng) || MethodUtil.isEmpty(city)) {

            return;
        }
        String[] split = latng.split(",");
        String lat = split[0];
        String lng = split[1];
        location.setLat(Double.valueOf(lat));
        location.setLng(Double.valueOf(lng));
        location.setCity(city);

          lats = ""+Double.valueOf(lat);
          lngs = ""+Double.valueOf(lng);

    }       @Override
    public void Succes() {
           // The event is sticky, so a subscriber that registers after this screen has closed
           // still receives it.
           EventBus.getDefault().postSticky( new BaoXiuEvenBus());
           finish();
           dismissProgressDialog();
    }

}
