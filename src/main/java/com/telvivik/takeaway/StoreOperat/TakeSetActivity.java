package com.telvivik.takeaway.StoreOperat;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.bean.DeliverySetBean;
import com.telvivik.takeaway.dagger.DaggerTakeawayComponent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * A takeaway setting edited as two choices and/or a value, saved with a confirm button. After a
 * save the settings overview is told to reload ("0x115") and the screen closes.
 */
public abstract class TakeSetActivity extends BaseActivity<TakeSetPresenter> implements TakeSetContract.View {
    protected RadioGroup rgSet;
    protected EditText edtValue;

    @Override
    protected int getContentViewId() {
        return R.layout.take_act_set;
    }

    @Override
    public void setupActivityComponent() {
        DaggerTakeawayComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    /**
     * first/second: the choices' texts, 0 for none; hint: the value's hint, 0 for no value.
     */
    protected void setup(int title, int first, int second, boolean firstChecked, int hint, String value) {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, title));
        setStateBarColor(R.color.theme, null);
        rgSet = findViewById(R.id.rg_set);
        edtValue = findViewById(R.id.edt_value);
        if (first == 0) {
            rgSet.setVisibility(View.GONE);
        } else {
            ((RadioButton) findViewById(R.id.rb_first)).setText(first);
            ((RadioButton) findViewById(R.id.rb_second)).setText(second);
            rgSet.check(firstChecked ? R.id.rb_first : R.id.rb_second);
        }
        if (hint == 0) {
            edtValue.setVisibility(View.GONE);
        } else {
            edtValue.setHint(hint);
            edtValue.setText(value);
        }
        findViewById(R.id.tv_sure).setOnClickListener(v ->
                mPresenter.save(fields(rgSet.getCheckedRadioButtonId() == R.id.rb_first, edtValue.getText().toString().trim())));
    }

    /**
     * The fields to save, from whether the first choice is checked and the typed value.
     */
    protected abstract HashMap<String, String> fields(boolean first, String value);

    protected static HashMap<String, String> field(String name, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(name, value);
        return map;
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
    public void getDeliverySet(DeliverySetBean bean) {
    }

    @Override
    public void saved(String msg) {
        ToastUtils(msg);
        EventBus.getDefault().post("0x115");
        finish();
    }
}
