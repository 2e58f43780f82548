/*
 * Shows a pageable list of group-buy orders for one status filter (i_type), with an optional date
 * range, pull-to-refresh, load-more and logging of calls to customers. Refresh, load-more, the
 * date picker and reset all call the presenter's getOrderList with page, datetimes and i_type. The
 * presenter answers through getOrderList here, which replaces or appends rows and advances page.
 * The paging data from the last reply decides in onLoadMore whether another page is requested.
 * Dialing from a row stores the order and number and registers a PhoneStateListener, which reports
 * the call through the presenter's calllog. EventBus delivers reload requests and carries the
 * status nav list out.
 */
package com.telvivik.common.order.orderlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseFragment;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.baselib.view.MyFooter;
import com.telvivik.common.R;
import com.telvivik.common.bean.GroupBuyOrderBean;
import com.telvivik.common.bean.NavlistBean;
import com.telvivik.common.bean.OrderReFreshEventBean;
import com.telvivik.common.bean.PagecontentBean;
import com.telvivik.common.bean.RefreshTitleEvenBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.order.HistoricalRefund.HistoricalRefundOrderActivity;
import com.telvivik.common.order.OrderConsumpt.OrderConsumptActivity;
import com.telvivik.common.order.RefundDetail.RefundDetailActivity;
import com.telvivik.common.order.ordersearch.OrderSearchListAdapter;
import com.telvivik.common.view.datepicker.CustomDatePicker;
import com.telvivik.common.view.datepicker.DateFormatUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能: 团购订单列表
 */
public class OrderGroupbuyListFrag extends BaseFragment<GroupBuyOrderListPresenter> implements GroupBuyOrderListContract.View,BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(4387)
    RecyclerView rv;
    @BindView(4478)
    SmartRefreshLayout srlFefresh;
    @BindView(4843)
    TextView tvSelectDate;
    @BindView(4088)
    LinearLayout llSelectDate;
    @BindView(4891)
    TextView tvStartDate;
    @BindView(4926)
    TextView tvTo;
    @BindView(4664)
    TextView tvEndDate;
    @BindView(3873)
    ImageView ivReset;
    @BindView(4374)
    ConstraintLayout rlEndDateBar;
    @BindView(4120)
    LinearLayout llStartToEnd;
    @BindView(3855)
    ImageView iv_hand;
    @BindView(3840)
    ImageView iv_auto;
    @BindView(3864)
    ImageView iv_more;
    @BindView(4033)
    LinearLayout ll_menu;


    /**
     * Next page to request. Each full reload sets it to 1, and every reply delivered to
     * getOrderList adds one, so after the first page arrives it holds 2.
     */
    private int page = 1;
    private final boolean isRefresh;
    /**
     * Date filter, sent as the start and end texts joined by a comma, or "" for no date filter.
     */
    private String datetimes = "";//时间段
    private CustomDatePicker mDatePicker;
    private OrderListAdapter adapter;
    private MyFooter footer;
    /**
     * Paging data from the latest reply. It stays null until the first reply, and until then
     * onLoadMore requests nothing.
     */
    private PagecontentBean pagecontentBean;
    /**
     * linkPhone sets these before dialing, and the call-state listener reads them; outPhone is
     * cleared once the call goes off-hook.
     */
    private String outPhone,orderid,pereasonType;

    /**
     * Status filter sent as i_type. It also picks the empty-list text and the footer link;
     * "waituse" unless the status constructor sets another.
     */
    private String i_type = "waituse";
    private final List<GroupBuyOrderBean.OrderlistBean> orderData = new ArrayList<>();
    /**
     * Nav list from the latest first page, posted again when the "waituse" footer link is tapped.
     */
    private final List<NavlistBean> navlist = new ArrayList<>();
    {
        isRefresh = true;
    }

    public OrderGroupbuyListFrag() {
    }

    public OrderGroupbuyListFrag(String status) {

        // The no-argument constructor leaves the filter at "waituse".
        i_type = status;
    }


    @Override
    public int getContentViewID() {
        return R.layout.com_frag_groupbuy_orderlist;
    }

    @Override
    public void setupFragmentComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // onCreate from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the call-state callbacks registered by linkPhone; telephonyManager stays null if
        // init never ran.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(OrderReFreshEventBean event) {
        // Any OrderReFreshEventBean reloads the list from page 1 with the current date range and
        // status.
        onRefresh(srlFefresh);
    }

    @Override
    public void init() {
        // Kept in a field so linkPhone can register the listener and onDestroy can remove it.
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

        // The cast requires the layout's refresh footer to be a MyFooter; onRefresh and onLoadMore
        // toggle its visibility.
        footer = (MyFooter) srlFefresh.getRefreshFooter();
        srlFefresh.setOnRefreshLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mactivity));
        if (rv.getItemDecorationCount() > 0) {//避免多次加载adapter，itemdecoration重复添加
            // When init runs again on the same RecyclerView, the decoration already at index 0 is
            // kept, so the 10dp spacing is not added a second time.
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
            }
        } else {
            rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(10)));
        }

        // The adapter starts from orderData; later rows arrive through setNewData and addData.
        adapter = new OrderListAdapter(orderData);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        adapter.setOnClickOperate(new OrderSearchListAdapter.onClickOperate() {
            @Override
            public void linkPhone(String orderId,String mobile) {
                // Order id, number and reason type "1" are stored before the listener starts, so
                // the call-state callbacks know what to log.
                orderid = orderId;
                outPhone = mobile;
                pereasonType = "1";
                AppUtils.callPhone(getActivity(), outPhone);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        });

        // The hand-order button and the floating menu work only when the stored "openpt" flag is
        // true; otherwise the menu is hidden.
        if (SPUtils.getInstance().getBoolean("openpt",false)){
            iv_hand.setOnClickListener(view-> {
                // CheckSecondAppUtil.isExist chooses between the two hand-order routes.
                if (CheckSecondAppUtil.isExist(getContext())){
                    ARouter.getInstance().build("/paotui/ghandorder").navigation();
                }else {
                    ARouter.getInstance().build("/paotui/handorder").navigation();
                }
            });

            iv_auto.setOnClickListener( view->{

            });

            iv_more.setOnClickListener(view-> {

            });

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The menu hides while the list is dragged or settling and returns once
                    // scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){//停止滚动
                        ll_menu.setVisibility(View.VISIBLE);
                    }else {
                        ll_menu.setVisibility(View.GONE);
                    }

                }
            });
        }else {
            ll_menu.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list is fresh after coming back from a detail
        // screen.
        onRefresh(srlFefresh);
    }

    /**
     * Built for the first reply and then reused. "rebacking" shows com_s116, and tapping it opens
     * refund history with an empty order id. Every other status shows com_s109, and a tap does
     * nothing.
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.com_empty_order_data, (ViewGroup) rv.getParent(), false);
        TextView tvEmptyText = view.findViewById(R.id.tv_empty_text);
        if (i_type.equals("rebacking")){
            tvEmptyText.setText(UiUtils.getResStr(mactivity, R.string.com_s116));
        }else {
            tvEmptyText.setText(UiUtils.getResStr(mactivity, R.string.com_s109));
        }
        tvEmptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i_type.equals("rebacking")){
                    Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
                    intent.putExtra("orderid","");
                    intent.putExtra("type","group");
                    startActivity(intent);
                }
            }
        });
        return view;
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
    public void getOrderList(GroupBuyOrderBean groupBuyOrderBean) {
        // Kept for onLoadMore's check on whether more pages remain.
        pagecontentBean = groupBuyOrderBean.getPagecontent();
        List<GroupBuyOrderBean.OrderlistBean> orderlistBeans = groupBuyOrderBean.getOrderlist();
        // A null order list counts as zero rows.
        int size = orderlistBeans == null ? 0 : orderlistBeans.size();
        // The empty view is set only once, when the first reply arrives.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        // The first page replaces the rows and publishes the nav list; later pages are appended
        // after the rows already shown.
        if (page == 1) {
            // Other subscribers receive the status nav list through RefreshTitleEvenBean.
            EventBus.getDefault().post(new RefreshTitleEvenBean(groupBuyOrderBean.getNavlist()));
            navlist.clear();
            navlist.addAll(groupBuyOrderBean.getNavlist());
            if (size < 1) {
                // With no rows the list is cleared, so the empty view appears.
                adapter.setNewData(null);
            } else {
                adapter.setNewData(orderlistBeans);
            }
        } else {
            adapter.addData(orderlistBeans);
        }
        // For example, the reply to page 1 sets page to 2, so the next onLoadMore asks for page 2.
        page++;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field; the row is taken from it by position.
        GroupBuyOrderBean.OrderlistBean bean = (GroupBuyOrderBean.OrderlistBean) adapter.getData().get(position);
        if (view.getId() == R.id.cl_item) {
            // Order type 2 opens the refund detail with the id as rebackOrderId. Any other type
            // opens the consumption screen with the id as orderid.
            if (bean.getOrdertype() == 2){
                Intent intent = new Intent(mactivity, RefundDetailActivity.class);
                intent.putExtra("rebackOrderId",bean.getId());
                intent.putExtra("type","group");
                startActivity(intent);
            }else {
                Intent intent = new Intent(mactivity, OrderConsumptActivity.class);
                intent.putExtra("orderid",bean.getId());
                startActivity(intent);
            }

        } else if (view.getId() == R.id.ll_refund) {

            Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
            intent.putExtra("orderid",bean.getId());
            intent.putExtra("type","group");
            startActivity(intent);
        }else if (view.getId() == R.id.ll_link_order){

            // The linked-order link uses getOrderid, not the row's own getId.
            Intent intent = new Intent(mactivity, OrderConsumptActivity.class);
            intent.putExtra("orderid",bean.getOrderid());
            startActivity(intent);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        footer.setVisibility(View.GONE);
        // The request is asynchronous, so finishRefresh below ends the pull animation before the
        // reply arrives.
        page = 1;
        mPresenter.getOrderList(page + "", datetimes, i_type);
        refreshLayout.finishRefresh();
        footer.setVisibility(View.GONE);
        // Clears the no-more-data state left by an earlier onLoadMore, so loading more works again
        // after a reload.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        footer.setVisibility(View.VISIBLE);

        // Before any reply has arrived, pagecontentBean is null and nothing is requested.
        if (pagecontentBean != null) {
            // Another page is requested while num > page * pagesize. For example, num=25 and
            // pagesize=10 requests at page 1 (25>10) and page 2 (25>20) but stops at page 3
            // (25<30).
            if (pagecontentBean.getNum() > pagecontentBean.getPage() * pagecontentBean.getPagesize()) {
                // Sends the local counter that getOrderList already advanced; after page 1 has
                // arrived, this asks for page 2.
                mPresenter.getOrderList(page + "", datetimes, i_type);
                refreshLayout.finishLoadMore();
                if (footer != null) {
                    // While more pages remain, the footer's extra link row stays hidden.
                    ConstraintLayout layout_item_no =footer.getView().findViewById(R.id.cl_item);
                    layout_item_no.setVisibility(View.GONE);
                }
            } else {
                // Last page reached: the footer stays under the list, and for two statuses it
                // shows a link.
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                if (footer != null) {
                    ConstraintLayout layout_item_no =footer.getView().findViewById(R.id.cl_item);
                    // "rebacking" links to refund history, "waituse" posts the stored nav list
                    // again, and any other status hides the link row.
                    if (i_type.equals("rebacking")){
                        layout_item_no.setVisibility(View.VISIBLE);
                        TextView view_item =footer.getView().findViewById(R.id.tv_item);
                        view_item.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_historical_refund));
                        view_item.setOnClickListener(v->{
                            if (i_type.equals("rebacking")){
                                Intent intent = new Intent(mactivity, HistoricalRefundOrderActivity.class);
                                intent.putExtra("orderid","");
                                intent.putExtra("type","group");
                                startActivity(intent);
                            }
                        });
                    } else if (i_type.equals("waituse")){
                        layout_item_no.setVisibility(View.VISIBLE);
                        TextView view_item =footer.getView().findViewById(R.id.tv_item);
                        view_item.setText(UiUtils.getResStr(mactivity, R.string.com_order_view_all_refund));
                        view_item.setOnClickListener(v->{
                            if (i_type.equals("waituse")){
                                EventBus.getDefault().post(new RefreshTitleEvenBean(navlist));
                            }
                        });
                    }else {
                        layout_item_no.setVisibility(View.GONE);
                    }

                }
            }
        }
    }


    /**
     * Two-step picker. Type 1 shows the picked start date and opens the picker again as type 2 for
     * the end date. Type 2 sets the end date, builds datetimes and reloads from page 1. Dates can
     * be picked from 2020-01-01 up to now, and the picker opens on today.
     */
    private void showDatePicker(String title, String sub,final int type) {
        long beginTimestamp = DateFormatUtils.str2Long("2020-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(mactivity, title, sub, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (type == 1) {
                    llStartToEnd.setVisibility(View.VISIBLE);
                    tvSelectDate.setVisibility(View.GONE);
                    tvStartDate.setText(DateFormatUtils.long2Str(timestamp, false));
                    showDatePicker(UiUtils.getResStr(mactivity, R.string.com_s112), UiUtils.getResStr(mactivity, R.string.com_s114),2);

                } else {
                    tvEndDate.setText(DateFormatUtils.long2Str(timestamp, false));
                    // The start and end texts are trimmed and joined with a comma, which is the
                    // form the date filter is sent in.
                    datetimes = tvStartDate.getText().toString().trim() + "," + tvEndDate.getText().toString().trim();
                    page = 1;
                    mPresenter.getOrderList(page + "", datetimes, i_type);
                }
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);//时分
        mDatePicker.setScrollLoop(false);//滚动循环
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(DateFormatUtils.long2Str(endTimestamp, false));

    }

    /**
     * Assigned in init and null before it.
     */
    TelephonyManager telephonyManager;
    // 电话状态，当发生更改时，进行回调
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: // 空闲状态
                    LoggerUtils.d("***空闲状态中****");
                    break;
                case TelephonyManager.CALL_STATE_RINGING: // 电话铃声响起
                    LoggerUtils.d("***通话中****");
                    // Besides the dialed call going off-hook, the call is logged when the number
                    // given for the ringing state equals the dialed number stored by linkPhone.
                    if (EmptyUtils.isNotEmpty(outPhone)){
                        if (outPhone.equals(incomingNumber)){
                            mPresenter.calllog(orderid,outPhone,pereasonType);
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: // 接听状态
                    LoggerUtils.d("***振铃中****");
                    // outPhone is cleared after the first off-hook log, so later off-hook events
                    // do nothing until linkPhone dials again.
                    if (EmptyUtils.isNotEmpty(outPhone)) {
                        mPresenter.calllog(orderid, outPhone, pereasonType);
                        outPhone = null;
                    }
                    break;
            }

        }
    };


    @OnClick({R.id.ll_select_date})
    public void onClick(View view) {
        // Tapping the date bar starts the picker at step 1, with the start-date titles.
        showDatePicker(UiUtils.getResStr(mactivity, R.string.com_s111), UiUtils.getResStr(mactivity, R.string.com_s027), 1);
    }

    @OnClick(R.id.iv_reset)
    public void onClick() {//重置时间
        // Hides the range, clears both dates and the filter, then reloads page 1 with no date
        // range.
        llStartToEnd.setVisibility(View.GONE);
        tvSelectDate.setVisibility(View.VISIBLE);
        tvStartDate.setText("");
        tvEndDate.setText("");
        datetimes = "";
        page = 1;
        mPresenter.getOrderList(page + "", datetimes, i_type);


    }
}
