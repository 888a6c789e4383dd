/*
 * Keeps only the resultStatus entry of a payment result map; a null map, or one without that key,
 * leaves the status null.
 */
package com.lormevan.client.wxapi;

import java.util.Map;

/**
 * Alipay's payV2 result: resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
