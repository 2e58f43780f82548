/*
 * Renders one market order as a single block of text. onResume asks OrderDetailPresenter for the
 * order in the "orderid" extra, so the order reloads on every show. The callback builds the text
 * in three stages: first the goods and cost lines, then the main template with those lines
 * embedded, and finally an optional invoice section followed by one line per log entry.
 */
package com.telvivik.market.order.orderdetail;

import android.widget.TextView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.market.R;
import com.telvivik.market.bean.OrderDetailBean;
import com.telvivik.market.dagger.DaggerMarketComponent;

/**
 * One market order (the "orderid" extra): status, number, time, buyer, goods, costs, total,
 * payment, the buyer's note, the shop's remark, the invoice asked for and the order's log,
 * reloaded whenever the screen shows.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Bound once in init and rewritten on each load.
     */
    private TextView tvContent;

    @Override
    protected int getContentViewId() {
        return R.layout.market_act_order_detail;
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
        initToolBar(findViewById(R.id.toolbar), getString(R.string.market_order_detail));
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, so init itself starts no request.
        mPresenter.getOrderDetail(getIntent().getStringExtra("orderid"));
    }

    @Override
    public void getOrderDetail(OrderDetailBean bean) {
        OrderDetailBean.OrderinfoBean o = bean.getOrderinfo();
        StringBuilder goods = new StringBuilder();
        // Each goods line fills market_detail_line with name, "×" plus the count and cost; a count
        // of 3, for example, shows as "×3".
        for (OrderDetailBean.OrderinfoBean.DetBean d : o.getDet()) {
            goods.append(getString(R.string.market_detail_line, d.getGoodsname(), "×" + d.getGoodscount(), d.getGoodscost()));
        }
        for (OrderDetailBean.OrderinfoBean.CostdetailBean c : o.getCostdetail()) {
            // Extra costs reuse the same line template with an empty middle column.
            goods.append(getString(R.string.market_detail_line, c.getName(), "", c.getCost()));
        }
        // The goods StringBuilder fills its %s placeholder through toString; the eleven arguments
        // go in the template's order, from status name to shop remark.
        StringBuilder text = new StringBuilder(getString(R.string.market_detail_content, o.getStatusname(), o.getDno(), o.getAddtime(),
                o.getBuyername(), o.getBuyerphone(), o.getBuyeraddress(), goods, o.getAllcost(), o.getPaytype_name(), o.getContent(), o.getShopremark()));
        // The invoice title and tax number are added only when the order carries invoice info.
        if (o.getFapiaoinfo() != null) {
            text.append(getString(R.string.market_detail_fapiao, o.getFapiaoinfo().getTitle(), o.getFapiaoinfo().getTaxno()));
        }
        for (OrderDetailBean.OrderlogBean log : bean.getOrderlog()) {
            // Log entries are appended after the invoice section, each as a time, title and
            // content line.
            text.append(getString(R.string.market_detail_line, log.getAddtime(), log.getTitle(), log.getContent()));
        }
        tvContent.setText(text);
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
