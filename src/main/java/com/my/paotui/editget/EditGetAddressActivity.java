/*
 * Lets a buyer create or edit a delivery address and submits it through the presenter. In edit
 * mode, launch extras fill the form. A picker screen supplies the map point and another screen
 * supplies the phone country code. Edits to the detail, name and phone fields rerun checkEmpty,
 * which sets isCan to gate saving. After location permission is granted, a one-shot fix fills only
 * city, which feeds the pasted-text check and the save fallback. On success, postAddress hands the
 * saved fields back to the caller and finishes.
 */
package com.my.paotui.editget;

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
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.ClearEditText;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.bean.BaiDuAddressBean;
import com.my.paotui.bean.ShopAddressBean;
import com.my.paotui.chooseaddress.ChooseAddressActivity;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.my.paotui.editshop.EditAddressContract;
import com.my.paotui.editshop.EditAddressPresenter;

import java.util.List;

/**
 * 买家收货地址
 */
public class EditGetAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressContract.View {
    @BindView(R2.id.toolbar)
    Toolbar                 toolbar;
    @BindView(R2.id.tv_xuandz)
    TextView                tv_xuandz;
    @BindView(R2.id.et_shou_xiangxi)
    ClearEditText et_shou_xiangxi;//买家详细地址
    @BindView(R2.id.et_shou_name)
    EditText et_shou_name;//买家名称
    @BindView(R2.id.et_shou_phone)
    EditText et_shou_phone;//买家电话
    @BindView(R2.id.tv_save)
    TextView                tv_save;
    @BindView(R2.id.tv_know)
    ShapeTextView               tv_know;
    @BindView(R2.id.tv_code_country)
    TextView                tv_code_country;
    @BindView(R2.id.ll_tip)
    LinearLayout            ll_tip;
    @BindView(R2.id.ll_link)
    LinearLayout            ll_link;
    @BindView(R2.id.et_link)
    EditText                et_link;
    /**
     * Set from the "address" extra or a picker result and passed to the picker and presenter
     * separately from mapAddress.
     */
    private String address; //选择的页面的地址，用来提交到后台
    private String mapAddress; //选点返回的详细地址，为空时取 address
    /**
     * Reassigned from the "id" extra in init, so it can be null there; null, empty or "0" skips
     * prefill, and postAddress overwrites it with the id the presenter returns.
     */
    private String  addressId = ""; //地址簿的id，修改时用
    /**
     * Holds the last checkEmpty result; tapping save with a valid phone does nothing while this is
     * false.
     */
    private boolean isCan; //是否可以提交
    /**
     * lat and lng are kept as the strings received from extras or the picker and passed on
     * unparsed.
     */
    private String  lat; //纬度
    private String  lng; //经度
    /**
     * Filled by the location fix and overwritten by a picker result; sent with checkAddress and,
     * when empty, replaced by the CITY_NAME preference on save.
     */
    private String  city;
    /**
     * Comes only from a picker result; when empty, save sends the CITY_CODE preference instead.
     */
    private String  adcode;

    @Override
    protected void init() {

        initToolBar(toolbar, UiUtils.getResStr(this, R.string.paotui_1045));
        setStateBarColor(R.color.theme, toolbar);
        // Built before requestPermission because initLocation registers this listener on the
        // client, which can happen as soon as permission is granted.
        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    try {
                        // The client is stopped before the result is read; error code 0 marks
                        // success and only the city is kept, not the coordinates.
                        stopLocation();
                        if (amapLocation.getErrorCode() == 0) { //定位完成
                            city = amapLocation.getCity();
                        } else {
                            ToastUtils("定位获取失败，无法使用自动识别");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        requestPermission();
        // When this check passes, the phone gets a separate country-code prefix, first loaded from
        // the "localphoneadcode" preference.
        if (CheckSecondAppUtil.isExist(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(SPUtils.getInstance().getString("localphoneadcode"));
        }
        // An existing, non-"0" id means edit mode: the presenter is asked for the record while the
        // form is filled directly from the launch extras.
        if (EmptyUtils.isNotEmpty((addressId = getIntent().getStringExtra("id"))) && !"0".equals(addressId)) {
            mPresenter.getAddress(addressId);
            address = getIntent().getStringExtra("address");
            tv_xuandz.setText(address);
            mapAddress = getIntent().getStringExtra("detaddress");
            et_shou_xiangxi.setText(getIntent().getStringExtra("detaddress"));
            et_shou_name.setText(getIntent().getStringExtra("name"));
            et_shou_phone.setText(getIntent().getStringExtra("phone"));
            lat = getIntent().getStringExtra("lat");
            lng = getIntent().getStringExtra("lng");
            // A stored phone such as "+86 13800000000" is split at the space, giving "+86" for the
            // code view and "13800000000" for the number field, which matches how save joins them.
            if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("phone")) && getIntent().getStringExtra("phone").contains(" ")) {
                tv_code_country.setText(getIntent().getStringExtra("phone").split(" ")[0]);
                et_shou_phone.setText(getIntent().getStringExtra("phone").split(" ")[1]);
            }

        }
        // Each watcher uses only afterTextChanged.
        et_shou_xiangxi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEmpty();
            }
        });
        // The name field reruns the same save check on every edit.
        et_shou_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEmpty();
            }
        });
        et_shou_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEmpty();
            }
        });
        // The paste box does not affect saving; it only switches tv_know between two background
        // fills, depending on whether it holds text.
        et_link.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_know.getShapeDrawableBuilder().setSolidColor(0xff01cd88).intoBackground();
                } else {
                    tv_know.getShapeDrawableBuilder().setSolidColor(0xffcccccc).intoBackground();
                }
            }
        });
        // Runs once so a prefilled edit form enables save at once and a new form starts dimmed.
        checkEmpty();

        // The presenter may answer through openBaidu, which reveals the paste panel.
        mPresenter.checkOpenBaidu();
    }

    /**
     * Asks for fine and coarse location; a grant starts the one-shot fix, and a denial only shows
     * a toast, leaving city empty.
     */
    public void requestPermission() {
        String[] list = {Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};
        XXPermissions.with(this)
                .permission(list)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils("定位获取失败，无法使用自动识别");
                    }
                });
    }

    /**
     * The client is created once and then reused on later calls.
     */
    public void startLocation() { //开始定位
        initLocation();
        // 启动定位
        locationClient.startLocation();
    }

    private AMapLocationClient       locationClient = null;
    private AMapLocationListener     mAMapLocationListener;

    /**
     * Guarded by the null check so option and listener are set only on the first call.
     */
    private void initLocation() {
        if (null == locationClient) {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationOption(getDefaultOption());
            locationClient.setLocationListener(mAMapLocationListener);
        }
    }

    private void stopLocation() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    /**
     * The client is released and nulled before super so no later callback reaches a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * With once-location and latest-result set, the listener gets a single fix, including the
     * reverse-geocoded address that provides the city.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 设置定位模式为高精度
        mOption.setGpsFirst(false); // 不优先使用gps
        mOption.setHttpTimeOut(30000);  // 网络请求超时时间30秒
        mOption.setInterval(2000); // 定位间隔2秒
        mOption.setNeedAddress(true); // 返回逆地理地址信息
        mOption.setOnceLocation(true); // 单次定位
        mOption.setOnceLocationLatest(true); // 单次定位取最新的结果
        mOption.setSensorEnable(false); // 不使用传感器
        mOption.setWifiScan(true); // 开启wifi扫描
        mOption.setMockEnable(true); // 允许模拟位置
        return mOption;
    }

    /**
     * Save is enabled only when detail, name, phone and the picked address are all non-empty.
     * tv_xuandz has no watcher, so its text counts only when a field change, init or an address
     * pick runs this check.
     */
    private void checkEmpty() {
        if (EmptyUtils.isNotEmpty(et_shou_xiangxi.getText().toString()) && EmptyUtils.isNotEmpty(et_shou_name.getText().toString()) && EmptyUtils.isNotEmpty(et_shou_phone.getText().toString())
                && EmptyUtils.isNotEmpty(tv_xuandz.getText().toString())) {
            // Alpha is only a visual cue; the click still arrives and isCan decides.
            tv_save.setAlpha((float) 1);
            isCan = true;
        } else {
            tv_save.setAlpha((float) 0.2);
            isCan = false;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_edit_get_addtess;
    }

    @Override
    public void setupActivityComponent() {
        // Passes this activity into PrensterModule and injects mPresenter through the PaoTui
        // component.
        DaggerPaoTuiComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @OnClick({R2.id.tv_xuandz, R2.id.tv_save, R2.id.tv_code_country, R2.id.tv_clear, R2.id.tv_know})
    public void onClick(View view) {
        // Request 1000 opens the picker centred on the current point and address, if any.
        if (view.getId() == R.id.tv_xuandz) {
            Intent intent = new Intent(this, ChooseAddressActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("address", address);
            startActivityForResult(intent, 1000);
        } else if (view.getId() == R.id.tv_save) {
            // The phone format is checked first, then isCan.
            if (AppUtils.isPhoneNumberValid(et_shou_phone.getText().toString())) {
                if (isCan) {
                    // In this branch the phone is sent as "code number" and city code and name
                    // always come from preferences; otherwise the bare number is sent and the
                    // picker's adcode and city take priority over the preferences.
                    if (CheckSecondAppUtil.isExist(this)) {
                        mPresenter.editAddress("", "2", SPUtils.getInstance().getString("CITY_CODE"), SPUtils.getInstance().getString("CITY_NAME"), tv_code_country.getText().toString() + " " + et_shou_phone.getText().toString(), et_shou_name.getText().toString(), "", et_shou_xiangxi.getText().toString(), address, lat, lng, addressId, mapAddress);
                    } else {
                        mPresenter.editAddress("", "2", EmptyUtils.isEmpty(adcode) ? SPUtils.getInstance().getString("CITY_CODE") : adcode, EmptyUtils.isEmpty(city) ? SPUtils.getInstance().getString("CITY_NAME") : city, et_shou_phone.getText().toString(), et_shou_name.getText().toString(), "", et_shou_xiangxi.getText().toString(), address, lat, lng, addressId, mapAddress);
                    }

                }
            } else {
                ToastUtils("手机号码格式错误");
            }
        } else if (view.getId() == R.id.tv_code_country) {
            // Request 1001 returns a "country" extra, handled in onActivityResult.
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        } else if (view.getId() == R.id.tv_clear) {
            et_link.setText("");
        } else if (view.getId() == R.id.tv_know) {
            if (EmptyUtils.isNotEmpty(et_link.getText().toString())) {

                // city may still be null here if no location fix has arrived.
                mPresenter.checkAddress(et_link.getText().toString(), city);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1001 is told apart; every other request code, including 1000 from both the picker
        // and the search screen, takes the address branch.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (EmptyUtils.isNotEmpty(data.getStringExtra("country"))) {
                    tv_code_country.setText(data.getStringExtra("country"));
                }
            }
        } else {
            if (resultCode == RESULT_OK) {
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                address = data.getStringExtra("address");
                city = data.getStringExtra("city");
                adcode = data.getStringExtra("adcode");
                mapAddress = data.getStringExtra("detaddress");
                // A pick with an empty "detaddress" but an address "X" stores "X" in both fields.
                if (EmptyUtils.isEmpty(mapAddress)) {
                    mapAddress = address;
                }
                tv_xuandz.setText(address);
                // tv_xuandz has no watcher, so the save state must be rechecked here.
                checkEmpty();
            }
        }
    }

    @Override
    public void getAddress(ShopAddressBean bean) {

    }

    /**
     * Returns the form as the caller sees it; the phone is the bare field text, without the
     * country code.
     */
    @Override
    public void postAddress(String addrId) {
        ToastUtils("添加成功");
        Intent intent = new Intent();
        addressId = addrId;
        intent.putExtra("addressId", addressId);
        intent.putExtra("name", et_shou_name.getText().toString());
        intent.putExtra("phone", et_shou_phone.getText().toString());
        intent.putExtra("address", tv_xuandz.getText().toString());
        intent.putExtra("detaddress", et_shou_xiangxi.getText().toString());
        intent.putExtra("mapaddress", mapAddress);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void del() {

    }

    @Override
    public void openBaidu() {
        ll_link.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkResult(BaiDuAddressBean bean) {
        // A non-empty message is treated as a failed parse and only shown as a toast.
        if (EmptyUtils.isNotEmpty(bean.getMsg())) {
            ToastUtils(bean.getMsg());
        } else {
            // The search screen opens with request 1000, so its result updates the address through
            // the same branch as the picker.
            ARouter.getInstance().build("/paotui/searchbaidu").withString("city", EmptyUtils.isEmpty(bean.getCity()) ? "" : bean.getCity()).withString("address", bean.getDetail()).navigation(this, 1000);
            ll_tip.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(bean.getPhonenum())) {
                et_shou_phone.setText(bean.getPhonenum());
            }
            if (EmptyUtils.isNotEmpty(bean.getPerson())) {

                et_shou_name.setText(bean.getPerson());
            }

            if (EmptyUtils.isNotEmpty(bean.getDetail())) {

                // This changes only the shown text; address, lat and lng change only when that
                // screen returns a result.
                tv_xuandz.setText(bean.getDetail());
            }
            if (EmptyUtils.isNotEmpty(bean.getChdetail())) {

                et_shou_xiangxi.setText(bean.getChdetail());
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
}
