/*
 * Booking settings screen showing the booking-time text, a maximum booking count field, and a time
 * span picked in a dialog. Each onResume asks SetYdszPresenter for the current settings, and
 * getBookset fills the widgets and the fast_hour and fast_min fields. Confirming sends the trimmed
 * count and the two time parts to the presenter. On success, getSavebookset posts an EventBus
 * event and closes the screen. The booking-time row opens SetYdtimeActivity.
 */
package com.telvivik.visit.visitoperat.setydsz;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.view.TimeSpaceSelectDialog;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.bean.BooksetBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;
import com.telvivik.visit.visitoperat.setydsz.setydtime.SetYdtimeActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 预订设置
 * </pre>
 */
@Route(path = "/visit/setydsz")
public class SetYdszActivity extends BaseActivity<SetYdszPresenter> implements SetYdszContract.View {


    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_ydsjxz)
    TextView tvYdsjxz;
    @BindView(R2.id.ll_ydsjxz)
    LinearLayout llYdsjxz;
    @BindView(R2.id.edit_srxzds)
    ClearEditText editSrxzds;
    @BindView(R2.id.tv_zksmxz)
    TextView tvZksmxz;
    @BindView(R2.id.ll_zksmxz)
    LinearLayout llZksmxz;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    private BooksetBean booksetBean;
    /**
     * These start empty, so a save before the first load sends empty strings.
     */
    private String maxydcounts = "";//最大预订数
    private String fast_hour = "";
    private String fast_min = "";
    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_set_ydsz;
    }

    @Override
    public void setupActivityComponent() {
        DaggerVisitComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.visit_s006));
        setStateBarColor(R.color.theme, toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only in init, so the text set in SetYdtimeActivity is reloaded
        // after it closes. This also replaces any unsaved count or time on screen with the server
        // values.
        mPresenter.getBookset();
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

    @OnClick({R2.id.toolbar_back, R2.id.ll_ydsjxz, R2.id.ll_zksmxz, R2.id.tv_sure})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.ll_ydsjxz) {

            //预订时间选择
            startActivity(new Intent(this, SetYdtimeActivity.class));

        } else if (id == R.id.ll_zksmxz) {
            TimeSpaceSelectDialog dialog = new TimeSpaceSelectDialog(this);
            dialog.setOnMiddlePopClickListener(new TimeSpaceSelectDialog.OnMiddlePopClickListener() {
                @Override
                public void onclick(String ss1, String ss2, String ss3) {
                    fast_hour = ss2;
                    fast_min = ss3;
                    tvZksmxz.setText(fast_hour + UiUtils.getResStr(SetYdszActivity.this, R.string.visit_s032) + fast_min + UiUtils.getResStr(SetYdszActivity.this, R.string.visit_s033));
                }
            });
            dialog.show(UiUtils.getResStr(this, R.string.visit_s034), "");

        } else if (id == R.id.tv_sure) {
            // Trimmed and sent as is, with no range or empty check here.
            maxydcounts = editSrxzds.getText().toString().trim();
            mPresenter.getSavebookset(maxydcounts, fast_hour, fast_min);
        }
    }




    @Override
    public void getBookset(BooksetBean booksetBean) {//获取设置接口
        this.booksetBean = booksetBean;
        tvYdsjxz.setText(booksetBean.getBooktext());
        editSrxzds.setText(booksetBean.getMaxydcounts());
        fast_hour = booksetBean.getFast_hour();
        fast_min = booksetBean.getFast_min();
        tvZksmxz.setText(fast_hour + UiUtils.getResStr(this, R.string.visit_s032) + fast_min + UiUtils.getResStr(this, R.string.visit_s033));
    }

    @Override
    public void getSavebookset(String plfullcall) {//获取保存接口
        EventBus.getDefault().post("0x115");
        finish();
    }
}
