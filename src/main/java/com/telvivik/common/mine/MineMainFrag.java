/*
 * Asks the presenter for the member's info in onResume, so it runs on first show and on every
 * return to the tab. The answer fills the name, the shop name and the avatar, which Glide loads
 * from the member's logo. The member is kept in a field and passed to SettingActivity when the
 * settings row is tapped. Dagger injects the presenter with this fragment as its view.
 */
package com.telvivik.common.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.ShopInfoBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.mine.setting.SettingActivity;

/**
 * The "mine" tab: the member's avatar, name and shop, and the way to the settings. It reloads on
 * every return, so changes made in the settings show.
 */
@Route(path = "/mine/main")
public class MineMainFrag extends BaseFragment<MineMainPresenter> implements MineMainContract.View {
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_shop)
    TextView tvShop;
    /**
     * Stays null until the first userinfo answer and is replaced by each later answer. onClick
     * relies on the null to block opening the settings too early.
     */
    private ShopInfoBean.MemberinfoBean member;

    @Override
    public int getContentViewID() {
        return R.layout.com_frag_mine;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    /**
     * Left empty because loading happens in onResume, which also covers the first display.
     */
    @Override
    public void init() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no guard against repeat calls, so each resume sends one request, and answers
        // overwrite the views in the order they arrive.
        mPresenter.userinfo();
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
        com.hjq.toast.ToastUtils.show(msg);
    }

    @Override
    public void userinfo(ShopInfoBean bean) {
        // getMemberinfo is used without a null check, so every answer must carry member info or
        // the next line throws.
        member = bean.getMemberinfo();
        tvName.setText(member.getUsername());
        tvShop.setText(bean.getShopname());
        // Glide.with(this) ties the image load to this fragment's lifecycle, so a load still
        // pending when the fragment goes away is dropped.
        Glide.with(this).load(member.getLogo()).into(ivAvatar);
    }

    @OnClick(R2.id.ll_setting)
    public void onClick() {
        // SettingActivity needs the member; it is there once the first answer came.
        if (member != null) {
            // The extra key reads "ShopInfoBean", but the value is the MemberinfoBean.
            // SettingActivity must read it under this key as that type.
            startActivity(new Intent(mactivity, SettingActivity.class).putExtra("ShopInfoBean", member));
        }
    }
}
