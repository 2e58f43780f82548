/*
 * Searches places by keyword with AMap POI search, limited to the city passed in the intent. Every
 * text change starts a new asynchronous query and replaces mQuerySs. The shared listener applies
 * only results whose query equals the latest mQuerySs, so answers to earlier keystrokes are
 * dropped. Tapping a result returns its title, snippet, coordinates, adcode, city and area name
 * with RESULT_OK and closes the screen.
 */
package com.my.paotui.searchbaidutext;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.my.paotui.R;
import com.my.paotui.R2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/paotui/searchbaidu")
public class SearchBaiDuTextActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.edit_dzxx)
    EditText editDzxx;
    @BindView(R2.id.iv_cl_dzxx)
    ImageView ivClDzxx;
    @BindView(R2.id.recycle)
    RecyclerView recycle;
    @BindView(R2.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;
    private String city;
    private SearchAddressAdapter mSearchAddressAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_act_search_bai_du_text;
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    protected void init() {
        setStateBarWhite(llTitle);
        // Used as the search region for every query this screen sends.
        city = getIntent().getStringExtra("city");
        String address = getIntent().getStringExtra("address");
        // Must be assigned before the setText below, because that call already starts a search
        // that registers this listener.
        mOnPoiSearchListenerSs = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }

            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                // Non-success codes are ignored, so the list keeps whatever it showed before.
                if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getQuery() != null) { // 搜索poi的结果
                        // mQuerySs is replaced on every keystroke, so a late response for an
                        // earlier keyword fails this check and is discarded.
                        if (result.getQuery().equals(mQuerySs)) { // 是否是同一条
                            if (mSearchAddressAdapter != null) {
                                List<PoiItem> poiItems = result.getPois();// 取得搜索到的poiitems有分页数据
                                // Replaces the whole list with the first page only, at most 30
                                // items, as set in doSearchQuerySs.
                                mSearchAddressAdapter.setNewData(poiItems);
                            }
                        }
                    }
                }
            }
        };
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editDzxx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String stringSS = s.toString();
                int length = s.length();
                // Empty text clears the results and hides the clear icon. Any other change
                // searches immediately, with no delay between keystrokes.
                if (length == 0) {
                    // the initial setText below runs before the adapter is created
                    if (mSearchAddressAdapter != null) {
                        mSearchAddressAdapter.setNewData(null);
                    }
                    ivClDzxx.setVisibility(View.GONE);
                } else {
                    ivClDzxx.setVisibility(View.VISIBLE);
                    doSearchQuerySs(stringSS);
                }

            }
        });
        // Fires afterTextChanged, so a prefilled "address" starts a search at once. A null or
        // empty address takes the clearing branch instead.
        editDzxx.setText(address);
        ivClDzxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the watcher's length-0 branch, which empties the list and hides
                // this icon.
                editDzxx.setText("");
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_tip.setVisibility(View.GONE);
            }
        });
        // Created after the initial search has started; the adapter null check in the listener
        // covers a result that arrives earlier.
        mSearchAddressAdapter = new SearchAddressAdapter((new ArrayList<PoiItem>()));
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(mSearchAddressAdapter);
        mSearchAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Every extra is read from the row at the clicked position in the adapter's
                // current data.
                intent.putExtra("address", mSearchAddressAdapter.getData().get(position).getTitle());
                intent.putExtra("detaddress", mSearchAddressAdapter.getData().get(position).getSnippet());
                // Latitude and longitude are turned into strings with + "", so callers must read
                // them as String extras.
                intent.putExtra("lat", mSearchAddressAdapter.getData().get(position).getLatLonPoint().getLatitude() + "");
                intent.putExtra("lng", mSearchAddressAdapter.getData().get(position).getLatLonPoint().getLongitude() + "");
                intent.putExtra("adcode", mSearchAddressAdapter.getData().get(position).getAdCode());
                intent.putExtra("city", mSearchAddressAdapter.getData().get(position).getCityName());
                intent.putExtra("area", mSearchAddressAdapter.getData().get(position).getAdName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * The most recent query; the listener compares each response against it to drop stale ones.
     */
    private PoiSearch.Query mQuerySs;// Poi查询条件类
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListenerSs;
    /**
     * Builds page 0 of a new query for keyWord in city and starts it asynchronously, reporting to
     * the shared listener.
     */
    protected void doSearchQuerySs(String keyWord) {
        mQuerySs = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        mQuerySs.setPageSize(30);// 设置每页最多返回多少条poiitem
        mQuerySs.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, mQuerySs);
        poiSearch.setOnPoiSearchListener(mOnPoiSearchListenerSs);
        poiSearch.searchPOIAsyn();
    }
}
