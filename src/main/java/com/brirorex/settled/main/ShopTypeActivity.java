/*
 * Registration form screen. setupActivityComponent injects the presenter, and init asks for the
 * station list, which fills the area spinner. Each text row opens a sub-screen under its own
 * request code: 1 for the category, 2 for the address and 3 for the bank. onActivityResult merges
 * every string extra those screens return into form. Submit copies form, adds the station, type,
 * name, phone and password fields, and hands the map to the presenter. The presenter's submitted
 * callback opens the success screen.
 */
package com.brirorex.settled.main;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.map.bean.ApplyArealistBean;
import com.brirorex.map.shopxzaddress.ShopXzAddressActivity;
import com.brirorex.settled.BankActivity;
import com.brirorex.settled.R;
import com.brirorex.settled.R2;
import com.brirorex.settled.SuccessActivity;
import com.brirorex.settled.category.ShopCategoryActivity;
import com.brirorex.settled.dagger.DaggerSettledComponent;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shop registration: the station and the shop type, the shop's name and login, then the category,
 * the address and the bank details from their own screens. The server checks and stores the
 * application, which then waits for review (SuccessActivity).
 */
@Route(path = "/settled/main")
public class ShopTypeActivity extends BaseActivity<ShopTypePresenter> implements ShopTypeContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.sp_area)
    Spinner spArea;
    @BindView(R2.id.sp_type)
    Spinner spType;
    @BindView(R2.id.et_shopname)
    EditText etShopname;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.tv_category)
    TextView tvCategory;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_bank)
    TextView tvBank;

    /** What the category, address and bank screens handed back, under their own keys. */
    private final HashMap<String, String> form = new HashMap<>();
    /**
     * Starts empty, so adcode() gives "" until the station list arrives.
     */
    private List<ApplyArealistBean.Arealist> areas = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.settled_act_shop_type;
    }

    @Override
    public void setupActivityComponent() {
        // A new component is built for each activity, so this screen gets its own presenter.
        DaggerSettledComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.settled_main_title));
        setStateBarWhite(toolbar);
        // The spinner stays empty until this request answers.
        mPresenter.arealist();
    }

    @Override
    public void arealist(ApplyArealistBean bean) {
        // names is built in the same order as areas, so the spinner's selected position indexes
        // areas directly.
        areas = bean.getArealist();
        List<String> names = new ArrayList<>();
        for (ApplyArealistBean.Arealist area : areas) {
            names.add(area.getName());
        }
        spArea.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /** The chosen station's code, also kept as "adcode", where the address screen reads it. */
    private String adcode() {
        // With stations [A, B, C] and C selected, position 2 gives C's code; with no stations
        // loaded, it gives "".
        String adcode = areas.isEmpty() ? "" : areas.get(spArea.getSelectedItemPosition()).getCode();
        // Stored on every call, so each click that opens the address or category screen or submits
        // refreshes the saved value first.
        SPUtils.getInstance().put("adcode", adcode);
        return adcode;
    }

    private String type() {
        // The spinner position indexes the resource array directly, so settled_type_ids needs an
        // entry for every position the spinner can report.
        return getResources().getStringArray(R.array.settled_type_ids)[spType.getSelectedItemPosition()];
    }

    @OnClick({R2.id.tv_category, R2.id.tv_address, R2.id.tv_bank, R2.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_category) {
            // Request code 1 marks a category result in onActivityResult.
            startActivityForResult(new Intent(this, ShopCategoryActivity.class).putExtra("adcode", adcode()).putExtra("type", type()), 1);
        } else if (id == R.id.tv_address) {
            // Called only to store the current adcode before the address screen reads it.
            adcode();
            startActivityForResult(new Intent(this, ShopXzAddressActivity.class), 2);
        } else if (id == R.id.tv_bank) {
            // Sends the bank values saved so far so the screen can show them; keys not yet
            // returned go as null extras.
            startActivityForResult(new Intent(this, BankActivity.class).putExtra("txcontact", form.get("txcontact"))
                    .putExtra("txbank", form.get("txbank")).putExtra("txacount", form.get("txacount")), 3);
        } else {
            // Copies form so that the fixed fields below don't stay in it. They are put after the
            // copy, so a same-named key returned by a sub-screen, such as "adcode", is replaced by
            // the screen's own value.
            HashMap<String, String> map = new HashMap<>(form);
            map.put("adcode", adcode());
            map.put("shoptype", type());
            map.put("shopname", etShopname.getText().toString());
            map.put("phone", etPhone.getText().toString());
            map.put("password", etPassword.getText().toString());
            mPresenter.submit(map);
        }
    }

    /** Categories and bank details come back with RESULT_OK, the address with 22; going back brings no data. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen left with back returns no Intent, and form stays as it was.
        if (data == null || data.getExtras() == null) {
            return;
        }
        if (requestCode == 1) {
            // Clears the old child choice first, so that a new category result without twoname
            // doesn't keep showing the previous child.
            form.remove("twocatid");
            form.remove("twoname");
        }
        // Every extra is merged whatever requestCode or resultCode came back; getStringExtra gives
        // null for non-string extras, so those are skipped.
        for (String key : data.getExtras().keySet()) {
            String value = data.getStringExtra(key);
            if (value != null) {
                form.put(key, value);
            }
        }
        // All three labels are refreshed after every result; a label changes only once its first
        // key is present.
        show(tvCategory, "onename", "twoname");
        show(tvAddress, "title", "xqaddress");
        show(tvBank, "txbank", "txacount");
    }

    private void show(TextView view, String first, String second) {
        if (form.containsKey(first)) {
            // With onename "Food" and no twoname, the label reads "Food " with a trailing space.
            view.setText(form.get(first) + " " + (form.containsKey(second) ? form.get(second) : ""));
        }
    }

    @Override
    public void submitted() {
        // Opened without finish, so this screen stays underneath on the back stack.
        startActivity(new Intent(this, SuccessActivity.class));
    }

    /**
     * Loading and messages are shown through BaseActivity's dialog and toast helpers.
     */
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
