/*
 * Account settings screen that shows the member passed in the "ShopInfoBean" extra and offers
 * avatar, password, phone, zhuxiao and switch actions plus logout. Presenter results come back
 * through the view callbacks. getZhuxiaocon controls whether the zhuxiao row is visible.
 * uploadreback shows the new avatar and saves it, and unLogin clears stored login data and routes
 * to "/common/logo". Changing the phone number goes through an activity result that writes the new
 * number back into the member bean.
 */
package com.telvivik.common.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCImageView;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.bean.SpBean;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ActionSheetDialog;
import com.telvivik.common.R;
import com.telvivik.common.bean.LoginOutBean;
import com.telvivik.common.bean.ShopInfoBean;
import com.telvivik.common.bean.UpLoadBean;
import com.telvivik.common.bean.ZhuxiaoconBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.dialog.SwitchDialog;
import com.telvivik.common.mine.ChangePassword.ChangePasswordActivity;
import com.telvivik.common.mine.modifyphone.ModifyPhoneActivity;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_item_bar)
    LinearLayout llItemBar;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.iv_userimg)
    RCImageView ivUserimg;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ll_set_password)
    LinearLayout llSetPassword;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_set_phone)
    LinearLayout llSetPhone;
    @BindView(R.id.tv_zxzh)
    TextView tvZxzh;
    @BindView(R.id.ll_set_zxzh)
    LinearLayout llSetZxzh;
    @BindView(R.id.btnSwitch)
    Button btnSwitch;
    /**
     * Null when the extra is missing or not a MemberinfoBean. The phone row is ignored while it is
     * null.
     */
    private ShopInfoBean.MemberinfoBean bean;
    private SwitchDialog switchDialog;
    private ActionSheetDialog actionSheetDialog;
    /**
     * Holds the getXieyi text from the last zhuxiao config response, and is empty until one
     * arrives.
     */
    private String zhuxiaocontent = "";

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_setting;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        switchDialog = new SwitchDialog();
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s007));
        setStateBarColor(R.color.theme, toolbar);
        // Requested on every init. The answer arrives in getZhuxiaocon and decides the zhuxiao
        // row's visibility.
        mPresenter.getZhuxiaocon();
        actionSheetDialog = new ActionSheetDialog(this, 1, 1);
        // Only the last string the sheet returns is uploaded. An empty list would throw
        // IndexOutOfBoundsException at strings.get(-1).
        actionSheetDialog.setOnSheetItemClickListener(strings -> {
            mPresenter.uploadReback(strings.get(strings.size() - 1));
        });
        // Any exception here, such as a ClassCastException from the cast, is swallowed. The
        // account, phone and avatar then stay as the layout left them.
        try {

            bean = (ShopInfoBean.MemberinfoBean) getIntent().getSerializableExtra("ShopInfoBean");
            if (bean != null) {
                tvAccount.setText(bean.getUsername());
                tvPhone.setText(bean.getPhone());
                Glide.with(this).load(bean.getLogo()).into(ivUserimg);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils(msg);
    }


    @OnClick(R.id.btn_exit)
    public void onClick() {
        //退出登录
        mPresenter.unLogin(SPUtils.getInstance().getString(SpBean.CLIENTID));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from the phone row. Only result code 99 is treated as success, and its
        // "newphone" extra replaces both the shown number and the bean's true phone, so reopening
        // the phone screen starts from the new value. Request 110 finishes this screen when the
        // result carries islogin true. A null Intent is ignored and a missing extra counts as
        // false.
        switch (requestCode) {
            case 1:
                //修改手机号
                if (resultCode == 99) {
                    String phone = data.getStringExtra("newphone");
                    tvPhone.setText(phone);
                    bean.setTruephone(phone);
                }
                break;
            case 110:
                if (data != null) {
                    boolean islogin = data.getBooleanExtra("islogin", false);
                    if (islogin) {
                        finish();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.iv_userimg, R.id.ll_set_password, R.id.ll_set_phone, R.id.ll_set_zxzh, R.id.btnSwitch})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_userimg) {
            //修改头像
            actionSheetDialog.show();
        } else if (id == R.id.ll_set_password) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (id == R.id.ll_set_phone) {
            // The extra is the true phone, which can differ from the getPhone value shown at
            // startup.
            if (bean != null) {
                Intent intent = new Intent(this, ModifyPhoneActivity.class);
                intent.putExtra("phone", bean.getTruephone());
                startActivityForResult(intent, 1);
            }
        } else if (id == R.id.ll_set_zxzh) {
            //注销账户
            ARouter.getInstance().build("/common/zhuxiaoset").navigation();
        } else if (id == R.id.btnSwitch) {
            // The class name is used as the fragment tag for the dialog.
            switchDialog.show(getSupportFragmentManager(), SwitchDialog.class.getName());
        }
    }

    @Override
    public void uploadreback(UpLoadBean bean) {
        // The full site URL plus the image path is shown at once, but only the relative path is
        // saved, through updateUserInfo with the field code "5".
        Glide.with(this).load(bean.getSiteurl() + bean.getImgurl()).into(ivUserimg);
        mPresenter.updateUserInfo("5", bean.getImgurl());
    }

    @Override
    public void updateUserInfo(String msg) {
        showMsg(msg);
    }

    @Override
    public void unLogin(LoginOutBean bean) {
        // Seven stored keys are removed and islogin is set to false before navigating. finish then
        // takes this screen off the back stack.
        SPUtils.getInstance().remove("uid");
        SPUtils.getInstance().remove("username");
        SPUtils.getInstance().remove("password");
        SPUtils.getInstance().remove("logintype");
        SPUtils.getInstance().remove("phone");
        SPUtils.getInstance().remove("logo");
        SPUtils.getInstance().remove("openids");
        SPUtils.getInstance().put("islogin", false);
        ARouter.getInstance().build("/common/logo").navigation();
        finish();
    }

    @Override
    public void getZhuxiaocon(ZhuxiaoconBean bean) {
        // Only the exact string "1" shows the row. Any other value, including null, hides it,
        // because "1".equals accepts null.
        if ("1".equals(bean.getIs_open())) {
            llSetZxzh.setVisibility(View.VISIBLE);
        } else {
            llSetZxzh.setVisibility(View.GONE);
        }
        zhuxiaocontent = bean.getXieyi();
    }

}
