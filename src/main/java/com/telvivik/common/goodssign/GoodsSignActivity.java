/*
 * Lets the user pick one sign from a server list and returns its image and id to the caller. init
 * seeds the selection from the "id" extra and asks the presenter for the list of the given "type".
 * getSignListResult fills the adapter and, if the seeded id is in the list, highlights it and
 * picks up its image. Tapping a row moves the selection. Save returns image and id with RESULT_OK
 * and finishes.
 */
package com.telvivik.common.goodssign;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.SignBean;
import com.telvivik.common.dagger.DaggerComComponent;

import java.util.ArrayList;
import java.util.List;

public class GoodsSignActivity extends BaseActivity<GoodsSignPresenter> implements GoodsSignContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_save)
    TextView tv_save;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    SignAdapter signAdapter;
    /**
     * img and id together hold the current selection; img stays null until a row is matched or
     * tapped.
     */
    private String img;
    private String id;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_goods_sign;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        setStateBarTranslucent(toolbar);
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s795));

        // Seeded so the result callback can preselect it; if nothing is tapped, save returns this
        // same id.
        id = getIntent().getStringExtra("id");
        signAdapter = new SignAdapter(new ArrayList<>());
        recycler.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener((adapter, view, position) -> {
            img = signAdapter.getData().get(position).getImage();
            id = signAdapter.getData().get(position).getId();
            // setPos marks the tapped row in the adapter; img and id were already updated above.
            signAdapter.setPos(position);
        });
        tv_save.setOnClickListener(v -> {
            Intent mIntent = new Intent();
            mIntent.putExtra("image", img);
            mIntent.putExtra("id", id);
            // Always RESULT_OK, even with no selection, in which case img may be null.
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        });

        mPresenter.getSignList(getIntent().getStringExtra("type"));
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
    public void getSignListResult(List<SignBean> list) {
        signAdapter.setNewData(list);
        // Example: incoming id "7" and list ids ["3","7"] → i=1 matches, so img takes item 1's
        // image and row 1 is marked. With no match, img stays null and no row is marked, but id is
        // still returned on save.
        if (EmptyUtils.isNotEmpty(id)) {
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(list.get(i).getId())) {
                    img = list.get(i).getImage();
                    signAdapter.setPos(i);
                    break;
                }
            }
        }
    }
}
