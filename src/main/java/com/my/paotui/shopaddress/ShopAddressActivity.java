/*
 * Lists saved shop addresses loaded by AddressPresenter and reloads page "1" in every onResume, so
 * changes made in EditAddressActivity show on return. Tapping a row returns its fields with
 * RESULT_OK and closes the screen. Tapping a child view of a row opens EditAddressActivity
 * prefilled with that row and its position. The add bar opens the same editor with position -1.
 * setupActivityComponent wires mPresenter through Dagger, with this activity as the view via
 * PrensterModule.
 */
package com.my.paotui.shopaddress;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.net.DefaultObserver;
import com.telvivik.baselib.utils.CheckSecondAppUtil;
import com.telvivik.baselib.utils.UiUtils;
import com.my.paotui.R;
import com.my.paotui.R2;
import com.my.paotui.bean.ShopAddressBean;
import com.my.paotui.dagger.DaggerPaoTuiComponent;
import com.my.paotui.editshop.EditAddressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopAddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.ll_add)
    LinearLayout ll_add;
    /**
     * Created empty in init; getAddressList replaces its data each time the presenter answers.
     */
    AddressAdapter addressAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.paotui_shop_address;
    }

    @Override
    public void setupActivityComponent() {
        // Injects mPresenter, passing this activity to PrensterModule as the presenter's view.
        DaggerPaoTuiComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.paotui_1004));
        setStateBarColor(R.color.theme, toolbar);
        addressAdapter = new AddressAdapter(R.layout.paotui_item_address, new ArrayList<>());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addressAdapter);
        // Sends the chosen address back to the screen that started this one, then finishes.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("addressId", addressAdapter.getData().get(position).getId());
                intent.putExtra("lat", addressAdapter.getData().get(position).getLat());
                intent.putExtra("lng", addressAdapter.getData().get(position).getLng());
                intent.putExtra("name", addressAdapter.getData().get(position).getContactname());
                // When CheckSecondAppUtil.isExist is true, the phone is prefixed with the area
                // code and a space, e.g. "44" and "7000" give "44 7000"; otherwise the bare number
                // is sent. The edit intent below always sends the bare number.
                if (CheckSecondAppUtil.isExist(ShopAddressActivity.this)) {
                    intent.putExtra("phone", addressAdapter.getData().get(position).getAreacode() + " " + addressAdapter.getData().get(position).getPhone());
                } else {
                    intent.putExtra("phone", addressAdapter.getData().get(position).getPhone());
                }

                intent.putExtra("address", addressAdapter.getData().get(position).getAddress());
                intent.putExtra("mapaddress", addressAdapter.getData().get(position).getMapaddress());
                intent.putExtra("detaddress", addressAdapter.getData().get(position).getDetaddress());
                intent.putExtra("shopname", addressAdapter.getData().get(position).getShopname());
                intent.putExtra("main", addressAdapter.getData().get(position).getIs_main());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Fires for child views the adapter registers for clicks, and opens the editor rather than
        // returning a result.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShopAddressActivity.this, EditAddressActivity.class);
                intent.putExtra("addressId", addressAdapter.getData().get(position).getId());
                intent.putExtra("lat", addressAdapter.getData().get(position).getLat());
                intent.putExtra("lng", addressAdapter.getData().get(position).getLng());
                intent.putExtra("name", addressAdapter.getData().get(position).getContactname());
                intent.putExtra("phone", addressAdapter.getData().get(position).getPhone());
                intent.putExtra("address", addressAdapter.getData().get(position).getAddress());
                intent.putExtra("mapaddress", addressAdapter.getData().get(position).getMapaddress());
                intent.putExtra("detaddress", addressAdapter.getData().get(position).getDetaddress());
                intent.putExtra("shopname", addressAdapter.getData().get(position).getShopname());
                intent.putExtra("main", addressAdapter.getData().get(position).getIs_main());
                // The row index; the add button sends -1 under the same key, a value no row can
                // have.
                intent.putExtra("position", position);
                // Started without a result callback; the refreshed list comes from the reload in
                // onResume.
                startActivity(intent);
            }
        });
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopAddressActivity.this, EditAddressActivity.class);
                intent.putExtra("position", -1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and after returning from the editor, always requesting page "1".
        mPresenter.getAddressList("1");
    }

    @Override
    public void getAddressList(List<ShopAddressBean> list) {
        // setNewData replaces the whole list, so only the page just loaded is shown.
        addressAdapter.setNewData(list);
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
    public void onExceptionReason(DefaultObserver.ExceptionReason reason) {

    }
}
