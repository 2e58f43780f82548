/*
 * init clears the local GGdbBean table, registers with EventBus and asks for the goods' settings,
 * which getMarketShopGoodsinfo copies into the inputs and into the limit, kcjs and status state.
 * Each click changes that state and then show() redraws every option from it, so the check marks
 * always follow the fields. bean is shared by the spec screen launcher, the EventBus handler and
 * saving; saving joins the inputs, the state and every GGdbBean row into one call, and its answer
 * clears the table and closes the screen.
 */
package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.bean.GGdbBean;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.Com_MarketShopGoodsinfoBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.GoodsList;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcContract;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc.StoreJgkcPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * More settings of a store goods (extra "goodid"): article number, barcode, purchase limit, when
 * the stock is counted down (order, payment or dispatch), on the shelf at once or kept back, and
 * its specs (ll_gg_item), whose combinations' prices and stocks StoreJgkcActivity keeps in the
 * local GGdbBean rows and posts back through EventBus. Saving sends all of it.
 */
public class StoreGdszActivity extends BaseActivity<StoreJgkcPresenter> implements StoreJgkcContract.GdszView {
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.edit_srspbh)
    ClearEditText editSrspbh;
    @BindView(R2.id.edit_srsptxm)
    ClearEditText editSrsptxm;
    @BindView(R2.id.img_no_sfxg)
    ImageView imgNoSfxg;
    @BindView(R2.id.ll_no_sfxg)
    LinearLayout llNoSfxg;
    @BindView(R2.id.img_yes_sfxg)
    ImageView imgYesSfxg;
    @BindView(R2.id.ll_yes_sfxg)
    LinearLayout llYesSfxg;
    @BindView(R2.id.edit_srxgsl)
    ClearEditText editSrxgsl;
    @BindView(R2.id.ll_gg_item)
    LinearLayout llGgItem;
    @BindView(R2.id.img_kcjs)
    ImageView imgKcjs;
    @BindView(R2.id.img_kc_xd)
    ImageView imgKcXd;
    @BindView(R2.id.ll_kc_xd)
    LinearLayout llKcXd;
    @BindView(R2.id.img_kc_zf)
    ImageView imgKcZf;
    @BindView(R2.id.ll_kc_zf)
    LinearLayout llKcZf;
    @BindView(R2.id.img_kc_fh)
    ImageView imgKcFh;
    @BindView(R2.id.ll_kc_fh)
    LinearLayout llKcFh;
    @BindView(R2.id.img_sfsj_lj)
    ImageView imgSfsjLj;
    @BindView(R2.id.ll_sfsj_lj)
    LinearLayout llSfsjLj;
    @BindView(R2.id.img_sfsj_fr)
    ImageView imgSfsjFr;
    @BindView(R2.id.ll_sfsj_fr)
    LinearLayout llSfsjFr;
    @BindView(R2.id.btn_sure)
    Button btnSure;
    @BindView(R2.id.ll_main)
    LinearLayout llMain;
    /**
     * Null until the goods' settings arrive; until then the spec item only shows a message and the
     * save button is ignored.
     */
    private Com_MarketShopGoodsinfoBean bean;
    /**
     * true when a purchase limit is set; sent as islimit "1" or "0", and it shows or hides the
     * limit input.
     */
    private boolean limit;
    /**
     * kcjs is "1", "2" or "3", one per stock counting option, and status is "1" or "0", one per
     * shelf option; these defaults hold until the goods' settings arrive.
     */
    private String kcjs = "1", status = "1";

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_store_gdsz;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_goods_more_set));
        setStateBarColor(R.color.theme, toolbar);
        // Needed for onGoodsEvent; onDestroy unregisters, so EventBus keeps no reference to the
        // finished screen.
        EventBus.getDefault().register(this);
        // The combinations' rows of an earlier goods must not be sent with this one.
        LitePal.deleteAll(GGdbBean.class);
        llGgItem.setOnClickListener(v -> {
            // Only goods with spec groups open the price and stock screen; it gets the current
            // bean, which may already be the one posted back from an earlier visit.
            if (bean == null || EmptyUtils.isEmpty(bean.getGoodsattr())) {
                ToastUtils(UiUtils.getResStr(this, R.string.com_s813));
            } else {
                startActivity(new Intent(this, StoreJgkcActivity.class).putExtra("gdszbean", bean));
            }
        });
        mPresenter.getMarketShopGoodsinfo(getIntent().getStringExtra("goodid"));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The spec groups as the price and stock screen saved them. */
    @Subscribe
    public void onGoodsEvent(Com_MarketShopGoodsinfoBean edited) {
        // Only bean changes: a later save takes its id from it and a later open of the price
        // screen starts from it, while the inputs and options keep their current values.
        bean = edited;
    }

    /**
     * A kcjs or status outside the values the clicks set leaves every option of that group
     * unchecked; the limit count input shows only while limit is on.
     */
    private void show() {
        imgNoSfxg.setImageResource(GoodsList.check(!limit));
        imgYesSfxg.setImageResource(GoodsList.check(limit));
        editSrxgsl.setVisibility(limit ? View.VISIBLE : View.GONE);
        imgKcXd.setImageResource(GoodsList.check("1".equals(kcjs)));
        imgKcZf.setImageResource(GoodsList.check("2".equals(kcjs)));
        imgKcFh.setImageResource(GoodsList.check("3".equals(kcjs)));
        imgSfsjLj.setImageResource(GoodsList.check("1".equals(status)));
        imgSfsjFr.setImageResource(GoodsList.check("0".equals(status)));
    }

    @OnClick({R2.id.ll_no_sfxg, R2.id.ll_yes_sfxg, R2.id.img_kcjs, R2.id.ll_kc_xd, R2.id.ll_kc_zf, R2.id.ll_kc_fh, R2.id.ll_sfsj_lj, R2.id.ll_sfsj_fr, R2.id.btn_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_no_sfxg || id == R.id.ll_yes_sfxg) {
            limit = id == R.id.ll_yes_sfxg;
        } else if (id == R.id.img_kcjs) {
            // Only explains stock counting; the state stays as it was.
            new AlertDialog.Builder(this).setMessage(R.string.com_goods_kcjs_tip).show();
        } else if (id == R.id.ll_kc_xd || id == R.id.ll_kc_zf || id == R.id.ll_kc_fh) {
            // For example, a tap on ll_kc_zf sets kcjs to "2".
            kcjs = id == R.id.ll_kc_xd ? "1" : id == R.id.ll_kc_zf ? "2" : "3";
        } else if (id == R.id.ll_sfsj_lj || id == R.id.ll_sfsj_fr) {
            status = id == R.id.ll_sfsj_lj ? "1" : "0";
        } else if (id == R.id.btn_sure && bean != null) {
            List<Map<String, String>> rows = new ArrayList<>();
            // The rows are those written since init cleared the table, by the price and stock
            // screens; with none, ggjson is "[]".
            for (GGdbBean gg : LitePal.findAll(GGdbBean.class)) {
                Map<String, String> row = new HashMap<>();
                row.put("ggids", gg.getGgidzzz());
                row.put("cost", gg.getJgnmb());
                row.put("count", gg.getKcnmb());
                row.put("weight", gg.getSpsrzl());
                row.put("artnum", gg.getSpsrbh());
                row.put("bartype", gg.getSpsrtxm());
                rows.add(row);
            }
            // Passed as name, value pairs in this order; limitnum is sent even when limit is off,
            // holding whatever the hidden input has.
            mPresenter.getMarketShopSavegoodsset("id", String.valueOf(bean.getId()), "artnum", editSrspbh.getText().toString().trim(),
                    "bartype", editSrsptxm.getText().toString().trim(), "islimit", limit ? "1" : "0", "limitnum", editSrxgsl.getText().toString().trim(),
                    "kcjs", kcjs, "status", status, "ggjson", new Gson().toJson(rows));
        }
        show();
    }

    @Override
    public void getMarketShopGoodsinfo(Com_MarketShopGoodsinfoBean bean) {
        this.bean = bean;
        editSrspbh.setText(bean.getArtnum());
        editSrsptxm.setText(bean.getBartype());
        // Any islimit other than "1" means no limit.
        limit = "1".equals(bean.getIslimit());
        editSrxgsl.setText(bean.getLimitnum());
        // Taken as given, so show() checks whichever option matches, or none.
        kcjs = bean.getKcjs();
        status = bean.getStatus();
        show();
    }

    @Override
    public void getMarketShopSavegoodsset(String msg) {
        // Cleared again so these combination rows are not sent with the next goods edited.
        LitePal.deleteAll(GGdbBean.class);
        ToastUtils(msg);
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
