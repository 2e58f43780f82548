/*
 * Searches one date range's transaction records by order number and opens a record's bill in a
 * dialog. The search button sends the query through TransactionRecordPresenter, and the reply
 * replaces the list. A child click stores the row's dno and asks for its bill. The dialog built
 * when the bill arrives receives that stored dno.
 */
package com.telvivik.common.finance.TransactionRecord;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.TransactionRecordBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.view.BillDetailDialog;

import java.util.ArrayList;

/**
 * Finds the records of the caller's range (extra "datetime", "start~end") whose order number
 * holds the typed text; the first page of them shows, and a settlement label opens its bill.
 */
public class TransactionRecordSearchActivity extends BaseActivity<TransactionRecordPresenter>
        implements TransactionRecordContract.View, BaseQuickAdapter.OnItemChildClickListener {
    private EditText edtSearch;
    private TransactionRecordAdapter adapter;
    /**
     * The dno of the last tapped row, kept until the bill reply arrives; a second tap before then
     * overwrites it, so the dialog gets the later number.
     */
    private String dno = "";

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_record_search;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(findViewById(R.id.toolbar), UiUtils.getResStr(this, R.string.com_fin_search));
        setStateBarColor(R.color.theme, null);
        edtSearch = findViewById(R.id.edt_search);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionRecordAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Each search asks for page "1" only, with jstype "0" and searchtype "dno". openids comes
        // from the values LoginActivity stored, and an empty search box still sends the request.
        findViewById(R.id.tv_sure).setOnClickListener(v -> mPresenter.getTransactionRecord(getIntent().getStringExtra("datetime"),
                SPUtils.getInstance().getString("openids"), "dno", edtSearch.getText().toString().trim(), "0", "1"));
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
    public void getTransactionRecord(TransactionRecordBean transactionRecordBean) {
        // setNewData replaces the rows, so each search shows only its own results.
        adapter.setNewData(transactionRecordBean.getDatalist());
    }

    @Override
    public void getOrderDetailInfo(OrderDetailInfoBean orderDetailInfoBean) {
        new BillDetailDialog(this, orderDetailInfoBean, dno).show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row through the activity's own adapter field rather than the listener's
        // parameter.
        dno = this.adapter.getItem(position).getDno();
        mPresenter.getOrderDetailInfo(dno);
    }
}
