/*
 * Renders one row per image group. Each row shows the group name, the image count in parentheses,
 * move buttons whose visibility depends on the row's position, and a nested three-column grid. The
 * grid holds up to three thumbnails, or a single placeholder when the group has no images. Clicks
 * on the row's action children go to whatever item-child listener the owner sets. A thumbnail
 * click opens LookImageActivity with every image of the group.
 */
package com.telvivik.common.StoreOperat.shopimgshow;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.view.GridItemDecoration;
import com.telvivik.common.R;
import com.telvivik.common.StoreOperat.bean.ImglistsBean;
import com.telvivik.common.StoreOperat.bean.ShopImgShowBean;
import com.telvivik.common.lookimg.LookImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 商家
 */
public class ShopImgShowListAdapter extends BaseQuickAdapter<ShopImgShowBean.ShopimglistBean, BaseViewHolder> {


    public ShopImgShowListAdapter(List<ShopImgShowBean.ShopimglistBean> data) {
        // Each row is inflated from com_item_shop_imgshow, and data becomes the adapter's list,
        // which is read as mData below.
        super(R.layout.com_item_shop_imgshow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopImgShowBean.ShopimglistBean item) {
        // Registering these child ids lets the owner's item-child listener receive clicks on the
        // row, edit, delete, move-down and move-up views.
        helper.setText(R.id.tv_huan_title_name, item.getGroupname()).addOnClickListener(R.id.ll_liner_huan, R.id.tv_huan_compile, R.id.tv_huan_delete, R.id.tv_huan_movedown, R.id.tv_huan_moveup);
        helper.setText(R.id.tv_huan_title_num, "(" + item.getImgnum() + ")");

        // The first row hides move-up, the last row hides move-down, and a single row hides both.
        // Example with 3 rows: row 0 shows only down, row 1 shows both, row 2 shows only up.
        if (helper.getAdapterPosition() == 0) {//为置顶的时候

            if(helper.getAdapterPosition() == mData.size()-1){
                helper.getView(R.id.tv_huan_movedown).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_huan_movedown).setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.tv_huan_moveup).setVisibility(View.GONE);
        }else {
            if (helper.getAdapterPosition() == mData.size()-1){//置底
                helper.getView(R.id.tv_huan_movedown).setVisibility(View.GONE);
                helper.getView(R.id.tv_huan_moveup).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.tv_huan_movedown).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_huan_moveup).setVisibility(View.VISIBLE);
            }
        }

        if (item.getImglists().size() > 0) {
            List<ImglistsBean> list = new ArrayList<>();
            // Only the first three images are shown. For example, 5 images display indexes 0 to 2,
            // while the click handler still passes all 5.
            if (item.getImglists().size() > 3) {
                list.add(item.getImglists().get(0));
                list.add(item.getImglists().get(1));
                list.add(item.getImglists().get(2));
            } else {
                list.addAll(item.getImglists());
            }

            RecyclerView recycleView = (RecyclerView) helper.getView(R.id.recycle_view);
            // A new nested adapter and layout manager are set on every bind, because a recycled
            // row may still hold another group's grid.
            ShopImgShowListItemAdapter adapter = new ShopImgShowListItemAdapter(list);
            recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));


            // A decoration is added only when the grid has none, or when slot 0 returns null. This
            // keeps rebinding a recycled row from stacking extra spacing.
            if(recycleView.getItemDecorationCount()>0){
                if (recycleView.getItemDecorationAt(0)==null){
                    recycleView.addItemDecoration(new GridItemDecoration(mContext));
                }
            }else {
                recycleView.addItemDecoration(new GridItemDecoration(mContext));
            }


            recycleView.setAdapter(adapter);
            // The tapped position refers to the shown subset, which always starts at image 0, so
            // it indexes the full list correctly. It is sent as an int. FLAG_ACTIVITY_NEW_TASK
            // lets startActivity work when mContext is not an Activity.
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                    if (view.getId() == R.id.img_zhu) {
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < item.getImglists().size(); i++) {
                            images.add(item.getImglists().get(i).getImg());
                        }
                        if (images.size() == 0) {
                            return;
                        } else {
                            mContext.startActivity(new Intent(mContext, LookImageActivity.class)
                                    .putExtra("currentPosition",position)
                                    .putStringArrayListExtra("image", (ArrayList<String>) images)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                }
            });


        } else {//没有图片了 就显示一个+
            // With no images, the grid shows one empty ImglistsBean as the placeholder cell.
            List<ImglistsBean> list = new ArrayList<>();
            list.add(new ImglistsBean());

            RecyclerView recycleView = (RecyclerView) helper.getView(R.id.recycle_view);
            ShopImgShowListItemAdapter adapter = new ShopImgShowListItemAdapter(list);
            recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));

            if(recycleView.getItemDecorationCount()>0){
                if (recycleView.getItemDecorationAt(0)==null){
                    recycleView.addItemDecoration(new GridItemDecoration(mContext));
                }
            }else {
                recycleView.addItemDecoration(new GridItemDecoration(mContext));
            }


            recycleView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                    if (view.getId() == R.id.img_zhu) {
                        // The viewer opens only when the placeholder has a non-empty img. Here
                        // currentPosition is sent as a String of the position, not an int.
                        if (EmptyUtils.isNotEmpty(list.get(position).getImg())) {
                            List<String> images = new ArrayList<>();
                            for (int i = 0; i < item.getImglists().size(); i++) {
                                images.add(item.getImglists().get(i).getImg());
                            }
                            mContext.startActivity(new Intent(mContext, LookImageActivity.class).putExtra("currentPosition",position+"")
                                    .putStringArrayListExtra("image", (ArrayList<String>) images)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                }
            });

        }

    }



}
