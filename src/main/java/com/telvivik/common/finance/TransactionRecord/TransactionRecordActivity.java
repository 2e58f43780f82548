/*
 * Shows a paged list of transaction records with summary totals, filtered by a date range, a
 * settlement-status type and a query. init sets up both lists and a default one-month range, then
 * onRefresh resets page to 1 and initData asks the presenter for that page. The presenter answers
 * through getTransactionRecord, which replaces the data on page 1 and appends it on later pages,
 * then advances page. onLoadMore asks for another page only while the last reply's paging info
 * says more remain. The date pickers, the status dialog and row taps change the shared fields
 * datetime, jstype and dno before they trigger a refresh or a detail request.
 */
package com.telvivik.common.finance.TransactionRecord;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.DateUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.bean.OrderDetailInfoBean;
import com.telvivik.common.bean.TransactionRecordBean;
import com.telvivik.common.bean.TxstatusBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.view.BillDetailDialog;
import com.telvivik.common.view.TypeListDialog;
import com.telvivik.common.view.datepicker.CustomDatePicker;
import com.telvivik.common.view.datepicker.DateFormatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

@Route(path = "/common/finance")
public class TransactionRecordActivity extends BaseActivity<TransactionRecordPresenter>
        implements TransactionRecordContract.View, BaseQuickAdapter.OnItemChildClickListener
        , OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_date_text)
    TextView tvDateText;
    @BindView(R.id.ll_dno)
    LinearLayout llDno;
    @BindView(R.id.rv_topdata)
    RecyclerView rvTopdata;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_monthly_income)
    LinearLayout llMonthlyIncome;
    @BindView(R.id.tv_content_name)
    TextView tvContentName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_sjcost)
    TextView tvSjcost;
    @BindView(R.id.tv_fzcost)
    TextView tvFzcost;
    private TransactionRecordAdapter adapter;
    private TransactionRecordTopdataAdapter topdataAdapter;
    /**
     * Next page to request. onRefresh resets it to 1, and it goes up by one after every reply,
     * including empty ones.
     */
    private int page = 1;
    /**
     * Paging info from the latest reply. It stays null until the first reply, which keeps
     * onLoadMore idle.
     */
    private TransactionRecordBean.PagecontentBean pagecontent;
    /**
     * Range sent to the presenter as "start~end", built from start_str and end_str.
     */
    private String datetime = "";
    private String query = "";
    /**
     * Settlement-status filter id sent with each request. It is 0 until a type is picked in
     * onTypeClick.
     */
    private int jstype = 0;
    /**
     * Mirror of the rows the adapter shows. onItemChildClick indexes it by adapter position, so
     * every replace or append on the adapter is repeated here in the same order.
     */
    private List<TransactionRecordBean.DatalistBean> datalist = new ArrayList<>();
    private List<TransactionRecordBean.ExttopdataBean> topdatalist = new ArrayList<>();

    private CustomDatePicker mDatePicker;
    private String start_str = "", end_str = "";
    /**
     * Order number of the last tapped settlement row, kept so getOrderDetailInfo can pass it to
     * the bill dialog.
     */
    private String dno = "";
    /**
     * Status choices taken from the first-page reply. onTypeClick does nothing until they arrive.
     */
    private  List<TxstatusBean> jsstatusBeans;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_transaction_record;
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
        initToolBar(toolbar, "");
        setStateBarColor(R.color.theme, toolbar);
        srl.setOnRefreshLoadMoreListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // Either branch adds one 1dp divider when the list has none and adds nothing if a
        // decoration is already at index 0, so repeated init calls do not stack dividers.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                //没有设置分割线才设置，防止重复
                rv.addItemDecoration(new LinearItemDecoration(
                        UiUtils.dip2px(1)));
            }
        } else {
            rv.addItemDecoration(new LinearItemDecoration(
                    UiUtils.dip2px(1)));
        }
        adapter = new TransactionRecordAdapter(datalist);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        rvTopdata.setLayoutManager(new GridLayoutManager(this, 2));
        if (rvTopdata.getItemDecorationCount() > 0) {
            if (rvTopdata.getItemDecorationAt(0) == null) {
                //没有设置分割线才设置，防止重复
                rvTopdata.addItemDecoration(new LinearItemDecoration(
                        UiUtils.dip2px(1)));
            }
        } else {
            rvTopdata.addItemDecoration(new LinearItemDecoration(
                    UiUtils.dip2px(1)));
        }
        topdataAdapter = new TransactionRecordTopdataAdapter(topdatalist);
        rvTopdata.setAdapter(topdataAdapter);
        final Calendar calendar = Calendar.getInstance();
        end_str = DateUtils.date2string(calendar.getTime(), "yyyy-MM-dd");
        // In January this moves back to December of the previous year, and a day past the end of
        // the shorter month is clamped to its last day.
        calendar.add(Calendar.MONTH, -1);
        start_str = DateUtils.date2string(calendar.getTime(), "yyyy-MM-dd");
        // The default range runs from one month ago to today, both in yyyy-MM-dd form.
        datetime = start_str + "~" + end_str;
        tvDateText.setText(datetime);
        // Loads page 1 with the default range and filters.
        onRefresh(srl);

    }

    private void initData() {
        String openids = SPUtils.getInstance().getString("openids");
        // Sends the current range, the "openids" preference, query, jstype and page as strings;
        // the presenter's reply arrives in getTransactionRecord.
        mPresenter.getTransactionRecord(datetime, openids, "dno", query, jstype + "", page + "");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 110 with a true "islogin" extra closes this screen; all other results are
        // ignored.
        if (requestCode == 110) {
            if (null != data) {
                boolean islogin = data.getBooleanExtra("islogin", false);
                if (islogin)
                {
                    finish();
                }
            }
        }
    }
    private View getEmptyView()
    {
        View emptyView = getLayoutInflater().inflate(R.layout.com_empty_order_data, (ViewGroup) rv.getParent(), false);
        // Sized to the list's current height so the placeholder fills the list area.
        emptyView.getLayoutParams().height = rv.getHeight();
        return emptyView;
    }
    @Override
    public void getTransactionRecord(TransactionRecordBean transactionRecordBean) {
        pagecontent = transactionRecordBean.getPagecontent();
        List<TransactionRecordBean.DatalistBean> data = transactionRecordBean.getDatalist();
        int size = data == null ? 0 : data.size();
        // The empty view is attached once, on the first reply rather than in init.
        if (adapter.getEmptyView() == null)
        {
            adapter.setEmptyView(getEmptyView());
        }
        // Page 1 replaces the top grid, the cost totals, the status choices and the rows. A later
        // page only appends rows, and an empty later page changes nothing but page.
        if (page == 1) {
            jsstatusBeans= transactionRecordBean.getJsstatus();
            List<TransactionRecordBean.ExttopdataBean> exttopdata = transactionRecordBean.getExttopdata();
            if (exttopdata != null) {
                topdataAdapter.setNewData(exttopdata);
            }
            TransactionRecordBean.ExtdataBean extdata = transactionRecordBean.getExtdata();
            if (extdata != null) {
                tvSjcost.setText(SPUtils.getInstance().getString("moneysign") + extdata.getShopcost());
                tvFzcost.setText(SPUtils.getInstance().getString("moneysign") + extdata.getFenzhancost());
            }
            if (size<1)
            {
                // A null list makes the adapter show the empty view.
                adapter.setNewData(null);
            }else {
                datalist.clear();
                datalist.addAll(data);
                adapter.setNewData(data);
            }

        }else if (size > 0) {
            datalist.addAll(data);
            adapter.addData(data);
        }
        // Because page advances after each reply, the next initData call from onLoadMore asks for
        // the following page.
        page++;
    }

    @Override
    public void getOrderDetailInfo(OrderDetailInfoBean orderDetailInfoBean) {
        // dno was set by onItemChildClick just before the request that produced this reply.
        BillDetailDialog billDetailDialog = new BillDetailDialog(this,orderDetailInfoBean,dno);
        billDetailDialog.setOnMiddlePopClickListener(new BillDetailDialog.OnMiddlePopClickListener() {
            @Override
            public void onItemClick(String str) {
                // Any item in the dialog just closes it.
                billDetailDialog.dismiss();
            }
        });
        billDetailDialog.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TransactionRecordBean.DatalistBean datalistBean = datalist.get(position);
        // The adapter registers only the settlement label as a clickable child. A tap on it starts
        // a detail request, and the dialog opens later in getOrderDetailInfo.
        if (view.getId()==R.id.tv_settlement)
        {
            dno = datalistBean.getDno();
            mPresenter.getOrderDetailInfo(datalistBean.getDno());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state so more pages can load after a new filter. The refresh
        // spinner closes right away, not when the reply arrives.
        refreshLayout.resetNoMoreData();
        page = 1;
        initData();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pagecontent != null) {
            // More pages exist while num > page * pagesize. Example: num 45, pagesize 20, page 2
            // gives 45 > 40, so load; page 3 gives 45 < 60, so no more. Before any response
            // pagecontent is null and nothing happens.
            if (pagecontent.getNum() > (pagecontent.getPage() * pagecontent.getPagesize())) {
                initData();
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
    //结算状态
    @OnClick(R.id.tv_type_name)
    public void onTypeClick() {
        if (jsstatusBeans!=null)
        {
            TypeListDialog typeListDialog = new TypeListDialog(this);
            typeListDialog.setOnMiddlePopClickListener(new TypeListDialog.OnMiddlePopClickListener() {
                @Override
                public void onItemClick(TxstatusBean txstatusBean) {
                    tvTypeName.setText(txstatusBean.getName());
                    // The chosen status id becomes the filter, and the list reloads from page 1.
                    jstype = txstatusBean.getId();
                    onRefresh(srl);
                }
            });
            typeListDialog.show("",jsstatusBeans,"");

        }
    }
    //搜索
    @OnClick(R.id.tv_search)
    public void onSearchClick() {
        Intent intent = new Intent(this, TransactionRecordSearchActivity.class);
        // Passes the current range under "datetime" so the search screen receives the same period.
        intent.putExtra("datetime",datetime);
        startActivity(intent);
    }
    @OnClick(R.id.tv_date_text)
    public void onDateClick() {
        // Starts the two-step pick with step 1, the start date.
        showDatePicker(UiUtils.getResStr(this, R.string.com_s111), UiUtils.getResStr(this, R.string.com_s027), 1);

    }

    /**
     * Each call picks one end of the range. Type 1 stores start_str and opens a second picker with
     * type 2. Type 2 stores end_str, rebuilds datetime and refreshes, so the list reloads only
     * after both dates are chosen.
     */
    private void showDatePicker(String title, String confirmRes, final int type) {
        // The selectable span runs from 2020-01-01 to the current moment, and each picker opens on
        // today.
        long startTime = DateFormatUtils.str2Long("2020-01-01", false);
        long endTime = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, title, confirmRes, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {

                if (type == 1) {
                    start_str = DateFormatUtils.long2Str(timestamp, false);
                    showDatePicker(UiUtils.getResStr(TransactionRecordActivity.this, R.string.com_s112), UiUtils.getResStr(TransactionRecordActivity.this, R.string.com_s114), 2);
                } else {
                    end_str = DateFormatUtils.long2Str(timestamp, false);
                    datetime = start_str + "~" + end_str;
                    tvDateText.setText(datetime);
                    onRefresh(srl);
                }
            }
        }, startTime, endTime);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(DateFormatUtils.long2Str(endTime, false));

    }
    /**
     * Wheel-dialog version of the same two-step flow. Type 1 saves start_str and chains a type 2
     * dialog for end_str, which then updates datetime and reloads. The allowed span runs from
     * 2020-01-01 00:00 to the current day and time in 2030, the wheel starts on now, and the
     * dialog is already showing when it is returned.
     */
    private DateTimeWheelDialog createDialog(String title, String confirmRes, final int type) {
        // 年月日
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2020);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        Date start = startDate.getTime();
        // 结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2030);
        Date end = endDate.getTime();
        final DateTimeWheelDialog dialog = new DateTimeWheelDialog(this);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setTitle(title);
        dialog.configShowUI(2);
        dialog.setCancelButton(UiUtils.getResStr(this, R.string.com_s556), new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View v, Date date) {
                dialog.dismiss();
                return false;
            }
        });
        dialog.setOKButton(confirmRes, new DateTimeWheelDialog.OnClickCallBack() {

            @Override
            public boolean callBack(View v, Date date) {
                if (type == 1) {
                    start_str = DateUtils.date2string(date, "yyyy-MM-dd");
                    createDialog(UiUtils.getResStr(TransactionRecordActivity.this, R.string.com_s112), UiUtils.getResStr(TransactionRecordActivity.this, R.string.com_s114), 2);
                } else {
                    end_str = DateUtils.date2string(date, "yyyy-MM-dd");
                    datetime = start_str + "~" + end_str;
                    tvDateText.setText(datetime);
                    onRefresh(srl);

                }
                // Closes this step's dialog even when type 1 has just opened the next one.
                dialog.dismiss();
                return false;
            }
        });
        dialog.setDateArea(start, end, true);
        dialog.updateSelectedDate(new Date());
        return dialog;
    }
}
