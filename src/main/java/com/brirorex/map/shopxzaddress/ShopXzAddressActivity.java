/*
 * Lets the user pick a shop address on an AMap map and hands it back to the caller. The map starts
 * at a one-shot location fix or, when the intent extra "fig" is "xiu", at the coordinates passed
 * in for editing. The presenter's area list for the stored adcode is flattened into datalist,
 * which feeds a cascading region dialog, and a picked region is geocoded to move the map. After
 * that, each camera stop runs a reverse geocode and then a nearby POI search whose first snippet
 * fills the detail field. The toolbar's right button returns the region, the detail text and the
 * map centre.
 */
package com.brirorex.map.shopxzaddress;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.addresspickerdialog.SimpleAddressDialogFragment;
import com.telvivik.common.addresspickerdialog.base.BaseAddressDialogFragment;
import com.telvivik.common.addresspickerdialog.bean.AddressItemBean;
import com.google.gson.Gson;
import com.brirorex.map.R;
import com.brirorex.map.bean.ApplyArealistBean;
import com.brirorex.map.dagger.DaggerMapComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view so the injected presenter can deliver the area list, loading
 * state and messages back to this screen.
 */
public class ShopXzAddressActivity extends BaseActivity<ShopXzAddressPresenter> implements ShopXzAddressContract.View {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * MapView needs the activity lifecycle calls onCreate, onResume, onPause, onDestroy and
     * onSaveInstanceState, and this class forwards each of them.
     */
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.iv_center_location)
    ImageView ivCenterLocation;
    @BindView(R.id.tv_dzxx)
    TextView tvDzxx;
    @BindView(R.id.img_xz)
    ImageView imgXz;
    /**
     * Detailed address field. It is refilled from the first POI snippet after camera stops and is
     * read unchanged when the result is returned.
     */
    @BindView(R.id.edit_shopaddxq)
    EditText editShopaddxq;


    private AMap mAMap;
    private ObjectAnimator mTransAnimator; // 执行中心动画
    /**
     * mQuerySs is kept so the keyword-search callback can drop results whose query is not the
     * latest one.
     */
    private PoiSearch.Query mQuery, mQuerySs;
    private PoiSearch mPoiSearch, mPoiSearchSs;
    private Marker mMarker, mSelectByListMarker, mLocationGpsMarker;
    private onPoiSearchLintener mOnPoiSearchListener;
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListenerSs;
    /**
     * isxzData stays false until a region is picked in the dialog, so camera stops caused by the
     * location fix or the edit-mode move do not reverse-geocode. isSearchData gates whether POI
     * results overwrite the detail field.
     */
    private boolean isSearchData = true, isxzData = false;
    /**
     * Reused by every programmatic camera move and updated on each camera stop, so moves keep the
     * user's current zoom.
     */
    private float zoom = 18;// 地图等级
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * Map centre at the last finished camera move. These values, not the location fix, are
     * returned as the shop's coordinates, and they stay 0.0 if the camera never settled.
     */
    private double lat, lng;
    private AMapLocationListener mAMapLocationListener;
    private AMapLocation location;//定位信息
    private Gson gson;
    private AMapLocationClient locationClient = null;
    private final AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private PoiItem userSelectPoiItem, userSelectPoiItemSs;
    private LatLonPoint latLonPoint;
    /**
     * Flat region tree with one province item whose parent is null, cities whose parent is the
     * province code, and districts whose parent is the city code. getAddressList rebuilds each
     * dialog level from it.
     */
    private final List<AddressItemBean> datalist = new ArrayList<>();
    /**
     * codes and title hold the picked region as comma-joined and space-joined strings. The xiu
     * fields are set only in edit mode.
     */
    private String address = "", title = "", codes = "", city = "", adcode = "", xqaddress = "", fig = "",
            xiuxxdz = "", xiudz = "", xiulat = "", xiulng = "";
    /**
     * Both location permissions are checked together and requested together under request code
     * 321.
     */
    private final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private int max = 3;//默认地址的最大层级是3
    /**
     * Hides Activity.RESULT_OK (-1), so the result set on confirm carries 22 and the caller has to
     * test for that value.
     */
    private static final int RESULT_OK = 22;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initDatas, which uses the MapView and the text fields.
        ButterKnife.bind(this);
        initDatas(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.map_act_shop_xzaddress;
    }

    @Override
    public void setupActivityComponent() {
        DaggerMapComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void init() {
        toolbarRight.setText(UiUtils.getResStr(this, R.string.com_s639));
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        toolbarRight.setVisibility(View.VISIBLE);
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s638));
        setStateBarColor(R.color.theme, toolbar);
        gson = new Gson();
        // The adcode saved in SPUtils selects which area the presenter loads; the answer arrives
        // in getApplyArealist.
        adcode = SPUtils.getInstance().getString("adcode");
        mPresenter.getApplyArealist(adcode);
    }


    /**
     * 初始化数据
     */
    private void initDatas(Bundle savedInstanceState) {
        // MapView must get onCreate with the saved state before getMap is used.
        map.onCreate(savedInstanceState);
        mAMap = map.getMap();
        mUiSettings = mAMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(false);//隐藏比例尺
        mAMap.setMyLocationEnabled(false);//隐藏蓝色点
        mUiSettings.setLogoBottomMargin(-60);

        mOnPoiSearchListener = new onPoiSearchLintener();
        fig = getIntent().getStringExtra("fig");
        // Edit mode shows the previous region and detail text and centres the map on the stored
        // point. The lat/lng extras must be numeric strings, or Double.parseDouble throws.
        if ("xiu".equals(fig)) {
            xiuxxdz = getIntent().getStringExtra("xiuxxdz");
            xiudz = getIntent().getStringExtra("xiudz");
            xiulat = getIntent().getStringExtra("xiulat");
            xiulng = getIntent().getStringExtra("xiulng");
            tvDzxx.setText(xiudz);
            editShopaddxq.setText(xiuxxdz);
            moveMapCamera(Double.parseDouble(xiulat), Double.parseDouble(xiulng));
        }
        // Listeners are created before the permission check because a granted permission starts
        // locating at once, and initLocation attaches mAMapLocationListener to the client.
        initListener();
        initPermission();

        //定义中心点移动动画
        mTransAnimator = ObjectAnimator.ofFloat(ivCenterLocation, "translationY", 0f, -40f, 0f);
        // One bounce of the centre pin: up 40 px and back to rest over 800 ms. startTransAnimator
        // skips the bounce while the pin is still moving.
        mTransAnimator.setDuration(800);

    }


    /**
     * 响应监听
     */
    private void initListener() {
        // Each finished camera move records the zoom and centre and bounces the centre pin. Once a
        // region has been picked, it also reverse-geocodes the new centre.
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition != null) {
                    zoom = cameraPosition.zoom;
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker.setVisible(false);
                    } // 地图发生移动后隐藏从列表中选中的高亮图标
                    lat = cameraPosition.target.latitude;
                    lng = cameraPosition.target.longitude;
                    LoggerUtils.e("dddddddd");
                    startTransAnimator(); // 中心图标动画
                    if (isxzData) {
                        getAddressInfoByLatLong(lat, lng);
                    }
                }
            }
        });


        // Any touch on the map lets POI results refill the detail field again.
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent motionEvent) {
                LoggerUtils.e("ddddssss");
                isSearchData = true;
            }
        });

        // On code 1000 with a result, the returned address itself is not read. It only triggers a
        // POI search around the lat/lng fields as they are when the callback runs, limited by the
        // picked city name.
        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            /**
             * 逆地理编码回调
             */
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == 1000) {
                    if (result != null) {
                        doSearchQuery("", city, new LatLonPoint(lat, lng));
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        };


        // Single-shot location: the client is stopped before the result is handled. A fix with
        // error code 0 is stored, persisted as JSON under "locationInfo" and shown on the map; any
        // other code is toasted and logged, and exceptions are only printed.
        mAMapLocationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    try {
                        stopLocation();//单次定位，收到结果后关闭
                        if (aMapLocation.getErrorCode() == 0) {
                            location = aMapLocation;
                            SPUtils.getInstance().put("locationInfo", gson.toJson(location));
                            doWhenLocationSucess();
                        } else {
                            // 定位失败
                            showToastWithErrorInfo(aMapLocation.getErrorCode());
                            Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode()
                                    + ", errInfo:" + aMapLocation.getErrorInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };


        // Result handler for doSearchQuerySs. If the result belongs to the latest keyword query,
        // the map moves to its first POI, and that move fires onCameraChangeFinish in turn.
        mOnPoiSearchListenerSs = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        if (result.getQuery().equals(mQuerySs)) {// 是否是同一条
                            moveMapCamera(result.getPois().get(0).getLatLonPoint().getLatitude(), result.getPois().get(0).getLatLonPoint().getLongitude());
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        };

    }

    /**
     * Builds datalist from the one area whose code equals adcode and ignores the others. For
     * example, province 110000 with city 110100 holding district 110101 yields three items with
     * parents null, 110000 and 110100, and max becomes 3. max drops to 1 when the province has no
     * cities and to 2 when no city has districts. A null bean leaves the previous list and max
     * untouched.
     */
    @Override
    public void getApplyArealist(ApplyArealistBean bean) {
        if (bean != null) {
            datalist.clear();
            for (int i = 0; i < bean.getArealist().size(); i++) {
                // The match also resets title, address, adcode and codes to that area, so
                // confirming without opening the dialog returns the province alone.
                if (adcode.equals(bean.getArealist().get(i).getCode())) {
                    title = bean.getArealist().get(i).getName();
                    address = bean.getArealist().get(i).getName();
                    adcode = bean.getArealist().get(i).getCode();
                    codes = bean.getArealist().get(i).getCode();

                    AddressItemBean provinceItem = new AddressItemBean();
                    provinceItem.setName(bean.getArealist().get(i).getName());
                    provinceItem.setValue(bean.getArealist().get(i).getCode());
                    provinceItem.setLat(bean.getArealist().get(i).getLat());
                    provinceItem.setLng(bean.getArealist().get(i).getLng());
                    datalist.add(provinceItem);
                    max = 1;
                    if (bean.getArealist().get(i).getCityList().size() > 0) {
                        max = 2;
                        for (int j = 0; j < bean.getArealist().get(i).getCityList().size(); j++) {
                            AddressItemBean cityItem = new AddressItemBean();
                            cityItem.setName(bean.getArealist().get(i).getCityList().get(j).getName());
                            cityItem.setValue(bean.getArealist().get(i).getCityList().get(j).getCode());
                            cityItem.setParent(bean.getArealist().get(i).getCode());
                            datalist.add(cityItem);
                            if (bean.getArealist().get(i).getCityList().get(j).getAreaList().size() > 0) {
                                max = 3;
                                for (int m = 0; m < bean.getArealist().get(i).getCityList().get(j).getAreaList().size(); m++) {
                                    AddressItemBean areaItem = new AddressItemBean();
                                    areaItem.setName(bean.getArealist().get(i).getCityList().get(j).getAreaList().get(m).getName());
                                    areaItem.setValue(bean.getArealist().get(i).getCityList().get(j).getAreaList().get(m).getCode());
                                    areaItem.setParent(bean.getArealist().get(i).getCityList().get(j).getCode());
                                    datalist.add(areaItem);
                                }
                            }
                        }
                    }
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

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Keyword POI search within 10000 m of centerPos, sorted by distance, with no city
     * restriction. The keyword is also stored in xqaddress. Replacing mQuerySs makes callbacks for
     * older queries fail the equality test.
     */
    protected void doSearchQuerySs(String keyWord, String cityCode, LatLonPoint centerPos) {
        xqaddress = keyWord;
        mQuerySs = new PoiSearch.Query(keyWord, "", ""); // 第一个参数表示搜索字符串，第二个参数搜索的类型，第三个参数表示搜索区域
        mQuerySs.setPageSize(30);
        mQuerySs.setPageNum(0);
        mPoiSearchSs = new PoiSearch(this, mQuerySs); // 构造 PoiSearch 对象
        mPoiSearchSs.setOnPoiSearchListener(mOnPoiSearchListenerSs);
        if (centerPos != null) {
            // 设置搜索区域为以centerPos点为圆心，其周围10000米范围
            mPoiSearchSs.setBound(new PoiSearch.SearchBound(centerPos, 10000, true));
        }
        mPoiSearchSs.searchPOIAsyn();// 异步搜索
    }


    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for fine location, decides the outcome. A denial shows a centred
        // long toast; a grant starts locating unless in edit mode, which keeps the passed-in
        // position.
        if (requestCode == 321 && grantResults.length > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {// Permission Denied
                    Toast toast = Toast.makeText(this, UiUtils.getResStr(this, R.string.com_s893), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else {
                    if (!"xiu".equals(fig)) {
                        startLocation();
                    }

                }
            }
        }
    }


    /**
     * 初始化定位
     * 对定位sdk进行定位功能初始化，监听定位信息，配置定位参数，开始定位。
     */
    public void startLocation() {
        // initLocation creates the client only once, so later calls reuse it, and the
        // locationOption field is applied on every start.
        initLocation();
        // 启动定位
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Lazily builds the client with getDefaultOption and attaches mAMapLocationListener, which
     * must already have been created by initListener.
     */
    private void initLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationOption(getDefaultOption());
            locationClient.setLocationListener(mAMapLocationListener);
        }
    }

    /**
     * 结束定位
     */
    private void stopLocation() {
        // 停止定位
        if (locationClient != null) {
            // Does nothing when no client has been created.
            locationClient.stopLocation();
        }
    }


    /**
     * Runs after a successful fix: converts it to the selected PoiItem, centres the map there and
     * places or moves the blue marker.
     */
    private void doWhenLocationSucess() {
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);
        moveMapCamera(location.getLatitude(), location.getLongitude()); // 将地图移动到定位点
        refleshLocationMark(location.getLatitude(), location.getLongitude()); // 刷新定位点的Marker
    }


    /**
     * 屏幕中心marker 跳动
     */
    private void startTransAnimator() {
        // Skipping while the animation runs keeps a quick series of camera stops from restarting
        // the bounce midway.
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }


    /**
     * 将地图移动到定位点
     */
    private void moveMapCamera(double lat, double lon) {
        // Animates to the point at the current zoom, and does nothing before initDatas has set
        // mAMap.
        if (mAMap != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom));
        }
    }

    private void refleshLocationMark(double lat, double lon) {
        // The marker is created once with the blue icon and afterwards only repositioned, so
        // repeated fixes never stack markers.
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lon))
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_blue)))
                    .draggable(true));
        }
        mLocationGpsMarker.setPosition(new LatLng(lat, lon));
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Once-location mode matches the listener, which also stops the client after the first
        // result.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);// 可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);// 可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);// 可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(true);// 可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setSensorEnable(false);// 可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setMockEnable(true);// 可选，设置是否允许模拟位置,默认为true，允许模拟位置
        return mOption;
    }


    /**
     * 初始化权限
     */
    private void initPermission() {
        // On API 23 and later, locating starts only when both permissions are held. Otherwise both
        // are requested and onRequestPermissionsResult continues the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int checkSelfPermission = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[0]);
            final int checkSelfPermission2 = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[1]);
            //直接在这里判断位置权限
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED && checkSelfPermission2 == PackageManager.PERMISSION_GRANTED) {
                if (!"xiu".equals(fig)) {
                    startLocation();
                }
            } else {
                ActivityCompat.requestPermissions(this, permissions, 321);
            }
        }
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord, String cityCode, LatLonPoint centerPos) {
        // The keyword is empty, so the search lists any POIs within 10000 m of centerPos in
        // cityCode. Only page 0 with up to 30 results is fetched, and the listener reads just the
        // first one.
        mQuery = new PoiSearch.Query(keyWord, "", cityCode); // 第一个参数表示搜索字符串，第二个参数搜索的类型，第三个参数表示搜索区域
        mQuery.setPageSize(30);
        mQuery.setPageNum(0);
        mPoiSearch = new PoiSearch(this, mQuery); // 构造 PoiSearch 对象
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        if (centerPos != null) {
            mPoiSearch.setBound(new PoiSearch.SearchBound(centerPos, 10000, true)); //设置周边搜索的中心点以及区域
        }
        mPoiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 重点
     * poi搜索回调监听
     */
    class onPoiSearchLintener implements PoiSearch.OnPoiSearchListener {
        /**
         * PoiItem 搜索完成回调
         */
        @Override
        public void onPoiSearched(PoiResult poiResult, int code) {
            // Fills the detail field with the first POI's snippet. A failed code or an empty list
            // leaves the field and xqaddress unchanged.
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                    if (isSearchData && !poiResult.getPois().isEmpty()) {
                        xqaddress = poiResult.getPois().get(0).getSnippet();
                        editShopaddxq.setText(xqaddress);
                    }
                }
            }
        }

        /**
         * PoiItem 获取被点击的某一条poi信息的回调
         */
        @Override
        public void onPoiItemSearched(PoiItem arg0, int arg1) {
        }
    }


    /**
     * 根据经纬度获取地址信息
     */
    private void getAddressInfoByLatLong(double lat, double lng) {
        // Uses a new GeocodeSearch per call. The query covers 3000 m around the point in AMap
        // coordinates, and the shared listener turns a success into doSearchQuery.
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 3000, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
        mGeocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }


    /**
     * 显示定位错误信息
     */
    private void showToastWithErrorInfo(int errorCode) {
        // Known error codes get a hint text; any other code falls back to a message that ends with
        // the number itself.
        String errInfo = "定位错误码：" + errorCode;
        switch (errorCode) {
            case 4:
                errInfo = "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。";
                break;
            case 7:
                errInfo = "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。";
                break;
            case 12:
                errInfo = "请在设备的设置中开启app的定位权限。";
                break;
            case 18:
                errInfo = "建议手机关闭飞行模式，并打开WIFI开关";
                break;
            case 19:
                errInfo = "建议手机插上sim卡，打开WIFI开关";
                break;
        }
        ToastUtils(errInfo);
    }

    /**
     * 统一处理点击事件 是否隐藏输入框的方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on, so the tap still reaches
        // its target after the keyboard closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据ev和view的坐标范围和判定出点击区域是否在View内
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares window coordinates from getLocationInWindow with the event's coordinates. For
        // example, a field at (20,300) sized 200 by 50 spans x 20–220 and y 300–350: a tap at
        // (100,320) keeps the keyboard and a tap at (100,400) hides it. Taps on the edges count as
        // outside, and focus on anything but an EditText never hides it.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if ((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token is ignored.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置输入框的监听
     */
    private void setListenerFotEditText() {
        // When the helper reports the keyboard opened, the field requests it explicitly. When it
        // reports the keyboard closed, the keyboard is hidden with the decor view's token, which
        // is skipped if the window has no decor view yet.
        SoftKeyboardStateHelper mSoftKeyboardStateHelper = new SoftKeyboardStateHelper(editShopaddxq);
        mSoftKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int i) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editShopaddxq, 0);
            }

            @Override
            public void onSoftKeyboardClosed() {
                // 关闭键盘
                View view = getWindow().peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Returns the direct children of parent id p by parsing each item's parent code as an int,
     * reading a null parent as 0; level i plays no part in the filter. For example, p 0 returns
     * the province and p 110000 returns its cities. Codes must be numeric and fit in an int, or
     * parseInt throws.
     */
    private List<AddressItemBean> getAddressList(int i, int p) {
        Log.d("ReturnAddressActivity", "parentId ===>>> " + p);
        List<AddressItemBean> list = new ArrayList<>();
        for (AddressItemBean a : datalist) {
            int parentId = a.getParent() == null ? 0 : Integer.parseInt(a.getParent());
            if (p == parentId) {
                list.add(a);
            }
        }
        return list;
    }

    /****
     * 地名转经纬度
     *
     * @param city
     */
    private void getLatlon(final String city) {
        // 地理编码查询
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);

        // Forward-geocodes the picked province name. On success the map moves to the first match,
        // which also fires onCameraChangeFinish and its reverse geocode, and a POI search runs
        // around that point in the same city.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int arg1) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // A 1000 code with no addresses shows a toast, and any other code is ignored
                // silently.
                if (rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();//纬度
                        double longititude = address.getLatLonPoint().getLongitude();//经度

                        String adcodes = address.getAdcode();//区域编码
                        // latLonPoint keeps the geocoded point and serves as the centre of the POI
                        // search.
                        latLonPoint = address.getLatLonPoint();
                        moveMapCamera(latitude, longititude); // 将地图移动到定位点
                        doSearchQuery("", city, latLonPoint);
                        Log.e("地理编码", adcodes + "");
                        Log.e("纬度latitude", latitude + "");
                        Log.e("经度longititude", longititude + "");


                    } else {
                        ToastUtils(UiUtils.getResStr(ShopXzAddressActivity.this, R.string.com_s894));
                    }
                }
            }
        });
        // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        GeocodeQuery query = new GeocodeQuery(city.trim(), "29");
        // The query runs asynchronously, and the listener above is attached before it starts.
        geocoderSearch.getFromLocationNameAsyn(query);
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.tv_dzxx, R.id.img_xz})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.toolbar_right) {
            // Confirm returns codes comma-joined (for example "110000,110100,110101"), the
            // space-joined title, the detail text and the last camera centre as strings, then
            // closes the screen.
            Intent intent = new Intent();
            intent.putExtra("areaid", codes);
            intent.putExtra("title", title);
            intent.putExtra("xqaddress", editShopaddxq.getText().toString());
            intent.putExtra("lat", "" + lat);
            intent.putExtra("lng", "" + lng);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_dzxx || id == R.id.img_xz) {
            // The dialog's depth comes from max, and each level is fetched from datalist through
            // getAddressList.
            final SimpleAddressDialogFragment mDialog = new SimpleAddressDialogFragment();
            mDialog.setMaxLevel(max);
            mDialog.setTitle(UiUtils.getResStr(this, R.string.com_s156));
            mDialog.setOnEventListener(new BaseAddressDialogFragment.OnEventListener<AddressItemBean>() {
                @Override
                public List<AddressItemBean> onNeedAddressList(int level, Object parentId) {
                    int pid;
                    // A null parent asks for the top level, which getAddressList matches by
                    // reading parentless items as 0.
                    if (parentId == null) {
                        pid = 0;
                    } else {
                        pid = Integer.parseInt(parentId.toString());
                    }
                    return getAddressList(level, pid);
                }

                @Override
                public void onGotResult(List<String> nameList, List<String> codeList, AddressItemBean item) {
                    // Rebuilds the picked region from the dialog's lists. For example, names [P,
                    // C, D] give address "P,C,D", title "P C D" and city P, and codes [1, 2, 3]
                    // give codes "1,2,3" and adcode 1.
                    address = "";
                    codes = "";
                    adcode = "";
                    title = "";
                    for (String str : nameList) {
                        if (EmptyUtils.isEmpty(address)) {
                            address = str;
                            city = str;
                            title = str;
                        } else {
                            address = address + "," + str;
                            title = title + " " + str;
                        }
                    }

                    for (String str : codeList) {
                        if (EmptyUtils.isEmpty(codes)) {
                            adcode = str;
                            codes = str;
                        } else {
                            codes = codes + "," + str;
                        }
                    }
                    tvDzxx.setText(title);
                    tvDzxx.setTextColor(ContextCompat.getColor(ShopXzAddressActivity.this, R.color.color_333333));
                    // From here on every camera stop reverse-geocodes, and getLatlon then moves
                    // the map to the location of the province name.
                    isxzData = true;
                    getLatlon(city);

                    mDialog.dismiss();
                }
            });
            mDialog.show(getSupportFragmentManager());
        }
    }
}
