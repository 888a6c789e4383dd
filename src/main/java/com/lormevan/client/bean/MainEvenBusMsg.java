package com.lormevan.client.bean;

/**
 * Sticky EventBus message: show the first page of the main screen.
 */
public class MainEvenBusMsg {
}
