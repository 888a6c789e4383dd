package com.lormevan.client.bean;

/**
 * RxBus request to call the master of the order with this id.
 */
public class CallEvent {
    /**
     * Stored but has no getter; receivers read only the id.
     */
    private String type;
    private String id;

    public CallEvent(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
