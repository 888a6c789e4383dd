package com.lormevan.client.bean;

/**
 * City answer of the city selection screen.
 */
public class CityBean {
}
