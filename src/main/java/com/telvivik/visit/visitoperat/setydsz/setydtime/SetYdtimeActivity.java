/*
 * Lets the user choose which days and which time slots are open for booking, and the spacing
 * between slots, then saves the choice. init builds both four-column grids and then asks the
 * presenter for the current settings. getBookset fills the shared day and slot lists, and picking
 * a new spacing in the dialog requests a fresh slot list through getGettimelist. Each row's select
 * flag ("1" on, "0" off) drives the screen: taps, select-all toggles and saving all read or write
 * it before the adapter is refreshed. Saving sends the chosen rows as 1-based index lists and
 * closes the screen once the presenter reports success.
 */
package com.telvivik.visit.visitoperat.setydsz.setydtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.GridItemDecoration;
import com.telvivik.common.view.TimeSpaceSelectDialog;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.BooksetBean;
import com.telvivik.visit.bean.GettimelistBean;
import com.telvivik.visit.bean.TimelistBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's View, and the presenter reaches the screen only through the callbacks
 * below.
 */
public class SetYdtimeActivity extends BaseActivity<SetYdtimePresenter> implements SetYdtimeContract.View {
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_dayqx)
    ImageView imgDayqx;
    @BindView(R.id.ll_dayqx)
    LinearLayout llDayqx;
    @BindView(R.id.recycle_view_day)
    RecyclerView recycleViewDay;
    @BindView(R.id.tv_time_jg)
    TextView tvTimeJg;
    @BindView(R.id.tv_time_sz)
    TextView tvTimeSz;
    @BindView(R.id.img_timeqx)
    ImageView imgTimeqx;
    @BindView(R.id.ll_timeqx)
    LinearLayout llTimeqx;
    @BindView(R.id.recycle_view_time)
    RecyclerView recycleViewTime;


    /**
     * The adapters wrap the very list objects declared below, so a maintainer redraws rows by
     * changing those lists and calling notifyDataSetChanged.
     */
    private SetYdtimeListDayAdapter setYdszListAdapter;
    private SetYdtimeListTimeAdapter setYdszListTimeAdapter;

    /**
     * These are the save request values: orderdays and time_key are rebuilt on each save click,
     * while space_hour and space_min come from the loaded settings or the spacing dialog.
     */
    private String orderdays = "";
    private String space_hour = "";
    private String space_min = "";
    private String time_key = "";
    private List<BooksetBean.DaylistBean> daylistBeanList = new ArrayList<>();
    private List<TimelistBean> timelistBeanList = new ArrayList<>();

    private BooksetBean booksetBean;

    /**
     * These hold the cached "every row selected" state of each list, kept in step by
     * setanday/setantime and the select-all toggles; they decide which way the next toggle goes.
     */
    private boolean ifqxday;
    private boolean ifqxtime;

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_set_ydtime;
    }




    @Override
    public void setupActivityComponent() {
        // Passes this activity into PrensterModule, which matches the presenter's IView
        // constructor argument.
        DaggerVisitComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    
    }

    @Override
    public void init() {
        initToolBar(toolbar,UiUtils.getResStr(this,R.string.visit_s006));
        setStateBarColor(R.color.theme,toolbar);

        toolbarRight.setText(UiUtils.getResStr(this,R.string.visit_s022));
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        toolbarRight.setVisibility(View.VISIBLE);

        // The adapters must exist before getBookset is requested, because its response writes into
        // them.
        setview();
        mPresenter.getBookset();
    }


    private void setview() {

        //设置日期列表
        recycleViewDay.setLayoutManager(new GridLayoutManager(this, 4));
        // Adds the divider only when the grid has none yet, so a repeated call does not stack a
        // second one.
        if (recycleViewDay.getItemDecorationCount() > 0) {
            if (recycleViewDay.getItemDecorationAt(0) == null) {
                //需要绘制的分割线
                recycleViewDay.addItemDecoration(new GridItemDecoration(this, 1, R.color.color_f5f5f5));
            }
        } else {
            recycleViewDay.addItemDecoration(new GridItemDecoration(this, 1, R.color.color_f5f5f5));
        }



        setYdszListAdapter = new SetYdtimeListDayAdapter(daylistBeanList);
        recycleViewDay.setAdapter(setYdszListAdapter);
        recycleViewDay.setNestedScrollingEnabled(false);


        setYdszListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.re_item) {

                    // Row 0 can never be switched off by a tap, so at least the first day stays
                    // selected; other rows just flip between "1" and "0".
                    if ("1".equals(daylistBeanList.get(position).getSelect())){

                        //1选中0未选
                        if (position == 0){
                            //第一项不可取消
                            ToastUtils( UiUtils.getResStr(SetYdtimeActivity.this,R.string.com_s1093));
                        }else {
                            daylistBeanList.get(position).setSelect("0");
                        }
                    }else {
                        daylistBeanList.get(position).setSelect("1");
                    }
                    // Recomputes the select-all icon before redrawing, since one tap can complete
                    // or break the full selection.
                    setanday();
                    setYdszListAdapter.notifyDataSetChanged();
                }

            }
        });


        //设置时间列表
        recycleViewTime.setLayoutManager(new GridLayoutManager(this, 4));
        if (recycleViewTime.getItemDecorationCount() > 0) {
            if (recycleViewTime.getItemDecorationAt(0) == null) {
                //需要绘制的分割线
                recycleViewTime.addItemDecoration(new GridItemDecoration(this, 1, R.color.color_f5f5f5));
            }
        } else {
            recycleViewTime.addItemDecoration(new GridItemDecoration(this, 1, R.color.color_f5f5f5));
        }

        setYdszListTimeAdapter = new SetYdtimeListTimeAdapter(timelistBeanList);
        recycleViewTime.setAdapter(setYdszListTimeAdapter);
        recycleViewTime.setNestedScrollingEnabled(false);

        setYdszListTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.re_item) {

                    // Slots have no locked row, so every slot flips freely.
                    if ("1".equals(timelistBeanList.get(position).getSelect())){
                        //1选中0未选
                        timelistBeanList.get(position).setSelect("0");
                    }else {
                        timelistBeanList.get(position).setSelect("1");
                    }
                    setantime();
                    setYdszListTimeAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Both empty views are inflated against the grid's parent without being attached, so that the
     * adapter can host them.
     */
    private View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.visit_fwff_empty_layout, (ViewGroup) recycleViewDay.getParent(), false);
    }

    private View getEmptyViewtt() {
        return getLayoutInflater().inflate(R.layout.visit_fwff_empty_layout, (ViewGroup) recycleViewTime.getParent(), false);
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
    public void getBookset(BooksetBean bean) {

        // Shows the spacing as the hour value, the visit_s032 text, the minute value and the
        // visit_s033 text; the spacing dialog reuses the same format.
        space_hour = bean.getSpace_hour();
        space_min =  bean.getSpace_min();
        tvTimeJg.setText(space_hour + UiUtils.getResStr(SetYdtimeActivity.this,R.string.visit_s032)
                +space_min+ UiUtils.getResStr(SetYdtimeActivity.this,R.string.visit_s033));

        // Clearing and then calling addAll keeps the same list object the adapter holds, so the
        // click handlers index the rows on screen.
        daylistBeanList.clear();
        daylistBeanList.addAll(bean.getDaylist());
        // An empty response shows the placeholder view instead of grid rows.
        if (daylistBeanList.size()>0){
            setYdszListAdapter.setNewData(daylistBeanList);
        }else {
            setYdszListAdapter.setEmptyView(getEmptyView());
        }
        setanday();

        timelistBeanList.clear();
        timelistBeanList.addAll(bean.getTimelist());
        if (timelistBeanList.size()>0){
            setYdszListTimeAdapter.setNewData(timelistBeanList);
        }else {
            setYdszListTimeAdapter.setEmptyView(getEmptyViewtt());
        }
        setantime();
    }


    /**
     * Sets ifqxday to true only when no row is "0", and swaps the icon to match; for example,
     * flags 1,1,0 stop at the third row with false. Any flag other than "0" counts as selected.
     * With no rows the loop does not run and ifqxday keeps its previous value.
     */
    private void setanday(){

        for (BooksetBean.DaylistBean bean : daylistBeanList){
            if ("0".equals(bean.getSelect())){
                ifqxday = false;
                break;
            } else {
                ifqxday = true;
            }
        }
        if (ifqxday){
            imgDayqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_sel));
        }else {
            imgDayqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_nor));
        }
    }

    /**
     * Applies the same rule as setanday to the slot list and ifqxtime.
     */
    private void setantime(){
        for (TimelistBean bean : timelistBeanList){
            if ("0".equals(bean.getSelect())){
                ifqxtime = false;
                break;
            } else {
                ifqxtime = true;
            }
        }
        if (ifqxtime){
            imgTimeqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_sel));
        }else {
            imgTimeqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_nor));
        }
    }

    @Override
    public void getGettimelist(GettimelistBean bean) {



        // A new spacing yields a new slot list, so every slot starts unselected here; when the
        // list has rows, setantime then shows the icon as not all selected.
        timelistBeanList.clear();
        timelistBeanList.addAll(bean.getTimelist());
        for (TimelistBean bean1 : timelistBeanList){
            bean1.setSelect("0");
        }

        if (timelistBeanList.size()>0){
            setYdszListTimeAdapter.setNewData(timelistBeanList);
        }else {
            setYdszListTimeAdapter.setEmptyView(getEmptyViewtt());
        }
        setantime();

    }

    @Override
    public void getSavebooktime(String msg) {
        // Closes only after the save response arrives, and the message itself is not shown.
        finish();
    }

    @OnClick({ R.id.toolbar_back, R.id.toolbar_right,
            R.id.ll_dayqx, R.id.tv_time_sz,R.id.ll_timeqx})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.toolbar_right) {

            // Collects the selected day rows as 1-based positions joined by commas: flags 1,0,1,1
            // give "1,3,4", and no selection gives an empty string.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < daylistBeanList.size(); i++) {
                if ("1".equals(daylistBeanList.get(i).getSelect())){

                    if (builder.length() > 0) {
                        builder.append(",");
                    }

                    builder.append(i + 1 + "");
                }

            }
            orderdays = builder.toString();


            // Slots use the same encoding, so time_key refers to positions in the current slot
            // list.
            StringBuilder builder2 = new StringBuilder();
            for (int i = 0; i < timelistBeanList.size(); i++) {
                if ("1".equals(timelistBeanList.get(i).getSelect())){

                    if (builder2.length() > 0) {
                        builder2.append(",");
                    }

                    builder2.append(i + 1 + "");
                }

            }
            time_key = builder2.toString();

            mPresenter.getSavebooktime(orderdays,space_hour,space_min,time_key);

        } else if (id == R.id.ll_dayqx) {
            // Toggling off keeps day 1 selected, matching the rule that row 0 cannot be cleared by
            // a tap; toggling on selects every day. The flag and icon are set directly here
            // instead of through setanday.
            if (ifqxday){
                for (BooksetBean.DaylistBean bean : daylistBeanList){
                    bean.setSelect("0");
                }
                if (!daylistBeanList.isEmpty()) {
                    daylistBeanList.get(0).setSelect("1");
                }
                setYdszListAdapter.notifyDataSetChanged();
                ifqxday = false;
                imgDayqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_nor));

            }else {
                for (BooksetBean.DaylistBean bean : daylistBeanList){
                    bean.setSelect("1");
                }
                setYdszListAdapter.notifyDataSetChanged();
                ifqxday = true;
                imgDayqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_sel));
            }

        } else if (id == R.id.tv_time_sz) {

            // The chosen hour and minute replace the spacing at once and trigger a new slot list,
            // which arrives in getGettimelist with all slots cleared.
            TimeSpaceSelectDialog timeDategoSelectDialog = new TimeSpaceSelectDialog(this);
            timeDategoSelectDialog.setOnMiddlePopClickListener(new TimeSpaceSelectDialog.OnMiddlePopClickListener() {
                @Override
                public void onclick(String type, String title, String des) {
                    space_hour = title;
                    space_min = des;
                    tvTimeJg.setText(space_hour + UiUtils.getResStr(SetYdtimeActivity.this,R.string.visit_s032)
                            +space_min+ UiUtils.getResStr(SetYdtimeActivity.this,R.string.visit_s033));

                    mPresenter.getGettimelist(space_hour,space_min);
                }
            });
            timeDategoSelectDialog.show( UiUtils.getResStr(SetYdtimeActivity.this,R.string.visit_s034), "" );

        } else if (id == R.id.ll_timeqx) {
            // Unlike days, clearing the slots leaves nothing selected.
            if (ifqxtime){
                for (TimelistBean bean : timelistBeanList){
                    bean.setSelect("0");
                }
                setYdszListTimeAdapter.notifyDataSetChanged();
                ifqxtime = false;
                imgTimeqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_nor));

            }else {
                for (TimelistBean bean : timelistBeanList){
                    bean.setSelect("1");
                }
                setYdszListTimeAdapter.notifyDataSetChanged();
                ifqxtime = true;
                imgTimeqx.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_shop_pickup_time_interval_sel));
            }
        }
    }
}
