// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): the footer shown while loading more or when no more data is left.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Told when the list has (or no longer has) all its data; true if the footer shows it. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
