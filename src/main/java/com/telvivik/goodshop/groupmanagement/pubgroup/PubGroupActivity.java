/*
 * Collects a group-buy deal's fields and sends them as one map to GroupPresenter.save. When an
 * "id" extra is present, it first loads that deal and fills the form through getInfo. Category and
 * stores come back through onActivityResult into catids and fdids, and the last valid day comes
 * from a date picker into validto; these fields, not the labels, are what the save map reads, so
 * each chooser must set both. The three long texts are edited in dialogs and kept only in their
 * rows, where save reads them back. saved shows the server's message and closes the screen.
 */
package com.telvivik.goodshop.groupmanagement.pubgroup;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.view.datepicker.CustomDatePicker;
import com.telvivik.common.view.datepicker.DateFormatUtils;
import com.telvivik.goodshop.R;
import com.telvivik.goodshop.bean.Good_ShopFdlistBean;
import com.telvivik.goodshop.bean.GroupDealBean;
import com.telvivik.goodshop.dagger.DaggerGoodshopComponent;
import com.telvivik.goodshop.groupmanagement.GroupContract;
import com.telvivik.goodshop.groupmanagement.GroupPresenter;
import com.telvivik.goodshop.groupmanagement.pubgroup.applystores.ApplyStoresActivity;
import com.telvivik.goodshop.groupmanagement.pubgroup.belongone.BelongOneActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Publishes a group-buy deal, or edits the one whose "id" is passed: name, description, price,
 * category (BelongOneActivity), last valid day, stores (ApplyStoresActivity), package content,
 * picture-and-text detail and purchase notes; the deal's images are shown.
 */
public class PubGroupActivity extends BaseActivity<GroupPresenter> implements GroupContract.View {
    LinearLayout toolbarBack;
    TextView toolbarTitle;
    TextView toolbarRight;
    Toolbar toolbar;
    TextView tvXzlm;
    ImageView imgXzlm;
    ClearEditText editSrtgmc;
    ClearEditText editSrtgmsxx;
    ClearEditText editSrtgje;
    RecyclerView recycleViewImg;
    TextView tvXzsj;
    ImageView imgXzsj;
    TextView tvXzmd;
    ImageView imgXzmd;
    ImageView imgTcnr;
    ImageView imgTwxq;
    ImageView imgGdsz;
    TextView tvBbbbccc;
    TextView tvTcnr;
    TextView tvTwxq;
    TextView tvGdsz;
    TextView tv_money_name;
    LinearLayout llSuosulm;
    /**
     * Request codes for the two choosers; onActivityResult tells their answers apart by them.
     */
    private static final int CATEGORY = 1, STORES = 2;
    /**
     * Null when publishing a new deal, then sent as "" on save; it is also passed to
     * ApplyStoresActivity.
     */
    private String id;
    /**
     * Starts empty, so a new deal that skips a chooser sends "" for that key.
     */
    private String catids = "";
    private String validto = "";
    /**
     * Comma-joined ids of the chosen stores; the "stores chosen" count is derived from it.
     */
    private String fdids = "";
    /**
     * The full store list with its ticks from the last ApplyStoresActivity result, sent back on
     * the next open so earlier choices show again; null until the first result.
     */
    private List<Good_ShopFdlistBean> stores;
    /**
     * Each item is an image address loaded by Glide into the horizontal row; the list is filled
     * only from a loaded deal.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> images = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.good_item_img) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.img));
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.good_act_pub_group;
    }

    @Override
    public void setupActivityComponent() {
        DaggerGoodshopComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // No "id" extra means publishing; the title, the save map's id and the deal load all
        // follow from this value.
        id = getIntent().getStringExtra("id");
        initToolBar(toolbar, UiUtils.getResStr(this, id == null ? R.string.good_publish : R.string.good_edit));
        setStateBarColor(R.color.theme, toolbar);
        // The label beside the price shows the value stored under "moneyname".
        tv_money_name.setText(SPUtils.getInstance().getString("moneyname"));
        recycleViewImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleViewImg.setAdapter(images);
        if (id != null) {
            // The answer arrives asynchronously in getInfo, which overwrites whatever the form
            // holds at that moment.
            mPresenter.getInfo(id);
        }
    }

    @Override
    public void getInfo(GroupDealBean deal) {
        editSrtgmc.setText(deal.getName());
        editSrtgmsxx.setText(deal.getDesc());
        editSrtgje.setText(deal.getPrice());
        catids = deal.getCatids();
        tvXzlm.setText(deal.getCatidsname());
        validto = deal.getValidto();
        tvXzsj.setText(validto);
        // A null fdids becomes "" so that the split below and the save map get a string.
        fdids = deal.getFdids() == null ? "" : deal.getFdids();
        // The count is taken from the ids: "4,7,9" gives 3. The empty check is needed because
        // "".split(",") returns one empty element, which would show 1 instead of 0.
        tvXzmd.setText(getString(R.string.good_stores_chosen, fdids.isEmpty() ? 0 : fdids.split(",").length));
        tvTcnr.setText(deal.getContent());
        tvTwxq.setText(deal.getDetail());
        tvGdsz.setText(deal.getNotes());
        // Replaces the row's images with the deal's list.
        images.setNewData(deal.getImgs());
    }

    /**
     * A text field of the deal edited in a dialog and kept in its row.
     */
    private void editText(TextView row, int title) {
        // The dialog is prefilled with the row's current text. OK writes the trimmed input back
        // into the row, and cancel leaves the row as it was.
        EditText input = new EditText(this);
        input.setText(row.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton(R.string.com_s114, (dialog, which) -> row.setText(input.getText().toString().trim()))
                .setNegativeButton(R.string.base_cancel, null)
                .show();
    }

    private static String text(TextView view) {
        // Trims so that leading or trailing spaces are never sent on save.
        return view.getText().toString().trim();
    }

    /**
     * Dispatches by view id; each label and its arrow image open the same chooser, and tv_bbbbccc
     * saves.
     */
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.toolbar_back) {
            finish();
        } else if (vid == R.id.tv_xzlm || vid == R.id.img_xzlm) {
            startActivityForResult(new Intent(this, BelongOneActivity.class), CATEGORY);
        } else if (vid == R.id.tv_xzsj || vid == R.id.img_xzsj) {
            CustomDatePicker picker = new CustomDatePicker(this, UiUtils.getResStr(this, R.string.good_validto), UiUtils.getResStr(this, R.string.com_s114),
                    time -> {
                        validto = DateFormatUtils.long2Str(time, false);
                        tvXzsj.setText(validto);
                    }, System.currentTimeMillis(), System.currentTimeMillis() + 3 * 365 * 86400000L);
            // Only a day is picked, with no hours.
            picker.setCanShowPreciseTime(false);
            // The picker opens at today's date.
            picker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
        } else if (vid == R.id.tv_xzmd || vid == R.id.img_xzmd) {
            // Sends the deal id and the previous list, which is null on the first open.
            startActivityForResult(new Intent(this, ApplyStoresActivity.class).putExtra("id", id)
                    .putExtra("listBeanList", (Serializable) stores), STORES);
        } else if (vid == R.id.tv_tcnr || vid == R.id.img_tcnr) {
            editText(tvTcnr, R.string.good_content);
        } else if (vid == R.id.tv_twxq || vid == R.id.img_twxq) {
            editText(tvTwxq, R.string.good_detail);
        } else if (vid == R.id.tv_gdsz || vid == R.id.img_gdsz) {
            editText(tvGdsz, R.string.good_notes);
        } else if (vid == R.id.tv_bbbbccc) {
            // The id is "" for a new deal; name, description and price are read trimmed from their
            // fields at this moment.
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id == null ? "" : id);
            map.put("name", text(editSrtgmc));
            map.put("desc", text(editSrtgmsxx));
            map.put("price", text(editSrtgje));
            map.put("catids", catids);
            map.put("validto", validto);
            map.put("fdids", fdids);
            map.put("content", text(tvTcnr));
            map.put("detail", text(tvTwxq));
            map.put("notes", text(tvGdsz));
            // On success the presenter calls saved, which closes the screen.
            mPresenter.save(map);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a CATEGORY result with BelongOneActivity.RESULT_OK is taken: "tabid" becomes catids
        // and "tabname" the label. Any other result leaves the category as it was.
        if (requestCode == CATEGORY && resultCode == BelongOneActivity.RESULT_OK) {
            catids = data.getStringExtra("tabid");
            tvXzlm.setText(data.getStringExtra("tabname"));
        } else if (requestCode == STORES && resultCode == ApplyStoresActivity.RESULT_OK_THREE) {
            // The returned list replaces stores. Ids whose getSelect() is 1 are joined; for
            // example, stores "4", "7" and "9" marked 1, 0, 1 give fdids "4,9" and a count of 2.
            stores = (List<Good_ShopFdlistBean>) data.getSerializableExtra("listBeanList");
            List<String> chosen = new ArrayList<>();
            for (Good_ShopFdlistBean store : stores) {
                if (store.getSelect() == 1) {
                    chosen.add(store.getId());
                }
            }
            fdids = TextUtils.join(",", chosen);
            tvXzmd.setText(getString(R.string.good_stores_chosen, chosen.size()));
        }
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
    public void saved(String msg) {
        ToastUtils(msg);
        // The screen closes after a successful save.
        finish();
    }
}
