package com.lormevan.client.bean;

/**
 * Sticky EventBus message: an order was modified and must be reloaded.
 */
public class ModifyOrderBen {
}
