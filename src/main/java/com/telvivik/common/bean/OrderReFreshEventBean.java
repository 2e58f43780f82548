package com.telvivik.common.bean;

/**
 * Posted when orders changed elsewhere (a push), so the order lists reload.
 */
public class OrderReFreshEventBean {
}
