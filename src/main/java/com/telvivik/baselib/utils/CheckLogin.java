package com.telvivik.baselib.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Login check: when nobody is logged in it opens the login screen.
 */
public class CheckLogin {
    private static final CheckLogin INSTANCE = new CheckLogin();

    public static CheckLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin(Context context) {
        if (SPUtils.getInstance().getBoolean("islogin", false)) {
            return true;
        }
        ARouter.getInstance().build("/login/logins").navigation(context);
        return false;
    }
}
