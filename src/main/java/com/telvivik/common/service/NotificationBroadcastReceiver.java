package com.telvivik.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.interceptor.LoginNavigationCallback;

/**
 * A tapped push notification ("notification_clicked", the push's "extra" data): an order push
 * opens the main screen on its orders tab, any other push on its home tab.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"notification_clicked".equals(intent.getAction())) return;
        String extra = intent.getStringExtra("extra");
        ARouter.getInstance().build("/main/mains")
                .withInt("position", extra != null && extra.contains("order") ? 1 : 0)
                .navigation(context, new LoginNavigationCallback());
    }
}
