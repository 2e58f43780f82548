package com.telvivik.common.main;

/**
 * The home screen declares a module grid of its own but never fills it; it would show the same
 * tiles as the features grid.
 */
public class GoodshopMainModuleAdapter {
}
