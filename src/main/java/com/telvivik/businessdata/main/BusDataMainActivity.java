/*
 * Shows a business-data dashboard for the shop. init picks which navigation rows are visible from
 * stored preferences, sets up a two-column grid for the FadanNumber list, and asks the injected
 * presenter for the shop summary and for that list. The presenter answers through getShopData and
 * getFaDan: getShopData stores the summary, fills the two totals and calls setview, which fills
 * the four metric pairs and draws the line chart. onClick then uses the stored summary for the tip
 * dialog and the screen launches. It toggles the two chart curves with isShow and isShowY, which
 * together keep at least one curve visible.
 */
package com.telvivik.businessdata.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.businessdata.R;
import com.telvivik.businessdata.R2;
import com.telvivik.businessdata.bean.FadanNumber;
import com.telvivik.businessdata.bean.ShopDatasummaryBean;
import com.telvivik.businessdata.coreindex.CoreIndexActivity;
import com.telvivik.businessdata.dagger.DaggerBusDataComponent;
import com.telvivik.businessdata.marketing.MarketingActivity;
import com.telvivik.businessdata.workertj.WorkertjActivity;
import com.telvivik.common.bean.SeriesdataBean;
import com.telvivik.common.dialog.CustomGkDialog;
import com.telvivik.common.view.chart.ChartUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by the path string
 * without referring to this class.
 */
@Route(path = "/businessdata/mainact")
public class BusDataMainActivity extends BaseActivity<BusDataMainPresenter> implements BusDataMainContract.View {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.img_gkwh)
    ImageView imgGkwh;
    @BindView(R2.id.tv_zfje)
    TextView tvZfje;
    @BindView(R2.id.tv_ztqtje)
    TextView   tvZtqtje;
    @BindView(R2.id.tv_tab_jr)
    ShapeTextView tvTabJr;
    @BindView(R2.id.tv_tab_zr)
    ShapeTextView tvTabZr;
    @BindView(R2.id.line_chart)
    LineChart lineChart;
    @BindView(R2.id.tv_zfddsl)
    TextView tvZfddsl;
    @BindView(R2.id.tv_zdddsl)
    TextView tvZdddsl;
    @BindView(R2.id.tv_tkddsl)
    TextView   tvTkddsl;
    @BindView(R2.id.tv_ddje)
    TextView   tvDdje;
    @BindView(R2.id.ll_hxzb)
    LinearLayout   llHxzb;
    @BindView(R2.id.ll_mdgl)
    LinearLayout   llMdgl;
    @BindView(R2.id.ll_ywfx)
    LinearLayout   llYwfx;
    @BindView(R2.id.ll_yxfx)
    LinearLayout   llYxfx;
    @BindView(R2.id.ll_sftj)
    LinearLayout   llSftj;
    @BindView(R2.id.tv_zfddsl_fig)
    TextView   tvZfddslFig;
    @BindView(R2.id.tv_zdddsl_fig)
    TextView   tvZdddslFig;
    @BindView(R2.id.tv_tkddsl_fig)
    TextView   tvTkddslFig;
    @BindView(R2.id.tv_ddje_fig)
    TextView   tvDdjeFig;
    @BindView(R2.id.recycle_fadan)
    RecyclerView recycle_fadan;
    @BindView(R2.id.ll_fbtj)
    LinearLayout   llFbtj;
    /**
     * Tracks whether chart data set 0 is shown; the tv_tab_jr tap flips it, and onClick reads it
     * together with isShowY so that both curves are never hidden at once.
     */
    private boolean isShow=true;
    /**
     * Same as isShow, for chart data set 1 and the tv_tab_zr tap.
     */
    private boolean isShowY=true;
    /**
     * Stays null until getShopData delivers a non-null summary; setview reads it without a check,
     * and onClick ignores taps that need it until then.
     */
    private ShopDatasummaryBean shopDatasummaryBean;
    /**
     * Created with an empty list in init; getFaDan replaces its data each time the presenter
     * delivers a list.
     */
    FaDanAdapter faDanAdapter;
    @Override
    protected int getContentViewId() {
        return R.layout.busdata_frag_busdata_main;
    }

    /**
     * Builds this module's component from the app component and a PrensterModule holding this
     * activity, then injects into it; init relies on mPresenter being available after this.
     */
    @Override
    public void setupActivityComponent() {
        DaggerBusDataComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void init() {
        setStateBarColor(R.color.color_1E2A33,toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.color_1E2A33));
        toolbarTitle.setText(UiUtils.getResStr(this,R.string.com_main_business_data));

        // openids selects the row set: "4" shows only llSftj, "14" shows llMdgl and llFbtj, and
        // any other value falls through to the openpt flag.
        String openIds = SPUtils.getInstance().getString("openids");
        if ("4".equals(openIds)){
            llSftj.setVisibility(View.VISIBLE);
            llMdgl.setVisibility(View.GONE);
            llFbtj.setVisibility(View.GONE);
        }else if ("14".equals(openIds)){
            llSftj.setVisibility(View.GONE);
            llMdgl.setVisibility(View.VISIBLE);
            llFbtj.setVisibility(View.VISIBLE);
        }else {
            // openpt true gives the same rows as "14"; false keeps llMdgl but hides llFbtj. The
            // llMdgl choice made here is provisional, because getShopData sets it again from
            // is_showfd.
            if (SPUtils.getInstance().getBoolean("openpt",false)){
                llSftj.setVisibility(View.GONE);
                llMdgl.setVisibility(View.VISIBLE);
                llFbtj.setVisibility(View.VISIBLE);
            }else {
                llSftj.setVisibility(View.GONE);
                llMdgl.setVisibility(View.VISIBLE);
                llFbtj.setVisibility(View.GONE);
            }
        }

        faDanAdapter = new FaDanAdapter(new ArrayList<>());
        // Two columns, so the FadanNumber items fill rows of two.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recycle_fadan.setLayoutManager(manager);
        recycle_fadan.setAdapter(faDanAdapter);

        // Both requests are issued together; their results come back through getShopData and
        // getFaDan, in whatever order the presenter calls them.
        mPresenter.getShopData();
        mPresenter.getFaDan();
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
     * Called only from getShopData after its null check, so shopDatasummaryBean is set here.
     * Resets both tab labels to their shown style, then expects getActualdata to hold at least
     * four entries. Entry 0 goes to tvZfddsl, 1 to tvTkddsl, 2 to tvZdddsl and 3 to tvDdje, so the
     * Tk and Zd views take entries in crossed order. Fewer than four entries throws
     * IndexOutOfBoundsException.
     */
    private void setview() {
        lineChart.setVisibility(View.VISIBLE);
        tvTabJr.setTextColor(ContextCompat.getColor(BusDataMainActivity.this,R.color.color_01CD88));
        tvTabJr.setBackground(ContextCompat.getDrawable(BusDataMainActivity.this,R.drawable.bg_txt_stroke_01cd88_r10));
        tvTabZr.setTextColor(ContextCompat.getColor(BusDataMainActivity.this,R.color.color_FE5722));
        tvTabZr.setBackground(ContextCompat.getDrawable(BusDataMainActivity.this,R.drawable.bg_txt_stroke_ef_r10));

        tvZfddslFig.setText(shopDatasummaryBean.getActualdata().get(0).getTitle());
        tvTkddslFig.setText(shopDatasummaryBean.getActualdata().get(1).getTitle());
        tvZdddslFig.setText(shopDatasummaryBean.getActualdata().get(2).getTitle());
        tvDdjeFig.setText(shopDatasummaryBean.getActualdata().get(3).getTitle());

        tvZfddsl.setText(shopDatasummaryBean.getActualdata().get(0).getValue());
        tvTkddsl.setText(shopDatasummaryBean.getActualdata().get(1).getValue());
        tvZdddsl.setText(shopDatasummaryBean.getActualdata().get(2).getValue());
        tvDdje.setText(shopDatasummaryBean.getActualdata().get(3).getValue());

        // Without echarts only the figures update; if no chart was drawn before, the tab taps then
        // find no line data and return early.
        if (shopDatasummaryBean.getEcharts() != null){
            List<String> xAxis = shopDatasummaryBean.getEcharts().getXAxis();

            List<SeriesdataBean> seriesdata = shopDatasummaryBean.getEcharts().getSeriesdata();
            // Rebuilds each series as a new SeriesdataBean carrying only color, datas and title,
            // so the list handed to ChartUtils holds just those three fields.
            List<SeriesdataBean> list = new ArrayList<>();
            for (int i = 0; i < seriesdata.size(); i++) {
                SeriesdataBean seriesdataBean = new SeriesdataBean();
                seriesdataBean.setColor(seriesdata.get(i).getColor());
                seriesdataBean.setDatas(seriesdata.get(i).getDatas());
                seriesdataBean.setTitle(seriesdata.get(i).getTitle());
                list.add(seriesdataBean);
            }
            ChartUtils.initLineChartBlack(BusDataMainActivity.this,lineChart,xAxis,list,true);
        }

    }

    @OnClick({R2.id.tv_more,R2.id.img_gkwh,R2.id.toolbar_back, R2.id.ll_hxzb, R2.id.tv_tab_jr, R2.id.tv_tab_zr,R2.id.ll_mdgl,
            R2.id.ll_ywfx,R2.id.ll_yxfx,R2.id.ll_sftj})
    public void onClick(View view){
        // Taps that read shopDatasummaryBean are dropped until a summary arrives. ll_sftj,
        // tv_more, toolbar_back and the two tabs need no summary and always proceed; the tabs have
        // their own chart-data checks.
        int id = view.getId();
        if (shopDatasummaryBean == null && (id == R.id.img_gkwh || id == R.id.ll_hxzb || id == R.id.ll_mdgl
                || id == R.id.ll_ywfx || id == R.id.ll_yxfx)) {
            return;
        }
        if (id == R.id.img_gkwh) {
            CustomGkDialog customGkDialog = new CustomGkDialog(BusDataMainActivity.this);
            customGkDialog.setTitle(shopDatasummaryBean.getTip());
            customGkDialog.setNoOnclickListener(new CustomGkDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    customGkDialog.dismiss();
                }
            });
            customGkDialog.show();
        } else if (id == R.id.toolbar_back) {//返回
            finish();
        } else if (id == R.id.tv_tab_jr) {//今日
            // Needs at least one data set, since this branch toggles index 0.
            if (lineChart.getLineData() == null || lineChart.getLineData().getDataSetCount() < 1) {
                return;
            }
            // Hiding is allowed only while curve 1 is shown. Example: with both shown, a jr tap
            // hides curve 0. A following zr tap finds isShow false, so isShowY stays true and
            // curve 1 cannot be hidden as well. A second jr tap shows curve 0 again.
            if (isShow) {//隐藏第一条曲线
                if (isShowY) {
                    isShow=false;
                }
            } else {
                isShow=true;
            }
            // Visibility is set on the data set itself and invalidate redraws the chart. When
            // hiding was refused, this reapplies true and the label keeps its shown style.
            lineChart.getLineData().getDataSets().get(0).setVisible(isShow);
            lineChart.invalidate();
            if (isShow){
                // The stroke literal and the colour resource are set as a pair for each state; a
                // white stroke and white text mark a hidden curve.
                tvTabJr.getShapeDrawableBuilder().setStrokeColor(0xff01CD88).intoBackground();
                tvTabJr.setTextColor(ContextCompat.getColor(BusDataMainActivity.this,R.color.color_01CD88));
            }else {
                tvTabJr.getShapeDrawableBuilder().setStrokeColor(0xffffffff).intoBackground();
                tvTabJr.setTextColor(ContextCompat.getColor(BusDataMainActivity.this,R.color.color_FFFFFF));
            }

        } else if (id == R.id.tv_tab_zr) {//昨日
            // Needs two data sets, since this branch toggles index 1; with a single series the tap
            // does nothing.
            if (lineChart.getLineData() == null || lineChart.getLineData().getDataSetCount() < 2) {
                return;
            }
            // Mirrors the jr branch: curve 1 may be hidden only while curve 0 is shown.
            if (isShowY) {//隐藏第二条曲线
                if (isShow) {
                    isShowY = false;
                }
            } else {
                isShowY = true;
            }
            lineChart.getLineData().getDataSets().get(1).setVisible(isShowY);
            lineChart.invalidate();
            if (isShowY){
                tvTabZr.getShapeDrawableBuilder().setStrokeColor(0xFFFE5722).intoBackground();
                tvTabZr.setTextColor(ContextCompat.getColor(BusDataMainActivity.this,R.color.color_FE5722));
            }else {
                tvTabZr.getShapeDrawableBuilder().setStrokeColor(0xffffffff).intoBackground();
                tvTabZr.setTextColor(ContextCompat.getColor(BusDataMainActivity.this,R.color.color_FFFFFF));
            }

        } else if (id == R.id.ll_hxzb) {//核心指标
            // The hxzb, mdgl and ywfx branches all open CoreIndexActivity and differ only in the
            // bjfig extra; isnormal forwards the summary's is_normal value.
            Intent intent = new Intent(BusDataMainActivity.this, CoreIndexActivity.class);
            intent.putExtra("bjfig","hxzb");
            intent.putExtra("isnormal",shopDatasummaryBean.getIs_normal());
            startActivity(intent);

        } else if (id == R.id.ll_mdgl) {//门店管理
            Intent intent = new Intent(BusDataMainActivity.this, CoreIndexActivity.class);
            intent.putExtra("bjfig","mdgl");
            intent.putExtra("isnormal",shopDatasummaryBean.getIs_normal());
            startActivity(intent);

        } else if (id == R.id.ll_ywfx) {//业务分析
            Intent intent = new Intent(BusDataMainActivity.this, CoreIndexActivity.class);
            intent.putExtra("bjfig","ywfx");
            intent.putExtra("isnormal",shopDatasummaryBean.getIs_normal());
            startActivity(intent);

        } else if (id == R.id.ll_yxfx) {//营销分析
            // MarketingActivity receives isnormal but no bjfig extra.
            Intent intent = new Intent(BusDataMainActivity.this, MarketingActivity.class);
            intent.putExtra("isnormal",shopDatasummaryBean.getIs_normal());
            startActivity(intent);

        } else if (id == R.id.ll_sftj) {//师傅统计
            startActivity(new Intent(BusDataMainActivity.this, WorkertjActivity.class));

        }else if (id == R.id.tv_more) {//跑腿统计
            // Navigates by ARouter path string, so the target screen is resolved at run time
            // rather than through a class reference.
            ARouter.getInstance().build("/paotui/tongji").navigation();

        }
    }

    /**
     * Presenter callback. A null summary is still stored, which keeps the onClick guard active,
     * and it leaves the screen unchanged.
     */
    @Override
    public void getShopData(ShopDatasummaryBean shopDatasummary) {
        shopDatasummaryBean = shopDatasummary;
        if (shopDatasummaryBean != null){
            // Only an is_showfd of 1 shows llMdgl; any other value hides it, overriding what init
            // chose from the preferences.
            if (1 == shopDatasummaryBean.getIs_showfd()){
                llMdgl.setVisibility(View.VISIBLE);
            }else{
                llMdgl.setVisibility(View.GONE);
            }

            // getActualcost is read without a check, so a summary lacking it throws before setview
            // runs.
            tvZfje.setText(shopDatasummaryBean.getActualcost().getAll_cost());
            tvZtqtje.setText(shopDatasummaryBean.getActualcost().getYesall_cost());
            setview();
        }
    }

    /**
     * Replaces the adapter's items with the delivered list; faDanAdapter must already exist, which
     * init ensures before it issues the request.
     */
    @Override
    public void getFaDan(List<FadanNumber> fadan) {
        faDanAdapter.setNewData(fadan);
    }

}
