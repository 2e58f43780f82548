/*
 * Reads a PrintOrderDeatil from the launching intent's "prints" extra and lays it out on one
 * screen, with two heading lines, a remark and five lists. The order, cost detail, order total and
 * user lists use the name/value PrintAdapter. The goods list uses PrintGoodsAdapter, which adds a
 * quantity column. All views are filled once in init, from fields that the view binding must have
 * set before it runs.
 */
package com.telvivik.common.bitmapprint;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.common.R;
import com.telvivik.common.R2;

public class BitmapPrintActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R2.id.tv_remark)
    TextView tv_remark;
    @BindView(R2.id.recycle_order)
    RecyclerView recycle_order;
    @BindView(R2.id.recycle_price)
    RecyclerView recycle_price;
    @BindView(R2.id.recycle_total_price)
    RecyclerView recycle_total_price;
    @BindView(R2.id.recycle_goods)
    RecyclerView recycle_goods;
    @BindView(R2.id.recycle_user)
    RecyclerView recycle_user;

    /**
     * The order to lay out, handed in as the "prints" extra. It must have a non-null goodsinfo,
     * because init reads it with no null check.
     */
    PrintOrderDeatil prints;
    PrintAdapter printAdapter;
    PrintGoodsAdapter printGoodsAdapter;
    PrintAdapter printPriceAdapter;
    PrintAdapter printTPriceAdapter;
    PrintAdapter printUserAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_bitmap_print;
    }

    @Override
    protected void init() {
        // The extra must be present and must be a PrintOrderDeatil. If it is missing, prints is
        // null and the getters below throw. If it is another type, the cast fails.
        prints = (PrintOrderDeatil) getIntent().getSerializableExtra("prints");
        tv_title.setText(prints.getHeadtopcontent());
        tv_title_two.setText(prints.getHeadbtcontent());
        // getDnotime, getCostdetail, getOrdercost and getUserinfo must each yield a List of
        // OrdercostBean, the only element type PrintAdapter accepts.
        printAdapter=new PrintAdapter(prints.getDnotime());
        recycle_order.setAdapter(printAdapter);
        // goodsinfo is read three times here; its det list is the only one shown with the goods
        // adapter rather than the name/value one.
        printGoodsAdapter=new PrintGoodsAdapter(prints.getGoodsinfo().getDet());
        recycle_goods.setAdapter(printGoodsAdapter);
        printPriceAdapter=new PrintAdapter(prints.getGoodsinfo().getCostdetail());
        recycle_price.setAdapter(printPriceAdapter);
        printTPriceAdapter=new PrintAdapter(prints.getGoodsinfo().getOrdercost());
        recycle_total_price.setAdapter(printTPriceAdapter);
        tv_remark.setText(prints.getContent());
        printUserAdapter=new PrintAdapter(prints.getUserinfo());
        recycle_user.setAdapter(printUserAdapter);
    }

    @Override
    public void setupActivityComponent() {

    }


}
