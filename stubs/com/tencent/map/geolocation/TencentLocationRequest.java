// Stand-in for the Tencent location SDK (needs a device, cannot run here): how often and how finely to locate.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    long interval = 10000L;
    private int requestLevel;
    private String qq;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setQQ(String qq) {
        this.qq = qq;
        return this;
    }
}
