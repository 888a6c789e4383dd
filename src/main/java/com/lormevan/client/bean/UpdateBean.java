package com.lormevan.client.bean;

/**
 * One app update entry.
 */
public class UpdateBean {
}
