/*
 * Builds one errand order in string fields (two address ids, goods, weight, pickup time, tip,
 * remark), filled from dialogs, from the two address pickers' results, from the shop's address
 * list and, when an earlier order is given, from that order. Each change the price depends on
 * calls getCost, which asks the presenter for a price only when both address ids are set. The
 * answer comes back through getCost(AgainDataBean) and redraws distance, price and tip. init fires
 * three requests whose answers may arrive in any order. sure checks the required fields and sends
 * them; a made order opens PaoTuiOrderActivity and closes the form.
 */
package com.my.paotui.handorder;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.MapView;
import com.my.paotui.R;
import com.my.paotui.bean.AgainDataBean;
import com.my.paotui.bean.PriceruleBean;
import com.my.paotui.bean.ShopAddressBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.my.paotui.dialog.TipCostDialog;
import com.my.paotui.editget.EditGetAddressActivity;
import com.my.paotui.order.ordermenu.PaoTuiOrderActivity;
import com.my.paotui.rule.PriceRuleActivity;
import com.my.paotui.shopaddress.ShopAddressActivity;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends an errand order by hand: pickup at one of the shop's addresses, delivery to a buyer's
 * address, the goods and their weight, the pickup time, a tip and a remark. The price comes from
 * the server's price rule each time the order changes. "againid" fills it from an earlier order.
 */
@Route(path = "/paotui/handorder")
public class HandOrderActivity extends BaseActivity<HandOrderPresenter> implements HandOrderContract.View {
    /**
     * Request codes that let onActivityResult tell the pickup picker's answer from the delivery
     * picker's.
     */
    private static final int REQ_SHOP = 1;
    private static final int REQ_BUYER = 2;
    /**
     * Pickup time values sent as pttime, indexed the same as the time picker's rows. Entry 0 is
     * sent as it stands and shown with the paotui_now label, and pttime starts equal to it.
     */
    private static final String[] TIMES = {"", "09:00", "12:00", "15:00", "18:00", "21:00"};

    ImageView imageView;
    MapView mMapView;
    TextView tv_address;
    TextView tv_send_phone;
    TextView tv_to_address;
    TextView tv_get_phone;
    TextView tv_price;
    TextView tv_distance;
    TextView tv_time;
    TextView tv_time_title;
    LinearLayout ll_tip;
    TextView tv_tip;
    TextView tv_remark;
    TextView tv_choose_goods;
    TextView tv_tips;
    TextView tv_tip_cost;
    CheckBox cb_agree;
    RelativeLayout mCLContentBottomSheet;
    View view;
    RelativeLayout ll_score;
    TextView tvContentScore;
    ImageView ivGo;
    TextView tvCodeName;
    TextView tvCode;
    TextView tvJifen;
    LinearLayout llJifen;
    LinearLayout ll_code;

    /**
     * Null until the rule request answers; the tip row and the price detail ignore clicks while it
     * is null.
     */
    private PriceruleBean rule;
    /**
     * Empty until a pickup is chosen by the picker, by the shop's address list or by an earlier
     * order; getCost and sure both test it.
     */
    private String shopAddressId = "";
    /**
     * Empty until a delivery address is picked or taken from an earlier order.
     */
    private String buyerAddressId = "";
    private String content = "";
    private String weight = "";
    private String pttime = "";
    /**
     * Starts at "0" and is sent as tipcost in every price request and in the order.
     */
    private String tip = "0";
    private String remark = "";

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_hand_order;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the module's Dagger component with this screen passed to PrensterModule, and
        // injects this activity.
        DaggerPaoTuiComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        // The three requests run at once and answer in any order, yet an earlier order's pickup
        // always ends up kept: getShopAddress skips when a pickup is already set, and getAgainData
        // overwrites any default.
        mPresenter.getRule();
        mPresenter.getShopAddress();
        // PaoTuiOrderDetailActivity sends this extra with the earlier order's id when sending it
        // again.
        String again = getIntent().getStringExtra("againid");
        if (EmptyUtils.isNotEmpty(again)) {
            mPresenter.getAgainData(again);
        }
    }

    /**
     * Sends each clicked view to its action by id. A click matching no branch does nothing, and so
     * do the tip and detail clicks before the rule loads.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_address || id == R.id.tv_send_phone) {
            // The address and phone rows open the same picker; its answer returns under REQ_SHOP.
            startActivityForResult(new Intent(this, ShopAddressActivity.class), REQ_SHOP);
        } else if (id == R.id.tv_to_address || id == R.id.tv_get_phone) {
            startActivityForResult(new Intent(this, EditGetAddressActivity.class), REQ_BUYER);
        } else if (id == R.id.tv_choose_goods) {
            chooseGoods();
        } else if (id == R.id.tv_time) {
            // The copy gets the label for entry 0 while TIMES keeps the value that is sent, so one
            // row index picks both: row 2 sends and shows "12:00", while row 0 sends TIMES[0] and
            // shows the paotui_now text.
            String[] names = TIMES.clone();
            names[0] = getString(R.string.paotui_now);
            new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                pttime = TIMES[which];
                tv_time.setText(names[which]);
                getCost();
            }).show();
        } else if (id == R.id.ll_tip && rule != null) {
            // Tip choices come from the rule's tiplist. The chosen amount string replaces tip, is
            // shown after the money sign and reprices the order.
            TipCostDialog dialog = new TipCostDialog(this).builder();
            dialog.setOnDialogClickListener(cost -> {
                tip = cost;
                tv_tip.setText(SPUtils.getInstance().getString("moneysign") + cost);
                getCost();
            });
            dialog.show(rule.getTiplist());
        } else if (id == R.id.tv_remark) {
            // The remark is not part of the price, so saving it makes no price request; it is only
            // sent with the order.
            EditText text = new EditText(this);
            text.setText(remark);
            new AlertDialog.Builder(this).setTitle(R.string.paotui_remark).setView(text)
                    .setPositiveButton(R.string.base_sure, (d, which) -> {
                        remark = text.getText().toString().trim();
                        tv_remark.setText(remark);
                    }).show();
        } else if (id == R.id.tv_agreement) {
            new AlertDialog.Builder(this).setTitle(R.string.paotui_agreement).setMessage(R.string.paotui_agreement_text)
                    .setPositiveButton(R.string.base_sure, null).show();
        } else if ((id == R.id.tv_detail || id == R.id.iv_detail) && rule != null) {
            // The price rule screen gets type 1, the rule's base cost and the whole rule.
            startActivity(new Intent(this, PriceRuleActivity.class).putExtra("type", 1)
                    .putExtra("base", rule.getBasecost()).putExtra("data", rule));
        } else if (id == R.id.tv_sure_order) {
            sure();
        }
    }

    /**
     * Edits goods name and weight in one dialog seeded with the current values. Only the sure
     * button saves them, trimmed, and then reprices, since weight is sent with the price request.
     */
    private void chooseGoods() {
        EditText name = new EditText(this);
        name.setHint(R.string.paotui_goods_name);
        name.setText(content);
        EditText kg = new EditText(this);
        kg.setHint(R.string.paotui_weight);
        // Number keyboard that allows a decimal point, so a weight like 2.5 can be typed.
        kg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        kg.setText(weight);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(kg);
        new AlertDialog.Builder(this).setTitle(R.string.paotui_goods).setView(form)
                .setPositiveButton(R.string.base_sure, (d, which) -> {
                    content = name.getText().toString().trim();
                    weight = kg.getText().toString().trim();
                    tv_choose_goods.setText(content + "  " + weight + "kg");
                    getCost();
                }).show();
    }

    /**
     * Returns a new map on each call with the fields that both pricing and ordering send, so sure
     * can add content and remark without them reaching later price requests.
     */
    private Map<String, String> fields() {
        Map<String, String> map = new HashMap<>();
        map.put("getaddressid", shopAddressId);
        map.put("shouaddressid", buyerAddressId);
        map.put("weight", weight);
        map.put("pttime", pttime);
        map.put("tipcost", tip);
        return map;
    }

    /**
     * Prices the order once both ends are known.
     */
    private void getCost() {
        // With either end missing, no request is made and the price line keeps its old text.
        if (EmptyUtils.isNotEmpty(shopAddressId) && EmptyUtils.isNotEmpty(buyerAddressId)) {
            mPresenter.getCost(fields());
        }
    }

    /**
     * Checks pickup, delivery, goods name and the agreement box in that order, and toasts only the
     * first that fails. Weight, time, tip and remark may stay at their start values.
     */
    private void sure() {
        if (EmptyUtils.isEmpty(shopAddressId)) {
            ToastUtils(getString(R.string.paotui_choose_pickup));
        } else if (EmptyUtils.isEmpty(buyerAddressId)) {
            ToastUtils(getString(R.string.paotui_choose_delivery));
        } else if (EmptyUtils.isEmpty(content)) {
            ToastUtils(getString(R.string.paotui_choose_goods));
        } else if (!cb_agree.isChecked()) {
            ToastUtils(getString(R.string.paotui_agree_first));
        } else {
            Map<String, String> map = fields();
            map.put("content", content);
            map.put("remark", remark);
            mPresenter.makeOrder(map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the order as it was and makes no
        // price request.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Both pickers answer with the same extra keys, so the place and contact lines are built
        // the same way for either end.
        String place = data.getStringExtra("address") + " " + data.getStringExtra("detaddress");
        String who = data.getStringExtra("name") + "  " + data.getStringExtra("phone");
        if (requestCode == REQ_SHOP) {
            shopAddressId = data.getStringExtra("addressId");
            tv_address.setText(place);
            tv_send_phone.setText(who);
        } else if (requestCode == REQ_BUYER) {
            buyerAddressId = data.getStringExtra("addressId");
            tv_to_address.setText(place);
            tv_get_phone.setText(who);
        }
        // Reprices after either pick; nothing is sent until the other end is also set.
        getCost();
    }

    @Override
    public void getRule(PriceruleBean rule) {
        this.rule = rule;
        tv_tips.setText(rule.getSnapdesc());
    }

    @Override
    public void getShopAddress(List<ShopAddressBean> list) {
        // Takes a default pickup only when none is set yet and the list has entries.
        if (EmptyUtils.isNotEmpty(shopAddressId) || list.isEmpty()) {
            return;
        }
        // Starts from the first entry and moves to each entry whose is_main is 1, so the last such
        // entry wins. For A(0), B(1), C(1) the pickup is C; with none marked it stays A.
        ShopAddressBean main = list.get(0);
        for (ShopAddressBean item : list) {
            if (item.getIs_main() == 1) {
                main = item;
            }
        }
        shopAddressId = main.getId();
        tv_address.setText(main.getAddress() + " " + main.getDetaddress());
        tv_send_phone.setText(main.getContactname() + "  " + main.getPhone());
        getCost();
    }

    @Override
    public void getAgainData(AgainDataBean bean) {
        // Replaces both ends, their texts and the goods; pickup time, tip and remark keep their
        // current values.
        shopAddressId = bean.getPt_getaddress_id();
        buyerAddressId = bean.getPt_shouaddress_id();
        tv_address.setText(bean.getShopaddress());
        tv_send_phone.setText(bean.getGetcontactname() + "  " + bean.getShopphone());
        tv_to_address.setText(bean.getBuyeraddress());
        tv_get_phone.setText(bean.getBuyername() + "  " + bean.getBuyerphone());
        content = bean.getContent();
        weight = bean.getPtotherdata().getWeightkg();
        tv_choose_goods.setText(content + "  " + weight + "kg");
        getCost();
    }

    @Override
    public void getCost(AgainDataBean bean) {
        // The price answer reuses AgainDataBean, but only its ptotherdata is read.
        AgainDataBean.Ptotherdata cost = bean.getPtotherdata();
        String sign = SPUtils.getInstance().getString("moneysign");
        tv_distance.setText(cost.getJuli() + "km");
        tv_price.setText(sign + cost.getEstimatedcost());
        // The tip line is blank only when tipcost is exactly "0". A tip of "5" shows the
        // paotui_tip text, the money sign and 5.
        tv_tip_cost.setText("0".equals(cost.getTipcost()) ? "" : getString(R.string.paotui_tip) + sign + cost.getTipcost());
    }

    @Override
    public void makeOrder(String id) {
        // Finishing after opening PaoTuiOrderActivity takes the filled form off the back stack.
        ToastUtils(getString(R.string.paotui_order_made));
        startActivity(new Intent(this, PaoTuiOrderActivity.class));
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
