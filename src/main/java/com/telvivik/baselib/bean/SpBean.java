package com.telvivik.baselib.bean;

/**
 * Keys of the values kept in SPUtils.
 */
public class SpBean {
    /** The push token (Firebase or Getui) of this install. */
    public static final String CLIENTID = "clientid";
}
