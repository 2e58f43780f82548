/*
 * Launch screen at route "/common/logo" that gates startup on a persisted agreement flag and then
 * loads branding and version data. init shows ScqdDialog while "Agree_agreement" is 0. Confirming
 * stores 1 and runs checkUpdate, while Back in the dialog stores 0, goes home and ends the
 * process. checkUpdate starts push (Firebase or PushManager) and fires two presenter requests.
 * Their callbacks load the background image, save currency and area prefs, and may show an upgrade
 * dialog. The login and register buttons route onward, with register also gated on the flag. Back
 * outside the dialog needs a double press within two seconds.
 */
package com.telvivik.common.logo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.bean.SpBean;
import com.telvivik.baselib.bean.VersionBean;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.helper.ActivityManager;
import com.telvivik.baselib.interceptor.LoginNavigationCallback;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ScqdDialog;
import com.telvivik.baselib.view.UpgradeDialog;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.LogoBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/logo")
public class LogoActivity extends BaseActivity<LogoPresenter> implements LogoContract.View {

    @BindView(R2.id.btn_reg_shop)
    Button btnRegShop;
    @BindView(R2.id.btn_login)
    Button btnLogin;
    @BindView(R2.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    /**
     * Time in ms of the last first Back press; starting at 0 makes the first press always show the
     * toast.
     */
    private long exitTime = 0;
    ScqdDialog scqdDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_main_logo;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {

        // Whatever confirm holds, closing through this listener records agreement and continues
        // startup.
        scqdDialog = new ScqdDialog(this, new ScqdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                SPUtils.getInstance().put("Agree_agreement", 1);
                checkUpdate();
            }

        });

        scqdDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the initial press acts; a held key's repeats have a repeat count above 0
                // and are skipped.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    scqdDialog.dismiss();
                    SPUtils.getInstance().put("Agree_agreement", 0);
                    //模拟Home
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.HOME");
                    startActivity(intent);
                    // Ends the whole process right after starting the home screen, so the app
                    // restarts from scratch next time.
                    System.exit(0);
                }
                return false;
            }
        });

        // The default of 0 means a fresh install sees the dialog before any network call.
        if (SPUtils.getInstance().getInt("Agree_agreement", 0) == 0) {
            scqdDialog.show();
        } else {
            checkUpdate();
        }
    }

    /**
     * 初始化sdk
     */
    private void initSdk() {
        Log.d("initSdk", "initializing sdk...");
        // The check picks one push provider: Firebase when it returns true, otherwise PushManager.
        if (CheckSecondAppUtil.isExist(this))
        {
            FirebaseApp.initializeApp(this);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // On failure it only logs, so SpBean.CLIENTID keeps whatever value it
                            // had.
                            if (!task.isSuccessful()) {
                                Log.w("FCM", "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            // Get new FCM registration token
                            String token = task.getResult();
                            // The FCM token is saved as the client id for later use.
                            SPUtils.getInstance().put(SpBean.CLIENTID,token);
                            Log.d("FCM", "FCM registration token received");
                        }
                    });
        }else{
            // SDK初始化
            PushManager.getInstance().initialize(this);
        }
    }

    private void checkUpdate() {
        //初始化sdk
        initSdk();
        //刷新接口
        mPresenter.login_index();
        // Both requests are sent back to back without waiting for each other; each result arrives
        // in its own callback below.
        mPresenter.version();
    }

    /**
     * 展示升级弹框
     *
     * @param mUpDataInfo 升级的参数对象
     */
    private void showUpdatedialog(VersionBean mUpDataInfo) {
        int isUpdate = AppUtils.compareVersion(mUpDataInfo.getS_NewVersion(), AppUtils.getPackageInfo().versionName);
        // The dialog appears only when the server version is not "0" and compareVersion against
        // the installed versionName returns a positive value.
        if (!"0".equals(mUpDataInfo.getS_NewVersion()) && isUpdate > 0) {
            String title = mUpDataInfo.getS_UpdateTitle();
            String newVersion = mUpDataInfo.getS_NewVersion();
            // parseInt throws NumberFormatException if the flag is not a plain integer.
            int compulsiveUpdate = Integer.parseInt(mUpDataInfo.getS_IsMustUpdata());
            // Each comma-separated piece becomes one line, e.g. "Fix A,Fix B" gives two entries;
            // an empty string gives a single empty entry.
            String[] str = mUpDataInfo.getS_MoreContent().split(",");
            List<String> content = new ArrayList<>();
            for (int i = 0; i < str.length; i++) { //展示所有的更新内容
                content.add(str[i]);
            }

            UpgradeDialog upgradeDialog = new UpgradeDialog(LogoActivity.this);
            // The click callback does nothing; the dialog's own buttons are left to UpgradeDialog.
            upgradeDialog.setOnMiddlePopClickListener(new UpgradeDialog.OnMiddlePopClickListener() {
                @Override
                public void onclick(String aa) {

                }
            });
            upgradeDialog.show(title, content, newVersion, compulsiveUpdate,mUpDataInfo.getS_AndroidUrl());
        }

    }

    /**
     * Loading and message callbacks are left empty, so presenter feedback is not shown on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMsg(String msg) {

    }

    @OnClick({R2.id.btn_reg_shop, R2.id.btn_login})
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.btn_login) {
            ActivityManager.getInstance().finishAllActivityExceptOne(LogoActivity.class);
            // LoginNavigationCallback receives the outcome of the navigation to "/main/mains".
            ARouter.getInstance().build("/main/mains").navigation(this, new LoginNavigationCallback());
        } else if (vId == R.id.btn_reg_shop) {
            // Same gate as startup: without agreement, the dialog is shown again instead of
            // routing.
            if (SPUtils.getInstance().getInt("Agree_agreement", 0) == 0) {
                scqdDialog.show();
            } else {
                ARouter.getInstance().build("/settled/main").navigation();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for the double press that leaves to the home screen; other keys act as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doubleBackQuit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击返回键退出
     */
    private void doubleBackQuit() {
        // Example: exitTime 0, press at t=10000 → 10000>2000, toast, exitTime=10000; press at
        // 11500 → 1500≤2000 → home.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(LogoActivity.this, UiUtils.getResStr(LogoActivity.this, R.string.com_s1021), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            //模拟Home
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            // This only brings up the home screen; the activity is not finished here.
            startActivity(intent);
        }
    }

    @Override
    public void login_index(LogoBean logoBean) {
        //加载背景图
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_login)
                .error(R.mipmap.icon_login);
        Glide.with(this).load(logoBean.getBackground()).apply(requestOptions).into(ivLogo);
    }

    @Override
    public void version(VersionBean versionBean) {
        // The prefs are written before the upgrade check, so they are saved even when no dialog
        // appears.
        SPUtils.getInstance().put("moneysign", versionBean.getMoneysign());
        SPUtils.getInstance().put("moneyname", versionBean.getMoneyname());
        SPUtils.getInstance().put("localphoneadcode", versionBean.getAreacode());
        showUpdatedialog(versionBean);
    }

}
