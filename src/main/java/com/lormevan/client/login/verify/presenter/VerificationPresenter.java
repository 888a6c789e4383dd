/*
 * Backs the verification screen: getVerifyCode asks RetrofitHelper to send an SMS, and verify
 * posts the registration fields through register. Both requests use RxUtil.rxSchedulerHelper and
 * are tracked through addSubscribe. A CommonSubscriber bound to mView handles each response.
 */
package com.lormevan.client.login.verify.presenter;

import android.text.TextUtils;

import com.lormevan.client.App;
import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.UserAuthBean;
import com.lormevan.client.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VerificationPresenter extends RxPresenter<VerificationContract.View> implements VerificationContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public VerificationPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getVerifyCode(String phone) {
        addSubscribe(mRetrofitHelper.getSms(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void handleResult(String s) {
                    }
                }));
    }

    @Override
    public void verify(String phone, String code, String password, String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("code", code);
        // TextUtils.isEmpty is true for both null and "", so uuid is sent only when it has a
        // value; with a null uuid the map holds just phone, password and code.
        if (!TextUtils.isEmpty(uuid)) {
            map.put("uuid", uuid);
        }
        addSubscribe(mRetrofitHelper.register(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<UserAuthBean>(mView) {
                    @Override
                    public void handleResult(UserAuthBean bean) {
                        ToastUtil.show("注册成功");
                        App.getInstance().saveUserAuth(bean);
                        mView.success();
                    }
                }));

    }

    public void getUserInfo(long userId) {
    }
}
