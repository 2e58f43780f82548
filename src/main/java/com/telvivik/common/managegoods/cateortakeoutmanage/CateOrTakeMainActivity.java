/*
 * Hosts two fragments behind a segmented tab bar, with TakeOutMainFrag at position 0 and
 * CateringMainFrag at position 1, and keeps the selected position in the flag fss. The search icon
 * reads that flag to choose which search screen to open. The type icon acts only while position 0
 * is selected: it asks the injected presenter for a goods-type list. The presenter answers through
 * getShopGoodstypelist, which shows a picker dialog; a pick stores its id and posts a
 * PtaketypeEvenBean on the default EventBus. setupActivityComponent must inject mPresenter before
 * any click reaches onClick.
 */
package com.telvivik.common.managegoods.cateortakeoutmanage;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.bean.PtaketypeEvenBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.QuantypeMoreDialog;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainFrag;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takeoutmain.TakeOutMainFrag;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/common/cateortakeoutmanage")
public class CateOrTakeMainActivity extends BaseActivity<CateOrTakeMainPresenter> implements CateOrTakeMainContract.View {

    @BindView(R2.id.segment_tab)
    SegmentTabLayout segmentTab;
    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;
    @BindView(R2.id.fl)
    FrameLayout fl;
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.iv_typess)
    ImageView ivTypess;
    /**
     * False stands for tab 0 and true for tab 1; it starts false, so until a tab is selected the
     * activity behaves as though tab 0 is showing.
     */
    boolean fss;
    String[] titles = null;
    private final String typeJump = "cate";

    @Override
    protected int getContentViewId() {
        return R.layout.com_frag_mag_main;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        setStateBarColor(R.color.theme, llSearch);

        // The list order must match the titles order, because the tab position handed to
        // onTabSelect is an index into both.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new TakeOutMainFrag());
        list.add(new CateringMainFrag());

        titles = new String[]{UiUtils.getResStr(this, R.string.com_s882), UiUtils.getResStr(this, R.string.com_s883)};
        // The tab layout swaps these fragments into the container with id fl as the selection
        // changes.
        segmentTab.setTabData(titles, this, R.id.fl, list);

        segmentTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only positions 0 and 1 exist, so no other case is needed; any other value would
                // leave fss unchanged.
                switch (position) {
                    case 0:
                        fss = false;
                        break;
                    case 1:
                        fss = true;
                        break;
                }

            }

            // Reselecting a tab leaves fss as it is, since it already matches that position.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R2.id.toolbar_back, R2.id.iv_search, R2.id.iv_typess})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.iv_search) {
            // For example, after selecting position 1, fss is true and CateringSearchActivity
            // opens; otherwise TakeoutSearchActivity opens.
            if (fss) {
                startActivity(new Intent(this, CateringSearchActivity.class));
            } else {
                startActivity(new Intent(this, TakeoutSearchActivity.class));
            }

        } else if (id == R.id.iv_typess) {

            if (!fss) {//外卖使用
                // typeid holds the last pick from the dialog, so every request after the first
                // sends the earlier choice along with the fixed type and status.
                mPresenter.getShopGoodstypelist(type, status, typeid);
            }
        }
    }

    /**
     * type and status are never reassigned in this class; typeid starts empty and is overwritten
     * by each dialog pick.
     */
    String type = "1", status = "1", typeid = "";
    private final List<Com_ShopGoodstypelistBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    public void getShopGoodstypelist(Com_ShopGoodstypelistBean bean) {
        // Clearing first stops a second request from appending duplicates to the shared list; a
        // null list from the bean would make addAll throw.
        listBeanList.clear();
        listBeanList.addAll(bean.getList());

        // A new dialog is built on each callback, but every dialog uses the same list instance.
        QuantypeMoreDialog dialog = new QuantypeMoreDialog(this, listBeanList);
        dialog.show();
      dialog.setOnSheetItemClickListener(new QuantypeMoreDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(Com_ShopGoodstypelistBean.ListBean listBean) {

            // The picked id is kept for the next request and also sent to event subscribers.
            typeid=listBean.getId();
            EventBus.getDefault().post(new PtaketypeEvenBean(typeid));


        }
    });

    }

    /**
     * Messages and loading states from the presenter are ignored here.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
