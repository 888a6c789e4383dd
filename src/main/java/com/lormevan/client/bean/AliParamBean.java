package com.lormevan.client.bean;

/**
 * Alipay parameters (getAliParam).
 */
public class AliParamBean {
}
