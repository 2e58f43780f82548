/*
 * Shows one row per spec entry in a product's spec list. Each row has a read-only name and five
 * editable fields: cost, count, artnum, bartype and weight. When a row is filled, a TextWatcher is
 * attached to each field. On every text change the watcher writes the trimmed text back into the
 * item, copies all five current values into a GGdbBean, and saves or updates the stored row keyed
 * by the item's gg_ids. It then reports the row position to an optional listener. Rows are marked
 * non-recyclable so each row's watchers stay with its own item.
 */
package com.telvivik.common.managegoods.storemanage.storeaddnewsp.storejgkc;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.bean.GGdbBean;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopgoodsgginfoBean;

import java.util.List;

/**
 * 描述:店铺商品
 */

public class StoreRightAdapter extends BaseQuickAdapter<Com_ShopgoodsgginfoBean.DetBean,BaseViewHolder> {
    /**
     * Optional callback, null until the setter is called; every watcher checks for null before
     * using it.
     */
    OnStoreGGItemClickListener itemClickListener;
    public StoreRightAdapter(List<Com_ShopgoodsgginfoBean.DetBean> data) {
        // The row layout must contain the six ids used in convert, otherwise getView returns
        // nothing to cast.
        super(R.layout.com_item_store_rightitme,data);
    }



    @Override
    protected void convert(BaseViewHolder helper, Com_ShopgoodsgginfoBean.DetBean item) {
        // The text is filled before the watchers are attached, so populating the row does not run
        // the save path below.
        helper.setText(R.id.tv_content_name,item.getLast_attrname())
                .setText(R.id.ed_srjg,item.getCost())
                .setText(R.id.ed_srkc,item.getCount())
                .setText(R.id.ed_srhh,item.getArtnum())
                .setText(R.id.ed_srtxm,item.getBartype())
                .setText(R.id.ed_srzl,item.getWeight());

        // These casts assume the five ed_ ids are EditText views in the row layout.
        EditText ed_srjg = (EditText)helper.getView(R.id.ed_srjg);
        EditText ed_srkc = (EditText)helper.getView(R.id.ed_srkc);
        EditText ed_srhh = (EditText)helper.getView(R.id.ed_srhh);
        EditText ed_srtxm = (EditText)helper.getView(R.id.ed_srtxm);
        EditText ed_srzl = (EditText)helper.getView(R.id.ed_srzl);

        // The cost field. Its watcher runs after each change, including each keystroke, so typing
        // "12" saves "1" and then "12".
        ed_srjg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The item is updated first, so later watchers on this row read the new cost when
                // they build their snapshot.
                item.setCost(ed_srjg.getText().toString().trim());

                // The bean is a full snapshot: the edited field comes from the EditText, and the
                // other four come from the item.
                GGdbBean ggdbBean = new GGdbBean();
                ggdbBean.setGgidzzz(item.getGg_ids());
                ggdbBean.setGgid(item.getGg_id());
                ggdbBean.setJgnmb(ed_srjg.getText().toString().trim());
                ggdbBean.setSpsrzl(item.getWeight());
                ggdbBean.setKcnmb(item.getCount());
                ggdbBean.setSpsrbh(item.getArtnum());
                ggdbBean.setSpsrtxm(item.getBartype());
                // The condition value is the same gg_ids stored into ggidzzz, so repeated edits on
                // one spec update its row instead of adding new ones.
                ggdbBean.saveOrUpdate("ggidzzz =?",item.getGg_ids());

                if (itemClickListener != null) {
                    // getLayoutPosition gives the row's position at the time of the edit, not when
                    // it was bound.
                    itemClickListener.onClick(helper.getLayoutPosition());
                }
            }
        });
        // The count field follows the same sequence: update the item, snapshot, save, notify.
        ed_srkc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "  5 " is stored as "5" in both the item and the saved bean.
                item.setCount(ed_srkc.getText().toString().trim());

                GGdbBean ggdbBean = new GGdbBean();
                ggdbBean.setGgidzzz(item.getGg_ids());
                ggdbBean.setGgid(item.getGg_id());
                ggdbBean.setJgnmb(item.getCost());
                ggdbBean.setSpsrzl(item.getWeight());
                ggdbBean.setKcnmb(ed_srkc.getText().toString().trim());
                ggdbBean.setSpsrbh(item.getArtnum());
                ggdbBean.setSpsrtxm(item.getBartype());
                ggdbBean.saveOrUpdate("ggidzzz =?",item.getGg_ids());
                if (itemClickListener != null) {
                    itemClickListener.onClick(helper.getLayoutPosition());
                }
            }
        });
        // The weight watcher fills the bean fields in a different order, but the saved content has
        // the same shape as the other watchers.
        ed_srzl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setWeight(ed_srzl.getText().toString().trim());

                GGdbBean ggdbBean = new GGdbBean();
                ggdbBean.setGgidzzz(item.getGg_ids());
                ggdbBean.setGgid(item.getGg_id());
                ggdbBean.setSpsrzl(ed_srzl.getText().toString().trim());
                ggdbBean.setSpsrbh(item.getArtnum());
                ggdbBean.setKcnmb(item.getCount());
                ggdbBean.setJgnmb(item.getCost());
                ggdbBean.setSpsrtxm(item.getBartype());
                ggdbBean.saveOrUpdate("ggidzzz =?",item.getGg_ids());

                if (itemClickListener != null) {
                    itemClickListener.onClick(helper.getLayoutPosition());
                }
            }
        });
        // The artnum field is saved as spsrbh in the bean.
        ed_srhh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setArtnum(ed_srhh.getText().toString().trim());

                GGdbBean ggdbBean = new GGdbBean();
                ggdbBean.setGgidzzz(item.getGg_ids());
                ggdbBean.setGgid(item.getGg_id());
                ggdbBean.setSpsrbh(ed_srhh.getText().toString().trim());
                ggdbBean.setSpsrzl(item.getWeight());
                ggdbBean.setKcnmb(item.getCount());
                ggdbBean.setJgnmb(item.getCost());
                ggdbBean.setSpsrtxm(item.getBartype());
                ggdbBean.saveOrUpdate("ggidzzz =?",item.getGg_ids());

                if (itemClickListener != null) {
                    itemClickListener.onClick(helper.getLayoutPosition());
                }
            }
        });
        // The bartype field is saved as spsrtxm in the bean.
        ed_srtxm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setBartype(ed_srtxm.getText().toString().trim());

                GGdbBean ggdbBean = new GGdbBean();
                ggdbBean.setGgidzzz(item.getGg_ids());
                ggdbBean.setGgid(item.getGg_id());
                ggdbBean.setSpsrtxm(ed_srtxm.getText().toString().trim());
                ggdbBean.setSpsrzl(item.getWeight());
                ggdbBean.setSpsrbh(item.getArtnum());
                ggdbBean.setKcnmb(item.getCount());
                ggdbBean.setJgnmb(item.getCost());
                ggdbBean.saveOrUpdate("ggidzzz =?",item.getGg_ids());

                if (itemClickListener != null) {
                    itemClickListener.onClick(helper.getLayoutPosition());
                }
            }
        });
        // Because the holder is not recycled, its EditTexts and the watchers that capture this
        // item are never handed to another position.
        helper.setIsRecyclable(false);
    }


    /**
     * Replaces any earlier listener. Passing null stops the notifications without removing the
     * watchers.
     */
    public void setOnStoreGGItemClickListener(OnStoreGGItemClickListener listener){
        this.itemClickListener = listener;
    }
    /**
     * Despite its name, this is called after each text-driven save, with the edited row's layout
     * position.
     */
    public interface OnStoreGGItemClickListener{
        void onClick(int position);
    }
}
