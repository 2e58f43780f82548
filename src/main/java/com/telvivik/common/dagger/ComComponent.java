package com.telvivik.common.dagger;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.scope.ControllerScope;
import com.telvivik.common.login.LoginActivity;
import com.telvivik.common.logo.LogoActivity;
import com.telvivik.common.mine.printset.PrintAddWifiActivity;
import com.telvivik.common.mine.printset.PrintWifiActivity;
import com.telvivik.common.mine.ChangePassword.ChangePasswordActivity;
import com.telvivik.common.mine.MineMainFrag;
import com.telvivik.common.mine.modifyphone.ModifyPhoneActivity;
import com.telvivik.common.mine.setting.SettingActivity;
import com.telvivik.common.mine.zhuxiaoset.ZhuxiaoSetActivity;

import dagger.Component;

/**
 * Takes Retrofit from AppComponent. Each inject method gives one screen of the common module its
 * presenter and a progress dialog helper.
 */
@ControllerScope
@Component(modules = {ComModule.class, PrensterModule.class}, dependencies = AppComponent.class)
public interface ComComponent {

    void inject(LogoActivity activity);

    void inject(PrintWifiActivity activity);

    void inject(PrintAddWifiActivity activity);
    // login, mine and settings
    void inject(LoginActivity activity);

    void inject(MineMainFrag fragment);

    void inject(SettingActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(ModifyPhoneActivity activity);

    void inject(ZhuxiaoSetActivity activity);
}
