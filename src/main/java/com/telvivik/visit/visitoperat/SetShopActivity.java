package com.telvivik.visit.visitoperat;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * A setting with two choices and a confirm button. After a save the operation overview is told
 * to reload ("0x115") and the screen closes.
 */
public abstract class SetShopActivity extends BaseActivity<SetShopPresenter> implements SetShopContract.View {
    protected RadioGroup rgType;

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_set_radio;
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

    protected void setup(int title, int first, int second) {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, title));
        setStateBarColor(R.color.theme, null);
        rgType = findViewById(R.id.rg_typesss);
        ((RadioButton) findViewById(R.id.rb_allsss)).setText(first);
        ((RadioButton) findViewById(R.id.rb_customizesss)).setText(second);
        findViewById(R.id.tv_sure).setOnClickListener(v -> onSure(rgType.getCheckedRadioButtonId() == R.id.rb_allsss));
    }

    /**
     * first: whether the first choice is checked.
     */
    protected abstract void onSure(boolean first);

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
    public void getShopSetInfo(VisitShopSetBean bean) {
    }

    @Override
    public void setShopResult(String msg) {
        ToastUtils(msg);
        EventBus.getDefault().post("0x115");
        finish();
    }
}
