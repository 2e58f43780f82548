/*
 * Holds the state of one goods while it is added or edited, and sends it to the presenter to save.
 * init reads the extras and asks for the category list; when editing, it also asks for the goods'
 * details. The presenter answers through getShopGoodstypelist, getShopGoodsinfo, uploadGoodsImg
 * and getShopSavegoods. Option taps and text dialogs change string fields, and every change ends
 * in show(), which redraws the marks and rows from those fields. Saving toasts the server's
 * message and closes the screen.
 */
package com.telvivik.common.managegoods;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ActionSheetDialog;
import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopGoodsinfoBean;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainContract;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that add or edit a takeout or catering goods (also a new store goods): name,
 * category, price or several specs (a line "name,price,stock" each), unit, picture, stock
 * (unlimited or a number), attributes, single goods or set meal, introduction and sign; takeout
 * adds the least count sold and the packing fee. Extras: "goodid" ("" adds), "type", "typeid".
 * The fields are the union of both screens' views, which each screen's ViewBinding sets.
 */
public abstract class GoodsEditActivity extends BaseActivity<CateringMainPresenter> implements CateringMainContract.EditView {
    /**
     * Request code of the sign picker; onActivityResult reads a result only for this code.
     */
    private static final int REQ_SIGN = 2;
    /**
     * Bound by each subclass. show() and the presenter callbacks use most of these without a null
     * check, while editQssl is checked for null before use.
     */
    public LinearLayout toolbarBack, llKcWxkc, llKcSzkc, llKcSzitme, llGgDgg, llGgDuogg, llGgItem, llSpsxWusx, llSpsxDuosx, llSpsxSxitem, llSplxDlsp, llSplxTcsp, llSplxItem;
    public TextView toolbarTitle, toolbarRight, tvXzfl, tvXsjg, tvXsjgY, tvGgSz, tvSpsxSz, tvSplxSz, tvSpJj, tvMoneyName;
    public Toolbar toolbar;
    public ImageView imgXzlm, imgSptp, ivClose, imgKcWxkc, imgKcSzkc, imgGgDgg, imgGgDuogg, imgKysjd, imgSpsxWusx, imgSpsxDuosx, imgSplxDlsp, imgSplxTcsp, iv_sign;
    public ClearEditText editSrspmc, editXsje, editSrspdw, editSzkc, editQssl, editSrbzf;
    public View viewXsje, viewKuxz, viewSzkc, viewQgsl;
    public RelativeLayout relatLayoutSzkc;
    public Button btnSure;
    private final List<Com_ShopGoodstypelistBean.ListBean> types = new ArrayList<>();
    /**
     * The values sent on save. spectype "1" is a single price and "2" is several specs; attrtype
     * "0" is no attributes and "1" is some; goodstype "1" is a single goods and "2" a set meal. An
     * empty img means no picture, and sign and signimg hold the picked sign's id and image.
     */
    private String type, goodid, typeid, img = "", sign = "", signimg = "", spectype = "1", specs = "", attrtype = "0", attrs = "", goodstype = "1", combo = "", instro = "";
    /**
     * True when a stock number is set, false for unlimited stock; saved as stocktype "1" or "0".
     */
    private boolean stock;
    private ActionSheetDialog photo;

    /** The goods kind when the caller names none: 1 takeout, 2 catering. */
    protected abstract String type();

    /**
     * Receives the trimmed text confirmed in a text dialog; each caller stores it in its own
     * field.
     */
    private interface Text {
        void set(String text);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_goods_addnew;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        // Each extra falls back when it is missing or empty: type to the subclass's kind, and
        // goodid and typeid to "". An empty goodid makes this an add.
        type = EmptyUtils.isNotEmpty(getIntent().getStringExtra("type")) ? getIntent().getStringExtra("type") : type();
        goodid = EmptyUtils.isNotEmpty(getIntent().getStringExtra("goodid")) ? getIntent().getStringExtra("goodid") : "";
        typeid = EmptyUtils.isNotEmpty(getIntent().getStringExtra("typeid")) ? getIntent().getStringExtra("typeid") : "";
        initToolBar(toolbar, UiUtils.getResStr(this, goodid.isEmpty() ? R.string.com_goods_add : R.string.com_goods_edit));
        setStateBarColor(R.color.theme, toolbar);
        // The row with the least count sold and the packing fee shows only for takeout, type "1".
        findViewById(R.id.ll_wm_only).setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        photo = new ActionSheetDialog(this, 1, 1);
        // Only the first picked file is uploaded; the presenter reports the stored address back
        // through uploadGoodsImg.
        photo.setOnSheetItemClickListener(files -> mPresenter.uploadGoodsImg(files.get(0)));
        // The list is loaded for both add and edit, so the category picker has its choices and a
        // preset typeid can be shown by name.
        mPresenter.getShopGoodstypelist(type, "", typeid);
        if (!goodid.isEmpty()) {
            mPresenter.getShopGoodsinfo(type, goodid);
        } else if (editQssl != null) {
            // A new goods starts with a least count of 1 where the screen has that field.
            editQssl.setText("1");
        }
        // Draws the defaults at once; the server's answers call show() again later.
        show();
    }

    /** Marks the chosen options and shows the rows that belong to them. */
    private void show() {
        boolean multi = "2".equals(spectype);
        boolean attr = "1".equals(attrtype);
        boolean set = "2".equals(goodstype);
        imgKcWxkc.setImageResource(GoodsList.check(!stock));
        imgKcSzkc.setImageResource(GoodsList.check(stock));
        llKcSzitme.setVisibility(stock ? View.VISIBLE : View.GONE);
        // With several specs chosen, the single price row (the parent of editXsje) hides and the
        // spec row shows, since each spec line carries its own price.
        imgGgDgg.setImageResource(GoodsList.check(!multi));
        imgGgDuogg.setImageResource(GoodsList.check(multi));
        ((View) editXsje.getParent()).setVisibility(multi ? View.GONE : View.VISIBLE);
        llGgItem.setVisibility(multi ? View.VISIBLE : View.GONE);
        tvGgSz.setText(specs);
        imgSpsxWusx.setImageResource(GoodsList.check(!attr));
        imgSpsxDuosx.setImageResource(GoodsList.check(attr));
        llSpsxSxitem.setVisibility(attr ? View.VISIBLE : View.GONE);
        tvSpsxSz.setText(attrs);
        imgSplxDlsp.setImageResource(GoodsList.check(!set));
        imgSplxTcsp.setImageResource(GoodsList.check(set));
        llSplxItem.setVisibility(set ? View.VISIBLE : View.GONE);
        tvSplxSz.setText(combo);
        // An empty introduction shows the hint text in its place.
        tvSpJj.setText(instro.isEmpty() ? UiUtils.getResStr(this, R.string.com_goods_instro) : instro);
        // The close icon that removes the picture shows only while a picture is set.
        ivClose.setVisibility(img.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_xzfl || id == R.id.img_xzlm) {
            QuantypeMoreDialog dialog = new QuantypeMoreDialog(this, types);
            dialog.setOnSheetItemClickListener(t -> {
                typeid = t.getId();
                tvXzfl.setText(t.getName());
            });
            dialog.show();
        } else if (id == R.id.img_sptp) {
            photo.show();
        } else if (id == R.id.iv_close) {
            img = "";
            imgSptp.setImageResource(R.mipmap.iv_no_sp);
        } else if (id == R.id.ll_kc_wxkc || id == R.id.ll_kc_szkc) {
            // Tapping either stock row sets the choice directly, so repeating a tap keeps it; the
            // show() at the end redraws the marks.
            stock = id == R.id.ll_kc_szkc;
        } else if (id == R.id.ll_gg_dgg || id == R.id.ll_gg_duogg) {
            spectype = id == R.id.ll_gg_duogg ? "2" : "1";
        } else if (id == R.id.ll_gg_item) {
            text(R.string.com_goods_specs, specs, t -> specs = t);
        } else if (id == R.id.ll_spsx_wusx || id == R.id.ll_spsx_duosx) {
            attrtype = id == R.id.ll_spsx_duosx ? "1" : "0";
        } else if (id == R.id.ll_spsx_sxitem) {
            text(R.string.com_goods_attrs, attrs, t -> attrs = t);
        } else if (id == R.id.ll_splx_dlsp || id == R.id.ll_splx_tcsp) {
            goodstype = id == R.id.ll_splx_tcsp ? "2" : "1";
        } else if (id == R.id.ll_splx_item) {
            text(R.string.com_goods_combo, combo, t -> combo = t);
        } else if (id == R.id.tv_sp_jj) {
            text(R.string.com_goods_instro, instro, t -> instro = t);
        } else if (id == R.id.ll_sign) {
            // The sign list screen returns the picked sign's id and image.
            startActivityForResult(new Intent().setClassName(this, "com.telvivik.common.goodssign.GoodsSignActivity")
                    .putExtra("type", type).putExtra("id", sign), REQ_SIGN);
        } else if (id == R.id.btn_sure) {
            // Sends the whole form as key, value pairs, where id "0" asks for a new goods. Fields
            // the screen lacks go out as "", and count is sent even with unlimited stock.
            mPresenter.getShopSavegoods("id", goodid.isEmpty() ? "0" : goodid, "type", type, "typeid", typeid, "name", text(editSrspmc),
                    "cost", text(editXsje), "unit", text(editSrspdw), "img", img, "stocktype", stock ? "1" : "0", "count", text(editSzkc),
                    "spectype", spectype, "specs", specs, "attrtype", attrtype, "attrs", attrs, "goodstype", goodstype, "combo", combo,
                    "instro", instro, "sign", sign, "signimg", signimg, "minbuy", text(editQssl), "bagcost", text(editSrbzf));
        }
        // Runs after every branch, so each toggle above is visible at once.
        show();
    }

    /** Edits one text of the goods in a dialog. */
    private void text(int title, String value, Text done) {
        EditText edit = new EditText(this);
        edit.setText(value);
        // Only the positive button writes the text back and redraws, so dismissing the dialog
        // keeps the old value.
        new AlertDialog.Builder(this).setTitle(title).setView(edit).setPositiveButton(R.string.com_s014, (d, w) -> {
            done.set(edit.getText().toString().trim());
            show();
        }).show();
    }

    private static String text(EditText edit) {
        // Returns "" for a field the screen does not bind, so saving works on both kinds of
        // screen.
        return edit == null ? "" : edit.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without an image, leaves the current sign unchanged.
        if (requestCode == REQ_SIGN && resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("image") != null) {
            sign = data.getStringExtra("id");
            signimg = data.getStringExtra("image");
            Glide.with(this).load(signimg).into(iv_sign);
        }
    }

    @Override
    public void getShopGoodstypelist(Com_ShopGoodstypelistBean bean) {
        // Replaces the choices, then writes the name of the category whose id equals typeid. With
        // no match, for example typeid "", the label is left as it is.
        types.clear();
        types.addAll(bean.getList());
        for (Com_ShopGoodstypelistBean.ListBean t : types) {
            if (t.getId().equals(typeid)) {
                tvXzfl.setText(t.getName());
            }
        }
    }

    @Override
    public void getShopGoodsinfo(Com_ShopGoodsinfoBean bean) {
        editSrspmc.setText(bean.getName());
        editXsje.setText(bean.getCost());
        editSrspdw.setText(bean.getUnit());
        typeid = bean.getTypeid();
        tvXzfl.setText(bean.getTypename());
        // An empty count from the server means unlimited stock, so the stock switch is derived
        // from it.
        stock = !bean.getCount().isEmpty();
        editSzkc.setText(bean.getCount());
        spectype = bean.getSpectype();
        specs = bean.getSpecs();
        attrtype = bean.getAttrtype();
        attrs = bean.getAttrs();
        goodstype = bean.getGoodstype();
        combo = bean.getCombo();
        instro = bean.getInstro();
        sign = bean.getSign();
        signimg = bean.getSignimg();
        if (editQssl != null) {
            editQssl.setText(bean.getMinbuy());
            editSrbzf.setText(bean.getBagcost());
        }
        // Goes through uploadGoodsImg so the picture is stored in img and loaded. Its show() also
        // redraws the spec, attribute, set meal and introduction fields set just above.
        uploadGoodsImg(bean.getImg());
        Glide.with(this).load(signimg).into(iv_sign);
    }

    @Override
    public void uploadGoodsImg(String url) {
        img = url;
        // An empty address loads null, which leaves the placeholder picture.
        Glide.with(this).load(url.isEmpty() ? null : url).placeholder(R.mipmap.iv_no_sp).into(imgSptp);
        show();
    }

    @Override
    public void getShopSavegoods(String msg) {
        // A successful save closes the screen; the list activities reload in onResume when they
        // return.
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
