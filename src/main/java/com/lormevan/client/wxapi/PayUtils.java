package com.lormevan.client.wxapi;

/**
 * Payment result event: type 0 WeChat, 1 Alipay, 2 wallet; indexType is the payment's own status
 * ("0" WeChat paid, "9000" Alipay paid).
 */
public class PayUtils {
    private int type;
    private String indexType;

    /**
     * indexType is a string so WeChat's errCode ("0") and Alipay's resultStatus ("9000") fit the
     * same field.
     */
    public PayUtils(int type, String indexType) {
        this.type = type;
        this.indexType = indexType;
    }

    public int getType() {
        return type;
    }

    public String getIndexType() {
        return indexType;
    }
}
