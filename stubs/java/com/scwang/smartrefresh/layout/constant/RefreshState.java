// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): the states a refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
