package com.telvivik.common.bean;

/**
 * The logout answer; the screen reads nothing from it.
 */
public class LoginOutBean {
}
