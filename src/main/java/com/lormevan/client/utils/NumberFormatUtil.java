package com.lormevan.client.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化
 */
public class NumberFormatUtil {

    /**
     * Money with two decimals and no grouping, e.g. 1234.5 gives "1234.50", so the text parses
     * back as a number. Extra decimals are cut, not rounded up, so the text never exceeds the
     * amount. Null gives "0.00".
     */
    public static String format4(BigDecimal value) {
        if (value == null) {
            return "0.00";
        }
        // DOWN cuts toward zero: 1.999 gives "1.99", -1.239 gives "-1.23".
        return value.setScale(2, RoundingMode.DOWN).toPlainString();
    }
}
