package com.telvivik.common.StoreOperat.shopimgshow;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.bean.ImglistsBean;

import java.util.List;

/**
 * The pictures of one album as a grid; a tap reaches the owner as a child click on img_zhu.
 */
public class ShopImgShowListItemAdapter extends BaseQuickAdapter<ImglistsBean, BaseViewHolder> {

    public ShopImgShowListItemAdapter(List<ImglistsBean> data) {
        super(R.layout.com_item_shop_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImglistsBean item) {
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.img_zhu));
        helper.addOnClickListener(R.id.img_zhu);
    }
}
