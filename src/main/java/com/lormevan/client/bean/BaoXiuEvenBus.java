package com.lormevan.client.bean;

/**
 * Sticky EventBus message: the address list changed.
 */
public class BaoXiuEvenBus {
}
