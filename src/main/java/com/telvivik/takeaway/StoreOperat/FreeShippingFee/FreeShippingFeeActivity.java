/*
 * Edits the free-shipping setting of one delivery-settings item passed in through the intent extra
 * "PsdatasBean". init copies the item into the radio group and the amount field, and
 * onCheckedChanged shows or hides the conditions panel as the choice changes. On confirm, onClick
 * writes the choice and amount back into the same bean, posts it on the default EventBus for
 * whichever subscriber handles it, and leaves the screen.
 */
package com.telvivik.takeaway.StoreOperat.FreeShippingFee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.R2;
import com.telvivik.takeaway.bean.DeliverySetBean;
import com.telvivik.takeaway.dagger.DaggerTakeawayComponent;

import org.greenrobot.eventbus.EventBus;

public class FreeShippingFeeActivity extends BaseActivity<FreeShippingFeePresenter>
        implements FreeShippingFeeContract.View, RadioGroup.OnCheckedChangeListener {


    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rb_no)
    RadioButton rbNo;
    @BindView(R2.id.rb_off)
    RadioButton rbOff;
    @BindView(R2.id.rg_free_shipping_fee)
    RadioGroup rgFreeShippingFee;
    @BindView(R2.id.ll_free_shipping_fee)
    LinearLayout llFreeShippingFee;
    @BindView(R2.id.edt_amount)
    EditText edtAmount;
    @BindView(R2.id.tv_money_name)
    TextView tv_money_name;//当前货币
    @BindView(R2.id.ll_free_conditions)
    LinearLayout llFreeConditions;
    @BindView(R2.id.btn_sure)
    Button btnSure;

    /**
     * The bean read from the intent in init; onClick mutates this same instance and posts it.
     */
    private DeliverySetBean.PsdatasBean psdatasBean;

    @Override
    protected int getContentViewId() {
        return R.layout.take_act_free_shipping_fee;
    }

    @Override
    public void setupActivityComponent() {
        DaggerTakeawayComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.take_s074));
        setStateBarColor(R.color.theme, toolbar);
        // The take_s099 format string is filled with the currency name stored under the
        // "moneyname" preference key.
        tv_money_name.setText(String.format(UiUtils.getResStr(this, R.string.take_s099), SPUtils.getInstance().getString("moneyname")));
        psdatasBean = (DeliverySetBean.PsdatasBean) getIntent().getSerializableExtra("PsdatasBean");
        if (psdatasBean != null) {
            // Only the exact string "1" selects rb_no and shows the conditions panel; any other
            // value, null included, selects rb_off and hides it.
            if ("1".equals(psdatasBean.getSatisfyfree())) {
                rgFreeShippingFee.check(R.id.rb_no);
                llFreeConditions.setVisibility(View.VISIBLE);
            } else {
                rgFreeShippingFee.check(R.id.rb_off);
                llFreeConditions.setVisibility(View.GONE);
            }

            // The saved threshold amount is filled in whichever option is selected, so it is kept
            // if the user switches back.
            edtAmount.setText(psdatasBean.getSatisfycost());//满足金额
        }


        // The listener is attached after the initial check() calls, so those calls don't fire it;
        // the panel visibility above is therefore set by hand.
        rgFreeShippingFee.setOnCheckedChangeListener(this);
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
    public void setShopInfo(String msg) {
        // Shows the message first, then closes the screen.
        showMsg(msg);
        finish();
    }

    @OnClick(R2.id.btn_sure)
    public void onClick() {
        // Only the trimmed text exactly "0" is rejected here; any other text, an empty field
        // included, goes on to be saved.
        if ("0".equals(edtAmount.getText().toString().trim())) {
            showMsg(UiUtils.getResStr(this, R.string.take_s100));
            return;
        }
        // Mirrors the mapping in init, so rb_no becomes "1" and rb_off becomes "0", and reopening
        // the screen restores the same selection.
        if (rbNo.isChecked()) {
            psdatasBean.setSatisfyfree("1");
        } else {
            psdatasBean.setSatisfyfree("0");
        }
        // The amount is stored as the trimmed text even when free shipping is off.
        psdatasBean.setSatisfycost(edtAmount.getText().toString().trim());
        // The mutated bean is posted before the screen closes, so subscribers see the new values.
        EventBus.getDefault().post(psdatasBean);
        onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Only the free-shipping group is handled; rb_no shows the conditions panel and rb_off
        // hides it.
        if (group.getId() == R.id.rg_free_shipping_fee) {
            if (checkedId == R.id.rb_no) {
                llFreeConditions.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_off) {
                llFreeConditions.setVisibility(View.GONE);
            }
        }

    }
}
