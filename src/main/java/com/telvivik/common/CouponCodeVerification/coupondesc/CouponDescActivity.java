/*
 * Shows the details of one coupon. init reads the "id" extra, sets up the toolbar, WebView and
 * list, and then asks the presenter for that coupon's description. The result comes back through
 * getCouponDesc(CouponDescBean). It puts the name and tip text into two text views, loads the
 * explanation HTML into the WebView with an image-resizing script in front of it, and hands the
 * bean's datalist to the list adapter.
 */
package com.telvivik.common.CouponCodeVerification.coupondesc;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.LinearItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.CouponDescBean;
import com.telvivik.common.dagger.DaggerComComponent;

import java.util.ArrayList;
import java.util.List;

public class CouponDescActivity extends BaseActivity<CouponDescPresenter> implements CouponDescContract.View {


    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ll_item_list)
    LinearLayout llItemList;
    @BindView(R2.id.tv_content)
    WebView tvContent;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.nsv)
    NestedScrollView nsv;
    /**
     * Starts as an empty string, but init overwrites it with the "id" intent extra, which is null
     * if the launching intent did not supply one.
     */
    private  String id = "";
    /**
     * The list given to the adapter when it is built; getCouponDesc replaces its contents whenever
     * a result has at least one entry.
     */
    private List<CouponDescBean.DatalistBean> datalistBeanList = new ArrayList<>();
    private CouponDescAdapter  adapter;
    @Override
    protected int getContentViewId() {
        return R.layout.com_act_coupon_desc;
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
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s365));
        setStateBarColor(R.color.theme, toolbar);
        // JavaScript must be on, or the onload script that getCouponDesc puts in front of the HTML
        // would not run and images would keep their own widths.
        tvContent.getSettings().setJavaScriptEnabled(true);

        id = getIntent().getStringExtra("id");

        //初始化RecycleView
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The 3dp spacing decoration is added only when the list has no decoration, or when slot 0
        // is null, so running init again does not stack extra spacing.
        if (rv.getItemDecorationCount() > 0) {
            if (rv.getItemDecorationAt(0) == null) {
                rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(3f)));
            }
        } else {
            rv.addItemDecoration(new LinearItemDecoration(UiUtils.dip2px(3f)));
        }

        adapter = new CouponDescAdapter(datalistBeanList);

        rv.setAdapter(adapter);

        //获取券描述信息
        mPresenter.getCouponDesc(id);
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
     * The placeholder is inflated against the list's parent without being attached, and its height
     * is copied from the list. If the list has not been laid out yet, that height is 0.
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.com_empty_search_code, (ViewGroup) rv.getParent(),
                false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = rv.getHeight();
        return view;
    }

    @Override
    public void getCouponDesc(CouponDescBean beanx) {
        tvName.setText(beanx.getYhqname());//券名称
        tvTime.setText(beanx.getTipname());
        // Inline CSS pixel sizes become attribute text. For example, "width:320.5px" turns into
        // width="100%", and "height:48px" turns into height="auto". The character class also
        // matches '+' and '.', so decimals are covered.
        String content =
                "<script type='text/javascript'> \n" + "window.onload = function()\n" +
                        "{var $img = document.getElementsByTagName('img');" +//获取所有图片标签
                        "for(var p in  $img){" +//让每张图片宽度自适应
                        "$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" +
                        "</script>" + beanx.getCoupon_explain().replaceAll("width:[\\d+\\.]+px", "width=\"100%\"").replaceAll
                        ("height:[\\d+\\.]+px", "height=\"auto\"");
        // The base URL is null, and the string is loaded as UTF-8 HTML.
        tvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        List<CouponDescBean.DatalistBean> datalist = beanx.getDatalist();
        // A null datalist is counted as size 0 and takes the empty branch below.
        int s = datalist == null ? 0 : datalist.size();
        // The empty view is created and set only on the first result; later results reuse it.
        if(adapter.getEmptyView() == null){
            adapter.setEmptyView(getEmptyView());
        }
        if (s < 1) {
            // An empty or missing list passes null to the adapter, and datalistBeanList keeps its
            // previous contents.
            adapter.setNewData(null);
        } else {
            datalistBeanList.clear();
            datalistBeanList.addAll(datalist);
            adapter.setNewData(datalist);
        }
    }
}
