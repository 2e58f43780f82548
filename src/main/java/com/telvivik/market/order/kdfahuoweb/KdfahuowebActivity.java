/*
 * Ships one order by express. init reads the order id, starts loading the shipping info and wires
 * two controls. The loaded info both fills the summary text and stores the list of express
 * companies. That list is handed to KuaidilistActivity, whose result sets kdid and the shown
 * company name. The confirm button sends the order id, kdid and the typed waybill number. On
 * success the screen toasts, posts an OrderReFreshEventBean and finishes.
 */
package com.telvivik.market.order.kdfahuoweb;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.market.R;
import com.telvivik.market.bean.kdfahuowebBean;
import com.telvivik.market.dagger.DaggerMarketComponent;
import com.telvivik.market.order.kuaidilist.KuaidilistActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Ships the order in the "orderid" extra by express: the order and its address, the company chosen
 * on KuaidilistActivity and the typed waybill number. Once shipped the order lists reload and the
 * screen closes.
 */
public class KdfahuowebActivity extends BaseActivity<KdfahuowebPresenter> implements KdfahuowebContract.View {
    /**
     * Request code that ties the company picker's result back in onActivityResult.
     */
    private static final int KUAIDI = 1;
    private TextView tvCompany;
    /**
     * Stays null until getKdfahuoweb delivers the info, so taps on the company row before then do
     * nothing.
     */
    private List<kdfahuowebBean.KuaidilistBean> kuaidilist;
    /**
     * Empty until a company is picked, so pressing confirm first sends an empty kdid.
     */
    private String kdid = "";

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_kdfahuo;
    }

    @Override
    public void setupActivityComponent() {
        DaggerMarketComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(findViewById(R.id.toolbar), getString(R.string.market_kdfahuo));
        tvCompany = findViewById(R.id.tv_company);
        EditText edtKdno = findViewById(R.id.edt_kdno);
        String orderid = getIntent().getStringExtra("orderid");
        tvCompany.setOnClickListener(v -> {
            if (kuaidilist != null) {
                // The list is passed as a Serializable extra; the cast succeeds only if the
                // runtime list object implements Serializable.
                startActivityForResult(new Intent(this, KuaidilistActivity.class).putExtra("kuaidibean", (Serializable) kuaidilist), KUAIDI);
            }
        });
        // The waybill number is read and trimmed at tap time, while orderid is the value captured
        // in init.
        findViewById(R.id.btn_sure).setOnClickListener(v -> mPresenter.sendGoods(orderid, kdid, edtKdno.getText().toString().trim()));
        mPresenter.getKdfahuoweb(orderid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, or a cancelled picker, leave kdid and the shown name
        // unchanged.
        if (requestCode == KUAIDI && resultCode == KuaidilistActivity.RESULT_OK) {
            List<kdfahuowebBean.KuaidilistBean> list = (List<kdfahuowebBean.KuaidilistBean>) data.getSerializableExtra("kuaidibean");
            // The picker sends the list back together with the tapped index under "positionitme";
            // a missing index defaults to 0, the first company. For example, an index of 2 picks
            // the third company.
            kdfahuowebBean.KuaidilistBean chosen = list.get(data.getIntExtra("positionitme", 0));
            kdid = chosen.getId();
            tvCompany.setText(chosen.getName());
        }
    }

    @Override
    public void getKdfahuoweb(kdfahuowebBean bean) {
        // Keeps the companies for the picker, then fills market_kdfahuo_info with order number,
        // buyer name, phone and address.
        kuaidilist = bean.getKuaidilist();
        ((TextView) findViewById(R.id.tv_info)).setText(getString(R.string.market_kdfahuo_info, bean.getDno(),
                bean.getBuyername(), bean.getBuyerphone(), bean.getBuyeraddress()));
    }

    @Override
    public void sendGoods(String msg) {
        showMsg(msg);
        // Posted before finish so that subscribers to OrderReFreshEventBean can reload their order
        // lists.
        EventBus.getDefault().post(new OrderReFreshEventBean());
        finish();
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
}
