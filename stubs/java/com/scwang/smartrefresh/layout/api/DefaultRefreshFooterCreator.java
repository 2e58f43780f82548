// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): makes the footer of every layout that has none in XML.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
