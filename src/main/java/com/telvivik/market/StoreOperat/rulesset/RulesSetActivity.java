/*
 * Shows three editable delivery values taken from a DeliverySetBean.PsdatasBean passed in the
 * intent. On confirm, it writes the trimmed text back into that bean and posts it on the default
 * EventBus before going back. Dagger injects RulesSetPresenter during setupActivityComponent, with
 * this activity as its view. The activity is the single TextWatcher for all three fields, so the
 * confirm button follows whether every field holds non-blank text. init fills the fields before
 * attaching the watcher, so the prefill does not run onTextChanged and the button keeps its layout
 * state until the first edit.
 */
package com.telvivik.market.StoreOperat.rulesset;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.market.R;
import com.telvivik.market.bean.DeliverySetBean;
import com.telvivik.market.dagger.DaggerMarketComponent;

import org.greenrobot.eventbus.EventBus;

public class RulesSetActivity extends BaseActivity<RulesSetPresenter> implements RulesSetContract.View, TextWatcher {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_start_distance)
    EditText edtStartDistance;
    @BindView(R.id.ll_start_distance)
    LinearLayout llStartDistance;
    @BindView(R.id.edt_start_price)
    EditText edtStartPrice;
    @BindView(R.id.ll_start_price)
    LinearLayout llStartPrice;
    @BindView(R.id.edt_markup)
    EditText edtMarkup;
    @BindView(R.id.ll_delivery_time)
    LinearLayout llDeliveryTime;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Bean read from the PsdatasBean extra in init; onClick overwrites its three values and posts
     * this same instance.
     */
    private DeliverySetBean.PsdatasBean psdatasBean;

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_rules_set;
    }

    @Override
    public void setupActivityComponent() {
        // PrensterModule receives this activity, which becomes the IView handed to
        // RulesSetPresenter's constructor.
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.market_s082));
        setStateBarColor(R.color.theme, toolbar);
        // Null when the caller adds no PsdatasBean extra; the three fields then start empty.
        psdatasBean = (DeliverySetBean.PsdatasBean) getIntent().getSerializableExtra("PsdatasBean");
        if (psdatasBean != null) {
            edtStartDistance.setText(psdatasBean.getBaslskm());
            edtStartPrice.setText(psdatasBean.getBaslskmcost());
            edtMarkup.setText(psdatasBean.getRaisekm());
        }
        edtStartDistance.addTextChangedListener(this);
        edtStartPrice.addTextChangedListener(this);
        edtMarkup.addTextChangedListener(this);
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
     * Shows the message first, then closes this screen.
     */
    @Override
    public void setShopInfo(String msg) {
        showMsg(msg);
        finish();
    }

    /**
     * Checks distance, then price, then markup; the first blank one shows its own message and
     * stops, so one tap reports one problem. Example: distance "5" and price "  " make price trim
     * to empty, so the market_s095 message appears and markup is never checked.
     */
    @OnClick(R.id.btn_sure)
    public void onClick() {
        if (EmptyUtils.isEmpty(edtStartDistance.getText().toString().trim())) {
            showMsg(UiUtils.getResStr(this, R.string.market_s094));
            return;
        }
        if (EmptyUtils.isEmpty(edtStartPrice.getText().toString().trim())) {
            showMsg(UiUtils.getResStr(this, R.string.market_s095));
            return;
        }
        if (EmptyUtils.isEmpty(edtMarkup.getText().toString().trim())) {
            showMsg(UiUtils.getResStr(this, R.string.market_s096));
            return;
        }
        psdatasBean.setBaslskm(edtStartDistance.getText().toString().trim());
        psdatasBean.setBaslskmcost(edtStartPrice.getText().toString().trim());
        psdatasBean.setRaisekm(edtMarkup.getText().toString().trim());
        // Subscribers for PsdatasBean receive this same edited instance; onBackPressed then leaves
        // the screen.
        EventBus.getDefault().post(psdatasBean);
        onBackPressed();
    }


    /**
     * Required by TextWatcher; nothing is needed before or after a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * A change in any of the three fields runs this check, and it reads all three fields rather
     * than s; whitespace-only text counts as blank after trim. Example: "3", "2", "" leaves the
     * button disabled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (EmptyUtils.isNotEmpty(edtStartDistance.getText().toString().trim())
                && EmptyUtils.isNotEmpty(edtStartPrice.getText().toString().trim())
                && EmptyUtils.isNotEmpty(edtMarkup.getText().toString().trim())) {
            btnSure.setEnabled(true);
        } else {
            btnSure.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
