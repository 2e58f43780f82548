package com.telvivik.common.web;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The same web screen under the mine module's path (a route names one class).
 */
@Route(path = "/mine/webview")
public class MineWebActivity extends WebActivity {
}
