/*
 * Lets LogoPresenter deliver the launch background and the version information separately, each on
 * the main thread and only when non-null.
 */
package com.telvivik.common.logo;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.common.bean.LogoBean;

public interface LogoContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //启动页背景
        void login_index(LogoBean logoBean);

        //版本信息
        void version(VersionBean versionBean);
    }
}
