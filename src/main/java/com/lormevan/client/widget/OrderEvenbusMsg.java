package com.lormevan.client.widget;

/**
 * Sticky EventBus message: the order list must be reloaded.
 */
public class OrderEvenbusMsg {
}
