package com.telvivik.common.bean;

/**
 * Event: the shop's orders have changed (a push about an order came in), so order lists reload.
 */
public class OrderReFreshEventBean {
}
