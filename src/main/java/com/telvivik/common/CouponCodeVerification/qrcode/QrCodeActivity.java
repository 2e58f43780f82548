/*
 * Runs a camera QR scanner screen whose camera opens and starts spotting in onStart, closes in
 * onStop and is released in onDestroy. When a code is recognised the activity logs it, puts it in
 * the title and vibrates. It then opens SweeprecordListActivity with the scanned text and finishes
 * itself. Brightness callbacks add or strip a low-light hint on the scan box and show or hide the
 * flashlight entry. A tap on the flashlight icon toggles the light, with the isopen flag recording
 * the last state set here.
 */
package com.telvivik.common.CouponCodeVerification.qrcode;

import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.CouponCodeVerification.sweeprecord.SweeprecordListActivity;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.dagger.DaggerComComponent;

/**
 * des:二维码扫码使用
 */
@Route(path = "/common/qr_code")
public class QrCodeActivity extends BaseActivity<QrCodePresenter> implements QrCodeContract.View, QRCodeView.Delegate {

    private static final String TAG = "QrCodeActivity";
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.zxingview)
    ZXingView zbarview;
    @BindView(R2.id.ll_flashlight)
    LinearLayout llFlashlight;
    @BindView(R2.id.iv_flashlight)
    ImageView ivFlashlight;
    /**
     * Starts false, so the first tap opens the flashlight and the next one closes it.
     */
    private boolean isopen = false;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_qr_code;
    }

    @Override
    public void setupActivityComponent() {
        // The PrensterModule receives this activity as the view, which the presenter later casts
        // to QrCodeContract.View.
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        //初始化toolbar
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s356));
        //设置状态栏
        setStateBarColor(R.color.theme, toolbar);
        //设置扫码回调
        zbarview.setDelegate(this);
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

    /**
     * 开启预览摄像头 并开始识别并显示识别框
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The camera has to be running before spotting can start; because onStart runs each time
        // the screen becomes visible, scanning resumes after returning from another screen.
        zbarview.startCamera();
        zbarview.startSpotAndShowRect();
    }

    /**
     * 关闭摄像头
     */
    @Override
    protected void onStop() {
        // Releasing the camera whenever the screen is hidden keeps it free for other apps; onStart
        // reopens it.
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Frees the scanner view's own resources before the base class tears the activity down.
        zbarview.onDestroy();
        super.onDestroy();
    }

    //震动反馈
    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        //二维码识别成功结果
        Log.i(TAG, "result:" + result);
        // The title is the resource prefix followed by the raw result, e.g. a result of ABC123 is
        // shown as the prefix plus ABC123.
        setTitle(UiUtils.getResStr(this, R.string.com_s1019) + result);
        vibrate();//震动
        // The next screen gets the scanned text under codevalue and the tag scan_code under
        // codefrom, which tells it where the code came from.
        Intent intent = new Intent(this, SweeprecordListActivity.class);
        intent.putExtra("codefrom", "scan_code");
        intent.putExtra("codevalue", result);
        startActivity(intent);
        // Finishing removes the scanner from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    //环境亮度变化时调用,更新提示文字和闪光灯入口
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zbarview.getScanBoxView().getTipText();
        // The hint is a newline plus a resource string; the contains checks stop repeated dark
        // callbacks from appending it twice. For example, tip Scan becomes Scan plus the hint when
        // dark, stays that way on a second dark callback, and is cut back to Scan at the hint's
        // index once light returns.
        String ambientBrightnessTip = "\n" + UiUtils.getResStr(this, R.string.com_s1020);
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
            llFlashlight.setVisibility(View.VISIBLE);
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zbarview.getScanBoxView().setTipText(tipText);
            }
            // Hides the flashlight entry in good light but leaves isopen and the light itself as
            // they were.
            llFlashlight.setVisibility(View.GONE);
        }
    }

    //打开相机出错时调用
    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs the failure; the user sees no message.
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The click reaches this method through the binding class's debouncing listener on the icon.
     */
    @OnClick(R2.id.iv_flashlight)
    public void onClick() {
        //显示关灯,开灯
        if (isopen) {
            zbarview.closeFlashlight();
            isopen = false;
        } else {
            zbarview.openFlashlight();
            isopen = true;
        }

    }
}
