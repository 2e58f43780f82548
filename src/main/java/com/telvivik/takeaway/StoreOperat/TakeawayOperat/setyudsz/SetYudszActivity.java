/*
 * Lets the user choose between two options, kept in isbooking as "0" or "1". Under "1" the user
 * also picks a day count from 1 to 7 in a bottom popup list, then the pair is submitted through
 * the presenter. init reads both strings from the launching intent, builds the popup with the
 * incoming day marked, and calls setview to set the two option images and show or hide the day
 * row. Tapping the day row dims the window and opens the popup; picking an item stores the day,
 * repaints the screen and closes the popup, which restores the window alpha. When the presenter
 * calls getMarketShopSetAttr back, a fixed string is posted on the default EventBus and the screen
 * finishes.
 */
package com.telvivik.takeaway.StoreOperat.TakeawayOperat.setyudsz;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.takeaway.R;
import com.telvivik.takeaway.R2;
import com.telvivik.takeaway.bean.PowBean;
import com.telvivik.takeaway.dagger.DaggerTakeawayComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetYudszActivity extends BaseActivity<SetYudszPresenter> implements SetYudszContract.View {
    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.img_qt)
    ImageView imgQt;
    @BindView(R2.id.ll_qtyy)
    LinearLayout llQtyy;
    @BindView(R2.id.img_zdysj)
    ImageView imgZdysj;
    @BindView(R2.id.ll_zdysj)
    LinearLayout llZdysj;
    @BindView(R2.id.llayout_content)
    LinearLayout llayoutContent;
    @BindView(R2.id.tv_kmsjxz)
    TextView tvKmsjxz;
    @BindView(R2.id.ll_kmsj_xz)
    LinearLayout llKmsjXz;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.ll_main)
    LinearLayout llMain;

    /**
     * setview only changes the screen for "0" or "1"; any other text leaves the views as they are.
     */
    private String isbooking = "";//0 否 1 是
    /**
     * Kept as text, e.g. "3": showPopwindow2 parses it to mark an entry, and setview puts it in
     * front of a resource string.
     */
    private String bookingday = "";
    /**
     * Built once in init and reused each time the day row is tapped.
     */
    private PopupWindow popupWindow2;
    boolean anbfig = true;
    /**
     * Backing list of the popup adapter; the item click changes its entries in place and then
     * notifies the adapter.
     */
    private final List<PowBean> powBeanList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.take_act_set_yudsz;
    }

    @Override
    public void setupActivityComponent() {
        DaggerTakeawayComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s708));
        setStateBarColor(R.color.theme, toolbar);

        // Both extras must be read before showPopwindow2, which parses bookingday to preselect an
        // entry, and before setview, which switches on isbooking.
        isbooking = getIntent().getStringExtra("isbooking");
        bookingday = getIntent().getStringExtra("bookingday");
        showPopwindow2();
        setview();
    }


    /**
     * Builds the popup with its list but does not show it; onClick shows it from the day row.
     */
    private void showPopwindow2() {
        powBeanList.clear();
        // Makes seven entries with texts "1" to "7"; bookingday "3" marks only the entry at index
        // 2.
        for (int i = 1; i < 8; i++) {
            PowBean powBean = new PowBean();
            powBean.setItemcont("" + i);
            powBean.setFigxz(Integer.parseInt(bookingday) == i);
            powBeanList.add(powBean);
        }

        //设置contentView
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.com_popwindow_tqyd, null);
        popupWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imgRight = contentView.findViewById(R.id.img_right);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PowListItemAdapter mAdapter = new PowListItemAdapter(powBeanList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the ll_item child act; clicks on other children are ignored.
                if (view.getId() == R.id.ll_item) {
                    // Clearing every flag first keeps exactly one entry marked after the click.
                    for (int i = 0; i < powBeanList.size(); i++) {
                        powBeanList.get(i).setFigxz(false);
                    }

                    // The entry's text becomes the new day, e.g. position 4 gives "5".
                    bookingday = powBeanList.get(position).getItemcont();
                    powBeanList.get(position).setFigxz(true);
                    // Repaints the day row so it shows the new value when isbooking is "1".
                    setview();
                    mAdapter.notifyDataSetChanged();
                    closePopupWindow2();
                }
            }
        });
        //设置自定义PopupWindow 属性
        popupWindow2.setFocusable(false);// 不取得焦点
        //注意    要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow2.setOutsideTouchable(false);  //点击外部不消失
        popupWindow2.setTouchable(true); // 设置popupwindow可点击
        popupWindow2.setBackgroundDrawable(new ColorDrawable(0x00000000));

        imgRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow2();
            }
        });
    }

    //关闭popupWindow2
    private void closePopupWindow2() {
        // The guard makes the call harmless when the popup was never opened, as on the toolbar
        // back path.
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            setBackgroundAlpha(1f);
            popupWindow2.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the popup is showing, back only closes it and consumes the event; otherwise the
        // activity finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow2 != null && popupWindow2.isShowing()) {
                closePopupWindow2();
                return true;
            }
            finish();
        }

        return false;

    }

    /**
     * 设置透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.7 when the popup opens and 1 when it
        // closes. FLAG_DIM_BEHIND is added on every call and is not cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void setview() {
        // "0" marks the first image and hides the day row; "1" marks the second image and shows
        // the row with the current day.
        switch (isbooking) {
            case "0":
                imgQt.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_gjb_dxxz));
                imgZdysj.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_gjb_nodxxz));
                llKmsjXz.setVisibility(View.GONE);
                break;
            case "1":
                imgQt.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_gjb_nodxxz));
                imgZdysj.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_gjb_dxxz));
                llKmsjXz.setVisibility(View.VISIBLE);
                tvKmsjxz.setText(bookingday + UiUtils.getResStr(this, R.string.com_s709));
                tvKmsjxz.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils(msg);
    }

    @Override
    public void getMarketShopSetAttr(String mag) {
        // Runs after the presenter reports the save: it notifies listeners through EventBus, then
        // closes the screen.
        EventBus.getDefault().post("0x115");
        finish();
    }


    @OnClick({R2.id.toolbar_back, R2.id.ll_qtyy, R2.id.ll_zdysj, R2.id.ll_kmsj_xz, R2.id.tv_sure})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.toolbar_back) {
            // Closing the popup first restores the window alpha before the activity finishes.
            closePopupWindow2();
            finish();
        } else if (i == R.id.ll_qtyy) {
            isbooking = "0";
            setview();
        } else if (i == R.id.ll_zdysj) {
            isbooking = "1";
            setview();
        } else if (i == R.id.ll_kmsj_xz) {
            // Dims the window, then shows the popup anchored to the bottom of llMain.
            setBackgroundAlpha(0.7f);
            popupWindow2.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        } else if (i == R.id.tv_sure) {
            // Sends the current isbooking and bookingday followed by four empty strings;
            // bookingday is sent even when isbooking is "0".
            mPresenter.getMarketShopSetAttr(isbooking, bookingday, "", "", "", "");
        }
    }
}
