package com.telvivik.baselib.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per screen component: the view and the net service are shared by the presenters
 * of one component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ControllerScope {
}
