// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): the header shown while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
