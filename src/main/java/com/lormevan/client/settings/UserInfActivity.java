/*
 * Edits the user's profile. initEventAndData requests the profile, and Succes fills the views and
 * sets userpic. Tapping the avatar opens an image picker, onActivityResult copies the picked image
 * and hands it to the presenter's upload, and UpSucces replaces userpic with the uploaded path. 保存
 * checks the nickname and sends userpic with the edited fields through Edinfo, and EdSucces closes
 * the screen. userpic is the state that links the upload to the save, and the upload callbacks
 * switch to the UI thread before they touch any view.
 */
package com.lormevan.client.settings;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.MyInfoBean;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.main.guarantee.adapter.UploadImgAdapter;
import com.lormevan.client.settings.presenter.UserInfPresenter;
import com.lormevan.client.settings.presenter.contract.UserInfContract;
import com.lormevan.client.utils.GlideUtils;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;

import java.util.Calendar;
import java.util.Locale;

/**
 * Personal info: shows the profile (getMyInfos), lets the user pick a new avatar (uploaded at
 * once through the presenter) and change nickname, sex, birthday and area; 保存 sends them all.
 */
public class UserInfActivity extends BaseActivity<UserInfPresenter> implements UserInfContract.View {

    /**
     * Matched in onActivityResult so that only the picker's result triggers an upload.
     */
    private static final int REQUEST_PICK_IMAGE = 1031;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ed_nickname)
    EditText edNickname;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ed_area)
    EditText edArea;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * The avatar's path on the server: the profile's until a new picture has been uploaded.
     */
    private String userpic = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_inf;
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
        // The answer arrives in Succes.
        mPresenter.getUseinfo();
    }

    @OnClick({R.id.back, R.id.rl_head, R.id.tv_birthday, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_head:
                // Asks any app that can return an openable image URI; the image types it offers
                // are up to that app.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.show("没有可用的相册");
                }
                break;
            case R.id.tv_birthday:
                pickBirthday();
                break;
            case R.id.tv_save:
                // Trimmed first, so a nickname of only spaces counts as empty and blocks the save.
                String nickname = edNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtil.show("请输入昵称");
                    return;
                }
                // Neither button checked sends an empty string for sex.
                String sex = rbMan.isChecked() ? "男" : rbWoman.isChecked() ? "女" : "";
                // Dismissed by EdSucces on success or by showNetworkError on failure.
                showProgressDialog();
                // Edinfo hands its arguments on by position to RetrofitHelper.EdMyUserInfo, whose
                // order is userpic, nickname, sex, birthday, area.
                mPresenter.Edinfo(userpic, nickname, sex, tvBirthday.getText().toString(), edArea.getText().toString().trim());
                break;
        }
    }

    /**
     * Opens a date picker on the shown birthday, or on 1990-01-01 when no date in yyyy-MM-dd form
     * is shown, and writes the chosen date back as text.
     */
    private void pickBirthday() {
        Calendar calendar = Calendar.getInstance();
        String birthday = tvBirthday.getText().toString();
        // For "1988-07-15", the substrings give 1988, 7 - 1 = 6 (Calendar months start at 0, so
        // July) and 15.
        if (birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            calendar.set(Integer.parseInt(birthday.substring(0, 4)), Integer.parseInt(birthday.substring(5, 7)) - 1,
                    Integer.parseInt(birthday.substring(8, 10)));
        } else {
            calendar.set(1990, Calendar.JANUARY, 1);
        }
        // The picker's month is also zero-based: year 2001, month 2, day 5 becomes "2001-03-05".
        // The Locale.CHINA format keeps the digits ASCII.
        DatePickerDialog dialog = new DatePickerDialog(mContext, (picker, year, month, day) ->
                tvBirthday.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI is ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            LocalMedia media = UploadImgAdapter.copyPicked(this, data.getData());
            // A null copy means the picked image could not be read, and nothing is uploaded.
            if (media == null) {
                ToastUtil.show("读取图片失败");
                return;
            }
            mPresenter.upload(media);
        }
    }

    @Override
    public void Succes(MyInfoBean info) {
        dismissProgressDialog();
        if (info == null) {
            return;
        }
        // A null path becomes "", so a later Edinfo never sends null for the avatar.
        userpic = info.getUserpic() == null ? "" : info.getUserpic();
        GlideUtils.CircleCrop(mContext, UserData.getInstance().getImageUrl(userpic), ivHead);
        edNickname.setText(info.getNickname());
        // When sex is neither value, both buttons end up unchecked.
        rbMan.setChecked("男".equals(info.getSex()));
        rbWoman.setChecked("女".equals(info.getSex()));
        tvBirthday.setText(info.getBirthday());
        edArea.setText(info.getArea());
        tvMobile.setText(info.getMobile());
    }

    /**
     * Comes on the upload thread.
     */
    @Override
    public void UpSucces(UploadItem uploadItem) {
        runOnUiThread(() -> {
            dismissProgressDialog();
            // The upload can finish after the user has left the screen; the views are not touched
            // then.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // The new path is only stored here; the profile changes on the server once 保存 sends
            // it.
            userpic = uploadItem.getPath();
            GlideUtils.CircleCrop(mContext, UserData.getInstance().getImageUrl(userpic), ivHead);
            ToastUtil.show("头像已上传，保存后生效");
        });
    }

    @Override
    public void EdSucces() {
        dismissProgressDialog();
        ToastUtil.show("保存成功");
        // The screen closes after a successful save, so the caller sees the saved data on its next
        // load.
        finish();
    }

    /**
     * An upload failure (code 404) comes on the upload thread.
     */
    @Override
    public void showNetworkError(int code, String msg) {
        // runOnUiThread posts from the upload thread and runs at once when already on the UI
        // thread, so both kinds of error are handled here.
        runOnUiThread(() -> {
            dismissProgressDialog();
            ToastUtil.show(msg);
        });
    }
}
