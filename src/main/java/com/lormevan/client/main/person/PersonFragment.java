/*
 * Shows the signed-in user's profile page: name, ID, avatar, level icon, order tabs with count
 * badges, and rows that open other screens or log out. Data comes through the injected presenter:
 * onLazyInitView asks for user info and order totals, later onResume or visible-hint calls ask
 * again, and the presenter answers through Succes and setTotalNum. The user info is kept in a
 * field that the QR popup reads. The popup is built once, draws the share code as a bitmap, and
 * can save that bitmap to external storage or pass it to an installed app for sharing.
 */
package com.lormevan.client.main.person;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseFragment;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.TotalNumBen;
import com.lormevan.client.details.activity.ServantActivity;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.money.MemberDetailsActivity;
import com.lormevan.client.main.money.MyMoneyActivity;
import com.lormevan.client.main.person.presenter.PersonPresenter;
import com.lormevan.client.main.person.presenter.contract.PersonContract;
import com.lormevan.client.settings.AboutActivity;
import com.lormevan.client.settings.AddressListActivity;
import com.lormevan.client.settings.BiHistoryActivity;
import com.lormevan.client.settings.CouponActivity;
import com.lormevan.client.settings.CouponChangeActivity;
import com.lormevan.client.settings.FeedbackActivity;
import com.lormevan.client.settings.InvoListActivity;
import com.lormevan.client.settings.MessageActivity;
import com.lormevan.client.settings.UserInfActivity;
import com.lormevan.client.utils.GlideUtils;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.utils.ZXingUtil;
import com.lormevan.client.widget.OrderPositionMsg;
import com.lormevan.client.widget.rounded.RoundedImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonContract.View {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_tvpe1)
    TextView tv_tvpe1;
    @BindView(R.id.tv_tvpe2)
    TextView tv_tvpe2;
    @BindView(R.id.tv_tvpe4)
    TextView tv_tvpe4;
    @BindView(R.id.tv_tvpe3)
    TextView tv_tvpe3;
    @BindView(R.id.tv_tvpe5)
    TextView tv_tvpe5;
    @BindView(R.id.iv_lv)
    ImageView iv_lv;
    @BindView(R.id.riv_user_img)
    RoundedImageView riv_user_img;
    @BindView(R.id.tv_bx)
    TextView tv_bx;
    /**
     * Built on the first showDialog and reused after; null before that.
     */
    private PopupWindow popupWindow;
    /**
     * Slide-up animation replayed each time the popup is shown.
     */
    private TranslateAnimation animation;
    private View popupView;
    /**
     * Last MineResult passed to Succes; null until the presenter's first answer.
     */
    private MineResult bean;


    @Override
    protected void initInject() {
        // Sets mPresenter through the fragment component; the presenter calls below rely on this
        // having run first.
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        StatusBarUtil.offsetView(mActivity, tv_bx);

    }
    /**
     * False until the first onResume or setUserVisibleHint call, which only sets it; the start-up
     * fetch is left to onLazyInitView so the data isn't loaded twice at once.
     */
    boolean first = false;

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first onResume after creation finds the flag false and skips; coming back
        // to the page later finds it true and reloads both user info and order totals.
        if (first) {
            //每次进入页面都刷新数据
            mPresenter.getUseInfo();
            mPresenter.getTotalNum();
        }
        first = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page becomes visible after the flag is set; a call that hides the
        // page still sets the flag but fetches nothing.
        if (first&&isVisibleToUser) {
            //每次进入页面都刷新数据
            mPresenter.getUseInfo();
            mPresenter.getTotalNum();
        }
        first = true;
    }

    /**
     * One handler serves every row, tab and icon listed; an id added here without a matching case
     * below makes the tap do nothing.
     */
    @OnClick({R.id.rl_dhcoupon, R.id.iv_scode, R.id.rl_My, R.id.rl_invoice, R.id.rl_coupon,
            R.id.rl_address, R.id.rl_history_invoice, R.id.riv_user_img, R.id.rl_feedback, R.id.rl_Message,
            R.id.rl_chat, R.id.rl_About, R.id.rl_out, R.id.tv_tvpe1, R.id.tv_tvpe2, R.id.tv_tvpe3,
            R.id.tv_tvpe4, R.id.tv_tvpe5, R.id.iv_lv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_scode://分享二维码
                // The share code comes with the user info, so a tap before it arrives does nothing.
                if (bean != null) showDialog(view);
                break;
            case R.id.rl_invoice://发票
                startActivity(new Intent(mContext, InvoListActivity.class));
                break;
            case R.id.rl_coupon://优惠券
                // Started from the host activity with request code 12227, so the result reaches
                // the activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(new Intent(mContext, CouponActivity.class), 12227);
                break;
            case R.id.rl_history_invoice://历史的币
                startActivity(new Intent(mContext, BiHistoryActivity.class));
                break;
            case R.id.rl_Message://消息
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.rl_chat://帮助
                // ACTION_DIAL only opens the dialer with the number filled in, needing no call
                // permission; the user still places the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + "4000000000");
                phoneIntent.setData(data);
                getContext().startActivity(phoneIntent);
                break;
            case R.id.rl_About://说明
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.rl_address://地址
                startActivity(new Intent(mContext, AddressListActivity.class).putExtra("type","5"));
                break;
            case R.id.rl_My://我的币
                startActivity(new Intent(mContext, MyMoneyActivity.class));
                break;
            case R.id.rl_out:
                // The stored user is cleared before login opens, and the host activity finishes so
                // Back can't return to this page.
                App.getInstance().clearLocalUser();
                startActivity(new Intent(mContext, LoginActivity.class));
                getActivity().finish();
                break;
            case R.id.riv_user_img://个人信息
                startActivity(new Intent(mContext, UserInfActivity.class));
                break;
            case R.id.tv_tvpe1://全部订单
                // Tabs post sticky OrderPositionMsg events, so a subscriber that registers later
                // still gets the last chosen position. The numbers match the type codes in
                // setTotalNum: tv_tvpe3 posts 4 and shows the type 4 badge, tv_tvpe5 posts 3.
                EventBus.getDefault().postSticky(new OrderPositionMsg(1));
                break;
            case R.id.tv_tvpe2:
                EventBus.getDefault().postSticky(new OrderPositionMsg(2));
                break;
            case R.id.tv_tvpe3://待确认
                EventBus.getDefault().postSticky(new OrderPositionMsg(4));
                break;

            case R.id.tv_tvpe4:
                EventBus.getDefault().postSticky(new OrderPositionMsg(5));
                break;
            case R.id.tv_tvpe5:
                EventBus.getDefault().postSticky(new OrderPositionMsg(3));
                break;
            case R.id.rl_dhcoupon:
                startActivity(new Intent(mContext, CouponChangeActivity.class));
                break;
            case R.id.rl_feedback://意见反馈
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;

            case R.id.iv_lv://会员规则
                startActivity(new Intent(mContext, MemberDetailsActivity.class).putExtra("type","5"));
                break;
        }

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.getUseInfo();
        mPresenter.getTotalNum();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_white;
    }


    @Override
    public void showHint(String st) {
        ToastUtil.show(st);
    }

    @Override
    public void showNetworkError(int code, String st) {
        // Every error is toasted; code 40001 also clears the stored user, opens login and finishes
        // the host activity, the same steps as the log-out row.
        showHint(st);
        if (code == 40001) {
            App.getInstance().clearLocalUser();
            startActivity(new Intent(mContext, LoginActivity.class));
            getActivity().finish();
        }

    }

    @Override
    public void Succes(MineResult bean) {
        // Kept for showDialog, which reads the share code from it; the QR icon waits for it.
        this.bean = bean;
        tv_user_name.setText(bean.getRealname());
        tv_user_id.setText("ID: "+bean.getUser_id());
        // The avatar URL is built by UserData from the service picture field before GlideUtils
        // loads it into the round view.
        GlideUtils.loadHead(getActivity(), UserData.getInstance().getImageUrl(bean.getService_pic()), riv_user_img);//头像
        // Level strings "1" to "6" map to icons ic_lv0 to ic_lv5, one step lower; e.g. level "3"
        // shows ic_lv2. Any other value leaves the previous icon in place.
        switch (bean.getLevel()) {
            case "1":
                iv_lv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lv0));
                break;
            case "2":
                iv_lv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lv1));
                break;
            case "3":
                iv_lv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lv2));
                break;
            case "4":
                iv_lv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lv3));
                break;
            case "5":
                iv_lv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lv4));
                break;
            case "6":
                iv_lv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lv5));
                break;

        }
    }

    @Override
    public void setTotalNum(TotalNumBen totalNumBen) {
        List<TotalNumBen.TotalListBean> total_List = totalNumBen.getTotal_list();
        QBadgeView qBadgeView = badge(tv_tvpe1);
        // Each target first gets a badge of 0, so a type absent from the list shows no stale
        // count.
        qBadgeView.bindTarget(tv_tvpe1).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
        qBadgeView = badge(tv_tvpe2);
        qBadgeView.bindTarget(tv_tvpe2).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
        QBadgeView qBadgeView3 = badge(tv_tvpe3);
        qBadgeView3.bindTarget(tv_tvpe3).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
        qBadgeView = badge(tv_tvpe4);
        qBadgeView.bindTarget(tv_tvpe4).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
        qBadgeView = badge(tv_tvpe5);
        qBadgeView.bindTarget(tv_tvpe5).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
        // Each entry sets the number on its target's badge; list type 3 goes to tvpe5, matching
        // the after-sales tab.
        for (TotalNumBen.TotalListBean totalListBean : total_List) {
            // Types without a case are skipped, and tabs with no entry keep the 0 set above; e.g.
            // a list holding only type 2 with num 7 badges tv_tvpe2 with 7 and leaves the others
            // at 0. Only these list-driven badges get the 3, 0 gravity offset.
            switch (totalListBean.getType()) {
                case 1:
                    qBadgeView = badge(tv_tvpe1);
                    qBadgeView.bindTarget(tv_tvpe1).setBadgeNumber(totalListBean.getNum()).setGravityOffset(3, 0, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
                    break;
                case 2:
                    qBadgeView = badge(tv_tvpe2);
                    qBadgeView.bindTarget(tv_tvpe2).setBadgeNumber(totalListBean.getNum()).setGravityOffset(3, 0, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
                    break;
                case 4:
                    qBadgeView3 = badge(tv_tvpe3);
                    qBadgeView3.bindTarget(tv_tvpe3).setBadgeNumber(totalListBean.getNum()).setGravityOffset(3, 0, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
                    break;
                case 5:
                    qBadgeView = badge(tv_tvpe4);
                    qBadgeView.bindTarget(tv_tvpe4).setBadgeNumber(totalListBean.getNum()).setGravityOffset(3, 0, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
                    break;
                case 3://售后
                    qBadgeView = badge(tv_tvpe5);
                    qBadgeView.bindTarget(tv_tvpe5).setBadgeNumber(totalListBean.getNum()).setGravityOffset(3, 0, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
                    break;

            }
        }
    }

    /**
     * The one badge of this target, made on its first use, so a refresh changes its number rather
     * than stacking a new badge on it.
     */
    private QBadgeView badge(View target) {
        // The view's tag stores the badge, so nothing else may set a tag on these tabs; a tag of
        // another type would fail the cast below.
        if (target.getTag() == null) {
            target.setTag(new QBadgeView(getContext()));
        }
        return (QBadgeView) target.getTag();
    }


    /**
     * 分享单张图片
     */
    public void shareSingleImage(String uri) {
        Log.d("share", "uri:" + uri);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "分享到："));
    }


    /**
     * 弹窗
     */
    private void showDialog(View view) {
        // The popup, its listeners, the QR bitmap and the animation are made on the first call
        // only; later calls reuse them, so a share code that changes after the first open isn't
        // redrawn.
        if (popupWindow == null) {
            popupView = View.inflate(mActivity, R.layout.dialog_qrcode, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A non-null background lets PopupWindow close on outside touches and Back.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());//自定义背景颜色
            popupWindow.setFocusable(true);//点击键盘
            popupWindow.setOutsideTouchable(true);//点击外部 让其消失
            //设置PopupWindow消失时屏幕变亮
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });

            ImageView im_qrcode = popupView.findViewById(R.id.im_qrcode);
            try {
                // Encoded once from the share code held at the first open, with size argument 240;
                // a WriterException or a null result leaves bm null.
                bm = ZXingUtil.createQRCode(bean.getShareCode(), 240);
                if (bm != null) {
                    im_qrcode.setImageBitmap(bm);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
            popupView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bm != null) {
                        // The toast appears only when saveBitmap returns a path; once a bitmap
                        // exists the popup closes either way.
                        String path = saveBitmap(bm);
                        if (path != null) {
                            ToastUtil.show("已保存至" + path);
                        }
                        popupWindow.dismiss();
                    }
                }
            });
            popupView.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bm != null) {
                        // Each share writes a fresh file first and passes its path on; if the
                        // target package isn't installed, shareWechatFriend opens nothing but the
                        // popup still closes.
                        shareWechatFriend(mContext, saveBitmap(bm));
                        popupWindow.dismiss();
                    }
                }
            });
            popupView.findViewById(R.id.rl_fy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, ServantActivity.class));
                    popupWindow.dismiss();
                }
            });
            // Starts one full popup height below its resting place (1f relative to itself) and
            // slides up to 0 over 200 ms, speeding up as it goes.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }

        // Dismissing a showing popup also fires the dismiss listener's lighton; lightoff below
        // then dims the window again before it is reshown.
        if (popupWindow.isShowing()) {//当父控件按钮处于弹出显示状态时
            popupWindow.dismiss();//隐藏弹窗
            lighton();
        }
        lightoff();
//        点击按钮后的弹窗效果，是一个从屏幕底端向上的动画效果
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * 弹窗显示的时候屏幕变暗
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // 0.3 makes the whole activity window 30 % opaque behind the popup; lighton's 1 restores
        // it.
        lp.alpha = 0.3f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 弹窗消失的时候屏幕变亮
     */
    private void lighton() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * QR bitmap made in showDialog and read by the save and share buttons, which do nothing while
     * it is null.
     */
    Bitmap bm = null;

    /**
     * 保存二维码
     */
    public String saveBitmap(Bitmap bmp) {
        // Files go into a fixed folder under the external storage root, made when absent; if the
        // folder or file can't be opened for writing, the catch below returns null.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File appDir = new File(root, "wanbangxiu");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = MethodUtil.getUUID() + ".png";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value 90.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // The media-scanner broadcast asks the system to index the new file so gallery apps can
        // list it; it is sent only after a write that threw nothing.
        final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(file.getPath())));
        mContext.sendBroadcast(intent);
        // Null when writing failed, so callers never get a path with no file behind it.
        return file.getAbsolutePath();
    }

    /**
     * Sends the image at pic to one fixed external app's image-share activity, wrapped in a
     * chooser; nothing happens unless isInstallApp finds that package.
     */
    public static void shareWechatFriend(Context context, String pic) {
        String packageName = "com.tencent.mm";
        if (isInstallApp(context, packageName)) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri imgUri = null;
            if (pic != null) {
                try {
                    if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), new File(pic).getAbsolutePath(), "pangu", null);
                        // insertImage returns null on failure, which leaves the stream URI null.
                        imgUri = uri == null ? null : Uri.parse(uri);
                    } else {
                        imgUri = Uri.fromFile(new File(pic));
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, imgUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // NEW_TASK lets this start from any context passed in, including one that isn't an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getVersionCode gives 0 when the lookup fails, which skips this branch; above 1380
            // the action and stream extra are set again.
            if (getVersionCode(context, "com.tencent.mm") > 1380) {
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, imgUri);
            }
            context.startActivity(Intent.createChooser(intent, "Share"));
        }
    }


    public static boolean isInstallApp(Context context, String packageName) {
        // Walks every installed package comparing names; false when the list is null or nothing
        // matches.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos == null) {
            return false;
        }
        for (int i = 0; i < packageInfos.size(); i++) {
            String packName = packageInfos.get(i).packageName;
            if (packageName.equals(packName)) {
                return true;
            }
        }
        return false;
    }

    private static int getVersionCode(Context context, String packname) {
        try {
            // Any exception, such as the package not being found, is printed and the method
            // returns 0.
            return context.getPackageManager().getPackageInfo(packname, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
