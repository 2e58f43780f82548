/*
 * Declares the settings screen's callbacks: the uploaded image's info, the avatar save message,
 * the logout result, and the close-account entry info. The model interface stays empty.
 */
package com.telvivik.common.mine.setting;

import com.telvivik.baselib.base.IModel;
import com.telvivik.baselib.base.IView;
import com.telvivik.common.bean.LoginOutBean;
import com.telvivik.common.bean.UpLoadBean;
import com.telvivik.common.bean.ZhuxiaoconBean;

public interface SettingContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        //图片上传完成
        void uploadreback(UpLoadBean bean);

        //头像已保存
        void updateUserInfo(String msg);

        //已退出登录
        void unLogin(LoginOutBean bean);

        //注销账户入口
        void getZhuxiaocon(ZhuxiaoconBean bean);
    }
}
