/*
 * Shows an order's log as a timeline list. init reads the order id and type from the launching
 * intent, attaches an empty adapter and asks the presenter for the log. getOrderLog then fills the
 * adapter with the returned entries.
 */
package com.my.paotui.orderlog;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.UiUtils;
import com.hjq.toast.ToastUtils;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.bean.LoglistBean;
import com.my.paotui.bean.OrderLogBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;

import java.util.ArrayList;
import java.util.List;

public class TimeLogActivity extends BaseActivity<TimeLinePresenter> implements TimeLineContract.View{
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.rv)
    RecyclerView rv;

    /**
     * Left package-visible and read from the intent only while still null, so a value set before
     * init is kept.
     */
    String orderid;

    private String type = "";
    private TimeLineAdapter timeLineAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_time_log;
    }

    @Override
    public void setupActivityComponent() {
        DaggerPaoTuiComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.paotui_002));
        setStateBarColor(R.color.theme, toolbar);
        if (orderid == null) {
            orderid = getIntent().getStringExtra("orderid");
        }
        // Read on every init; null when the intent lacks the extra.
        type = getIntent().getStringExtra("type");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list has an adapter before the request returns.
        timeLineAdapter = new TimeLineAdapter(R.layout.paotui_item_timeline, new ArrayList<>());
        rv.setAdapter(timeLineAdapter);
        mPresenter.getOrderLog(orderid, type);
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
        ToastUtils.show(msg);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onExceptionReason(DefaultObserver.ExceptionReason reason) {

    }

    @Override
    public void getOrderLog(OrderLogBean bean) {
        List<LoglistBean> loglist = bean.getOrderloglist();
        // A null log list leaves the current rows in place; otherwise the rows are replaced and
        // the adapter gets the new count, e.g. four entries give updateSize(4).
        if (loglist != null){
            timeLineAdapter.setNewData(loglist);
            timeLineAdapter.updateSize(loglist.size());
        }
    }
}
