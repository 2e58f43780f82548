package com.telvivik.baselib.base;

/**
 * Root of the contracts' Model interfaces.
 */
public interface IModel {
}
