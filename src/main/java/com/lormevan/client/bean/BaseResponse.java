package com.lormevan.client.bean;

/**
 * Response whose data the app does not read.
 */
public class BaseResponse {
}
