package com.lormevan.client.base.http;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {

    /**
     * Runs the request on the io scheduler and delivers on the main thread, unwrapping the
     * envelope: code 200 emits its data (which may be null), any other code fails with an
     * ApiException carrying the code and message.
     */
    public static <T> Observable.Transformer<HttpResult<T>, T> rxSchedulerHelper() {
        // subscribeOn puts the request on io; observeOn comes last, so both data and ApiException
        // reach the subscriber on the main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .flatMap(result -> result.getCode() == HttpResult.SUCCESS
                        ? Observable.just(result.getData())
                        : Observable.<T>error(new ApiException(result.getCode(), result.getMsg())))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
