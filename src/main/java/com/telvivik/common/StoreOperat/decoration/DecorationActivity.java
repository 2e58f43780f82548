/*
 * Shows a shop's storefront settings, a background image and a notice text, and lets the user
 * change them. The typeff value from the launching intent picks which presenter calls are used:
 * "wm" uses getShopmakeshop and getShopsetmakeshop, anything else uses the getVit variants. The
 * settings are fetched again on every resume and drawn in getShopmakeshop. Picking an image starts
 * a chain: upload the file, save the returned image URL together with the current notice, then
 * fetch and redraw.
 */
package com.telvivik.common.StoreOperat.decoration;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ActionSheetDialog;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.StoreOperat.shopnotice.ShopNoticeActivity;
import com.telvivik.common.bean.ShopmakeshopBean;
import com.telvivik.common.bean.UpLoadBean;
import com.telvivik.common.dagger.DaggerComComponent;

import java.io.File;
import java.util.List;

/**
 * 装修门面
 */
@Route(path = "/common/decoration")
public class DecorationActivity extends BaseActivity<DecorationPresenter> implements DecorationContract.View {

    @BindView(R2.id.img_zpbj)
    ImageView imgZpbj;
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ll_zpbj)
    LinearLayout llZpbj;
    @BindView(R2.id.ll_sjgg)
    LinearLayout llSjgg;
    @BindView(R2.id.tv_szggcon)
    TextView tvSzggcon;

    /**
     * Created in initPhoto during init, and shown when the background row is tapped.
     */
    private ActionSheetDialog actionSheetDialog;
    private String bgimg = "";
    /**
     * Notice text from the last fetch. It is sent back unchanged with every new background, so
     * saving an image keeps the notice, and it is passed to ShopNoticeActivity for editing.
     */
    private String information = "";
    /**
     * init replaces this default with the intent extra. If the extra is absent, getStringExtra
     * yields null, which fails the "wm" check and selects the getVit calls.
     */
    private String typeff = "wm";

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_decoration;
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
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s1105));
        setStateBarColor(R.color.theme, toolbar);
        initPhoto();
        typeff = getIntent().getStringExtra("typeff");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than only in init means the notice is refreshed after returning
        // from ShopNoticeActivity.
        if ("wm".equals(typeff)) {
            mPresenter.getShopmakeshop();

        } else {
            mPresenter.getVitShopmakeshop();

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

    @Override
    public void uploadreback(UpLoadBean bean) {
        if ("wm".equals(typeff)) {
            // The notice is normalized to an empty string before it goes into the save request.
            if (EmptyUtils.isEmpty(information)) {
                information = "";
            }
            // Runs after an upload succeeds: the new image URL replaces the background, while
            // information keeps the notice as last fetched.
            mPresenter.getShopsetmakeshop(bean.getImgurl(), information);
        } else {
            if (EmptyUtils.isEmpty(information)) {
                information = "";
            }
            mPresenter.getVitShopsetmakeshop(bean.getImgurl(), information);

        }

    }

    @Override
    public void getShopmakeshop(ShopmakeshopBean bean) {
        // Both fields are overwritten on each response, so later saves and the notice screen use
        // the server's current values.
        bgimg = bean.getBgimg();
        information = bean.getInformation();
        if (EmptyUtils.isNotEmpty(bgimg)) {//背景图
            imgZpbj.setVisibility(View.VISIBLE);
            Glide.with(this).load(bgimg).into(imgZpbj);
        } else {
            imgZpbj.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(information)) {//商家公告
            tvSzggcon.setText(information);
            tvSzggcon.setVisibility(View.VISIBLE);
        } else {
            tvSzggcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void getShopsetmakeshop(String say) {
        if ("wm".equals(typeff)) {
            mPresenter.getShopmakeshop();
        } else {
            mPresenter.getVitShopmakeshop();

        }
    }

    @OnClick({R2.id.toolbar_back, R2.id.ll_zpbj, R2.id.ll_sjgg})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.toolbar_back) {
            finish();
        } else if (i == R.id.ll_zpbj) {
            actionSheetDialog.show();
        } else if (i == R.id.ll_sjgg) {
            Intent intent = new Intent(this, ShopNoticeActivity.class);
            intent.putExtra("information", information);
            intent.putExtra("typeff", typeff);
            startActivity(intent);
        }
    }

    /**
     * 初始化相机
     */
    private void initPhoto() {
        actionSheetDialog = new ActionSheetDialog(this, 1, 1);
        actionSheetDialog.setOnSheetItemClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(List<File> lists) {
                // Each picked file is uploaded on its own, and each upload's callback issues a
                // separate save.
                for (File file : lists) {
                    mPresenter.uploadReback(file);
                }
            }
        });
    }
}
