package com.lormevan.client.widget;

/**
 * Sticky EventBus message: open the order list on the tab at this position.
 */
public class OrderPositionMsg {
    private int position;

    public OrderPositionMsg(int position) {
        // The tab index is fixed when the message is created.
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
