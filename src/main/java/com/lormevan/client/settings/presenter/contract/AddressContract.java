package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

/**
 * Contract for saving or deleting an address. Success carries no payload, so the view must refresh
 * on its own.
 */
public interface AddressContract {
    interface View extends BaseView {
        void Succes();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The parameters are positional Strings, so the order of lat and lng must match the
         * implementation exactly.
         */
        void Address(String addressId, String name, String address, String mobile, String remark, Boolean isDefault, String tag, String lat, String lng);

        void Detelecity(String id);

    }
}
