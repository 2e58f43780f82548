/*
 * Screen of the shop's pictures. init sets up two three-column grids and a vertical album list,
 * then asks the presenter once; getShopImg keeps the returned bean and rebuilds all three adapters
 * from it. Toolbar and section taps either call the presenter or open LookImageActivity with image
 * addresses taken from the bean. Album row taps arrive through onItemChildClick by position. Every
 * album change answers with the full bean, so the screen redraws the same way as after the first
 * load.
 */
package com.telvivik.common.StoreOperat.shopimgshow;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.bean.ImglistsBean;
import com.telvivik.common.StoreOperat.bean.ShopImgShowBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.lookimg.LookImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店相册: the main pictures, the surroundings and the albums. A section or album opens its
 * pictures in LookImageActivity; albums are added, deleted and moved here.
 */
@Route(path = "/common/shopmain/shopimgshow")
public class ShopImgShowActivity extends BaseActivity<ShopImgShowPresenter> implements ShopImgShowContract.View, BaseQuickAdapter.OnItemChildClickListener {
    LinearLayout toolbarBack;
    TextView toolbarTitle;
    TextView toolbarRight;
    Toolbar toolbar;
    TextView tvTitleName;
    TextView tvTitleNum;
    TextView tvContentName;
    ImageView imgZhu;
    LinearLayout llLinerZhu;
    TextView tvHuanTitleName;
    TextView tvHuanTitleNum;
    TextView tvHuanContentName;
    RecyclerView recycleViewZhu;
    RecyclerView recycleView;
    LinearLayout llLinerHuan;
    RecyclerView rv;
    /**
     * The last pictures received. It is null before the first reply, which is why the section taps
     * check it before reading it.
     */
    private ShopImgShowBean bean;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_shop_imgshow;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_shop_pics));
        toolbarRight.setText(R.string.com_home_img_add);
        recycleViewZhu.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getShopImg();
    }

    @Override
    public void getShopImg(ShopImgShowBean bean) {
        this.bean = bean;
        // Counts come from list sizes; for example, four main pictures show "(4)".
        tvTitleNum.setText("(" + bean.getZhulist().size() + ")");
        tvHuanTitleNum.setText("(" + bean.getHuanlist().size() + ")");
        // Only the first main picture goes to imgZhu, and the check keeps get(0) from throwing on
        // an empty list.
        if (!bean.getZhulist().isEmpty()) {
            Glide.with(this).load(bean.getZhulist().get(0).getImg()).into(imgZhu);
        }
        recycleViewZhu.setAdapter(new ShopImgShowListItemAdapter(bean.getZhulist()));
        recycleView.setAdapter(new ShopImgShowListItemAdapter(bean.getHuanlist()));
        // Only the album list gets a child click listener; no listener is set here for the img_zhu
        // clicks of the two grids.
        ShopImgShowListAdapter adapter = new ShopImgShowListAdapter(bean.getShopimglist());
        adapter.setOnItemChildClickListener(this);
        rv.setAdapter(adapter);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.toolbar_right) {
            // Adding needs no existing album, so the id is empty.
            mPresenter.setShopImg("add", "");
        } else if (id == R.id.ll_liner_zhu && bean != null) {
            look(bean.getZhulist());
        } else if (id == R.id.ll_liner_huan && bean != null) {
            look(bean.getHuanlist());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same list that built the adapter, since each reply replaces the
        // adapter and the bean together.
        ShopImgShowBean.ShopimglistBean album = bean.getShopimglist().get(position);
        int id = view.getId();
        // The album row uses the same id as the surroundings section. Because it arrives here
        // through the adapter, it opens this album's own pictures.
        if (id == R.id.ll_liner_huan) {
            look(album.getImglists());
        } else if (id == R.id.tv_huan_delete) {
            // Delete, move up and move down each send the album id, and the screen then redraws
            // from the reply.
            mPresenter.setShopImg("del", album.getId());
        } else if (id == R.id.tv_huan_moveup) {
            mPresenter.setShopImg("up", album.getId());
        } else if (id == R.id.tv_huan_movedown) {
            mPresenter.setShopImg("down", album.getId());
        }
    }

    /**
     * Pages through the pictures from the first; an empty list opens nothing.
     */
    private void look(List<ImglistsBean> list) {
        // Only the image addresses are passed, as a string list under the key image.
        ArrayList<String> images = new ArrayList<>();
        for (ImglistsBean img : list) {
            images.add(img.getImg());
        }
        if (!images.isEmpty()) {
            startActivity(new Intent(this, LookImageActivity.class).putStringArrayListExtra("image", images));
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
