package com.telvivik.baselib.utils;

import java.util.Collection;

/**
 * Null-or-empty checks for text and collections; any other object is empty only when null.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        return obj == null;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
