package com.my.paotui.rule;

import com.telvivik.baselib.utils.EmptyUtils;

/**
 * A step's range as text: "3-5", or "10+" when it has no end.
 */
final class RuleText {
    private RuleText() {
    }

    static String range(String start, String end) {
        return EmptyUtils.isEmpty(end) ? start + "+" : start + "-" + end;
    }
}
