/*
 * Runs a POI keyword search on every text change and lists the hits; a tap returns the chosen
 * place to the caller and closes the screen. The search field is prefilled with the caller's
 * address, which starts the first search. Each search stores its query in a shared field, and the
 * result callback keeps hits only for the query that is still current. This way a slow answer for
 * older text cannot overwrite newer results.
 */
package com.my.paotui.chooseaddress;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.my.paotui.R;
import com.my.paotui.searchbaidutext.SearchAddressAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.SPUtils;

import java.util.ArrayList;

/**
 * Picks a map point: places matching the typed text (the caller's address to start with) in the
 * stored city; the one tapped goes back as address, detaddress, lat, lng, city and adcode.
 */
public class ChooseAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private SearchAddressAdapter adapter;
    /**
     * The query of the latest search, or null while the field is empty; onPoiSearched compares
     * answers against it by identity.
     */
    private PoiSearch.Query query;

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_act_search_bai_du_text;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    protected void init() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_close).setOnClickListener(v -> findViewById(R.id.ll_tip).setVisibility(android.view.View.GONE));
        adapter = new SearchAddressAdapter(new ArrayList<>());
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            PoiItem item = adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("address", item.getTitle());
            intent.putExtra("detaddress", item.getSnippet());
            // Coordinates go back as text extras, so the caller must parse them.
            intent.putExtra("lat", item.getLatLonPoint().getLatitude() + "");
            intent.putExtra("lng", item.getLatLonPoint().getLongitude() + "");
            intent.putExtra("city", item.getCityName());
            intent.putExtra("adcode", item.getAdCode());
            setResult(RESULT_OK, intent);
            finish();
        });
        EditText text = findViewById(R.id.edit_dzxx);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter receives every text, the empty one included, before any search
                // starts.
                adapter.setSelectPosition(s.toString());
                if (s.length() == 0) {
                    // Clearing the query makes any answer still in flight fail the identity check
                    // in onPoiSearched, so an emptied field stays empty.
                    query = null;
                    adapter.setNewData(null);
                    return;
                }
                // The city is read from SPUtils on each change, so a changed stored city applies
                // from the next keystroke.
                query = new PoiSearch.Query(s.toString(), "", SPUtils.getInstance().getString("CITY_NAME"));
                // A new PoiSearch is made per change and earlier ones are not cancelled; their
                // answers are filtered by query identity instead.
                PoiSearch search = new PoiSearch(ChooseAddressActivity.this, query);
                search.setOnPoiSearchListener(ChooseAddressActivity.this);
                search.searchPOIAsyn();
            }
        });
        // This runs after the listener is attached, so setting the text fires afterTextChanged and
        // starts the first search.
        text.setText(getIntent().getStringExtra("address"));
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Answers to earlier texts are dropped.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result.getQuery() == query) {
            adapter.setNewData(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
