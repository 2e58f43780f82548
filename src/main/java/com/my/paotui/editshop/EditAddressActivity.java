/*
 * A form screen that creates or edits one address record: shop name, contact name, phone, a detail
 * line, a map-picked location and a default flag. init fills the form from Intent extras when an
 * existing record or a preset location is passed in, then adds text watchers that all call
 * checkEmpty. checkEmpty keeps isCan and the save button's alpha in step with the five text
 * fields. The location and country-code pickers return through onActivityResult, using request
 * codes 1000 and 1001. Save and delete go through EditAddressPresenter, whose postAddress and del
 * callbacks close the screen.
 */
package com.my.paotui.editshop;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ClearEditText;
import com.telvivik.baselib.view.SlideSwitch;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.bean.BaiDuAddressBean;
import com.my.paotui.bean.ShopAddressBean;
import com.my.paotui.chooseaddress.ChooseAddressActivity;
import com.my.paotui.dagger.DaggerPaoTuiComponent;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressContract.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_shop_name)
    EditText tv_shop_name;
    @BindView(R2.id.tv_xuandz)
    TextView tv_xuandz;
    @BindView(R2.id.et_shou_xiangxi)
    ClearEditText et_shou_xiangxi;
    @BindView(R2.id.et_shou_name)
    EditText et_shou_name;
    @BindView(R2.id.et_shou_phone)
    EditText et_shou_phone;
    @BindView(R2.id.slideswitch)
    SlideSwitch slideswitch;
    @BindView(R2.id.tv_save)
    TextView tv_save;
    @BindView(R2.id.tv_del)
    TextView tv_del;
    @BindView(R2.id.tv_code_country)
    TextView tv_code_country;
    @BindView(R2.id.ll_address)
    LinearLayout ll_address;

    /**
     * True only while every required field is non-empty, except at position 0 (see init); the save
     * click reads it to choose between submitting and showing a hint.
     */
    private boolean isCan;
    private String address;
    /**
     * Set from the location picker's "detaddress" result extra and sent to the server as
     * mapaddress; it is separate from detAddress, which only holds the user-typed detail line.
     */
    private String mapaddress;
    private String detAddress;
    private String lat;
    private String lng;

    /**
     * Sent as "1" or "0"; once true it stays true, because the switch's close callback turns the
     * switch back on without clearing it.
     */
    private boolean is_main;

    /**
     * Stays empty or null for a new record, which hides the delete button; the presenter sends it
     * as the record id on save and delete.
     */
    private String addressId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_edit_address;
    }

    @Override
    public void setupActivityComponent() {
        DaggerPaoTuiComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.paotui_1007));
        setStateBarColor(R.color.theme,toolbar);
        // Only when CheckSecondAppUtil.isExist is true is a country code shown, seeded from the
        // "localphoneadcode" preference; save then prefixes it to the phone.
        if (CheckSecondAppUtil.isExist(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(SPUtils.getInstance().getString("localphoneadcode"));
        }

        addressId = getIntent().getStringExtra("addressId");


        // A position of 0, including a missing extra, takes the branch at the end of init that
        // hides the location row and delete button.
        int position=getIntent().getIntExtra("position",0);
        // Prefills for an existing record (addressId given) or for a preset location (lat given);
        // otherwise the form starts blank.
        if (EmptyUtils.isNotEmpty(addressId) || EmptyUtils.isNotEmpty(getIntent().getStringExtra("lat"))) {
            lat = getIntent().getStringExtra("lat");
            lng = getIntent().getStringExtra("lng");
            address = getIntent().getStringExtra("address");
            detAddress = getIntent().getStringExtra("detaddress");
            mapaddress=getIntent().getStringExtra("mapaddress");

            et_shou_name.setText(getIntent().getStringExtra("name"));
            et_shou_phone.setText(getIntent().getStringExtra("phone"));
            tv_shop_name.setText(getIntent().getStringExtra("shopname"));
            if (getIntent().getIntExtra("main", 0) == 1) {
                slideswitch.update(true);
                is_main = true;
            }
            tv_xuandz.setText(address);
            et_shou_xiangxi.setText(detAddress);
            // Splits a stored phone at its first space into code and number, the reverse of how
            // save joins them. For example, "+1 5550100" puts "+1" in tv_code_country and
            // "5550100" in et_shou_phone.
            if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("phone")) && getIntent().getStringExtra("phone").contains(" ")) {
                String phone = getIntent().getStringExtra("phone");
                tv_code_country.setText(phone.substring(0, phone.indexOf(" ")));
                et_shou_phone.setText(phone.substring(phone.indexOf(" ") + 1));
            }
        }
        // A record with no id has nothing to delete.
        if (EmptyUtils.isEmpty(addressId)){
            tv_del.setVisibility(View.GONE);
        }
        slideswitch.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
                is_main = true;
            }

            // Turning the default off is refused: a toast is shown and the switch is forced back
            // on, so the flag cannot be cleared here.
            @Override
            public void close() {
                ToastUtils(UiUtils.getResStr(EditAddressActivity.this, R.string.paotui_1049));
                slideswitch.update(true);
            }
        });


        tv_shop_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEmpty();

            }
        });

        et_shou_xiangxi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEmpty();
            }
        });

        et_shou_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEmpty();
            }
        });


        et_shou_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEmpty();
            }
        });
        // Runs once after prefilling, because setText ran before the watchers were attached and
        // did not trigger them.
        checkEmpty();

        // Runs after checkEmpty, so at position 0 save starts enabled whatever the fields hold;
        // any later edit reruns checkEmpty and resets isCan.
        if (position==0){
            ll_address.setVisibility(View.GONE);
            tv_save.setAlpha(1f);
            tv_del.setVisibility(View.GONE);
            isCan=true;
        }

    }

    /**
     * All five fields must be non-empty, including the picked address shown in tv_xuandz; full
     * alpha marks save as usable and 0.3 as disabled.
     */
    private void checkEmpty() {
        if (EmptyUtils.isNotEmpty(tv_shop_name.getText().toString()) &&
                EmptyUtils.isNotEmpty(et_shou_xiangxi.getText().toString()) &&
                EmptyUtils.isNotEmpty(et_shou_name.getText().toString()) &&
                EmptyUtils.isNotEmpty(et_shou_phone.getText().toString()) &&
                EmptyUtils.isNotEmpty(tv_xuandz.getText().toString())
        ) {
            tv_save.setAlpha(1f);
            isCan = true;
        } else {
            tv_save.setAlpha(0.3f);
            isCan = false;
        }
    }


    @OnClick({R2.id.tv_xuandz, R2.id.tv_save,R2.id.tv_code_country,R2.id.tv_del})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_xuandz) {//点击选择
                // The current coordinates and address are passed so the picker can start from
                // them; its result comes back under request code 1000.
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                intent.putExtra("addresstype", "shop");
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("address", address);
                startActivityForResult(intent, 1000);


        } else if (id == R.id.tv_save) {//保存
            if (isCan) {
                // Under isExist the phone is sent as code, one space, number, which the split in
                // init expects when the record is edited again.
                if (CheckSecondAppUtil.isExist(this)) {
                    // Type is always "1", and the city code and name come from saved preferences,
                    // not from the form.
                    mPresenter.editAddress(tv_shop_name.getText().toString(), "1",
                            SPUtils.getInstance().getString("CITY_CODE"), SPUtils.getInstance().getString("CITY_NAME"), tv_code_country.getText().toString() + " " + et_shou_phone.getText().toString(), et_shou_name.getText().toString(), is_main ? "1" : "0",
                            et_shou_xiangxi.getText().toString(), address, lat, lng, addressId,mapaddress);
                } else {
                    mPresenter.editAddress(tv_shop_name.getText().toString(), "1",
                            SPUtils.getInstance().getString("CITY_CODE"), SPUtils.getInstance().getString("CITY_NAME"), et_shou_phone.getText().toString(), et_shou_name.getText().toString(), is_main ? "1" : "0",
                            et_shou_xiangxi.getText().toString(), address, lat, lng,addressId,mapaddress);
                }

            } else {
                // The checks run in field order and only the first empty field gets a hint,
                // because each branch returns.
                if (EmptyUtils.isEmpty(tv_shop_name.getText().toString())) {
                    ToastUtils(UiUtils.getResStr(this, R.string.paotui_1009));
                    return;
                }
                if (EmptyUtils.isEmpty(et_shou_xiangxi.getText().toString())) {
                    ToastUtils(UiUtils.getResStr(this, R.string.paotui_1046));
                    return;
                }
                if (EmptyUtils.isEmpty(et_shou_name.getText().toString())) {
                    ToastUtils(UiUtils.getResStr(this, R.string.paotui_1047));
                    return;
                }

                if (EmptyUtils.isEmpty(et_shou_phone.getText().toString())) {
                    ToastUtils(UiUtils.getResStr(this, R.string.paotui_1048));
                    return;
                }
                if (EmptyUtils.isEmpty(tv_xuandz.getText().toString())) {
                    ToastUtils(UiUtils.getResStr(this, R.string.paotui_1043));
                    return;
                }
            }

        }else if (id == R.id.tv_code_country) {//区号选择
            // The picker's result comes back under request code 1001 and is handled in the else
            // branch of onActivityResult.
            ARouter
                    .getInstance()
                    .build("/international/activity/choosephone")
                    .navigation(this, 1001);
        }else if (id == R.id.tv_del) {//删除地址
            // A default record cannot be deleted, and this is checked locally before any request
            // is sent.
            if (is_main){
                ToastUtils("注册地址/默认地址不可删除");
                return;
            }
            mPresenter.deladdress(addressId);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the location picker replaces the coordinates and address;
        // re-running checkEmpty updates the save state for the new text.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                address = data.getStringExtra("address");
                mapaddress=data.getStringExtra("detaddress");
                tv_xuandz.setText(address);
                checkEmpty();
            }
        } else {//区号选择返回
            if (resultCode == Activity.RESULT_OK) {
                if (EmptyUtils.isNotEmpty(data.getStringExtra("country"))) {
                    tv_code_country.setText(data.getStringExtra("country"));
                }
            }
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


    /**
     * The server message is ignored; a fixed toast is shown and the screen closes.
     */
    @Override
    public void postAddress(String msg) {
        ToastUtils("保存成功");
        finish();
    }

    @Override
    public void getAddress(ShopAddressBean msg) {

    }

    @Override
    public void checkResult(BaiDuAddressBean listModuleBeans) {

    }

    @Override
    public void openBaidu() {

    }

    /**
     * Called by the presenter only after a delete response with a non-null payload.
     */
    @Override
    public void del() {
        finish();
    }
}
