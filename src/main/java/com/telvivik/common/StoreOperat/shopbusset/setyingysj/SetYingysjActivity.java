/*
 * Lets the user pick an opening-hours mode and, in custom mode, a start and end time, then submits
 * the choice through the presenter. init reads the shop type, mode and any existing times from the
 * Intent. setview then paints the mode icons, the time rows and the submit button from timeset,
 * startTime, endTime and canSubmit. onClick either switches the mode or opens one shared time
 * picker; the pickTarget field tells the picker's callback whether it is filling in the start or
 * the end. When the presenter reports success through either view method, the screen posts an
 * EventBus string and closes.
 */
package com.telvivik.common.StoreOperat.shopbusset.setyingysj;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.dagger.DaggerComComponent;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置营业时间
 */
public class SetYingysjActivity extends BaseActivity<SetYingysjPresenter> implements SetYingysjContract.View {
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
    @BindView(R2.id.tv_gmsjxz)
    TextView tvGmsjxz;
    @BindView(R2.id.ll_gmsj_xz)
    LinearLayout llGmsjXz;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    /**
     * Compared with "spgroupon" and "spmarket" on submit to choose the presenter call; with any
     * other value, including null, submitting does nothing.
     */
    private String type="";
    /**
     * "1" shows the two time rows; onClick sets "0" for the other mode, and setview treats any
     * value other than "1", null included, like "0".
     */
    private String timeset="1";//1：自定义营业时间
    /**
     * The single picker serves both rows, so this must be set to "1" (start) or "2" (end) before
     * each show.
     */
    private String pickTarget = "1";
    /**
     * Set only by the picker callback, so times passed in through the Intent never take part in
     * the start-before-end check.
     */
    private Date startDate;
    private Date endDate;
    /**
     * "HH:mm" strings that are shown in the rows and sent to the presenter in custom mode.
     */
    private String startTime = "";
    private String endTime = "";
    private TimePickerView pvCustomTime;
    /**
     * Gates the submit button; setview recomputes it each time it runs.
     */
    boolean canSubmit;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_set_yingysj;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s677));
        setStateBarColor(R.color.theme, toolbar);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, which the checks above then treat as
        // described.
        type = intent.getStringExtra("type");
        timeset = intent.getStringExtra("timeset");
        startTime = intent.getStringExtra("ksssj");
        endTime = intent.getStringExtra("jsssj");
        setview();
        // Built once here and reused for both time rows.
        initCustomTimePicker();
    }

    private void initCustomTimePicker() {
        // The wheels open at the current time, while the Calendars below bound the range; Calendar
        // months are zero-based, so each month argument is one less than the calendar month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Choosing a start: if an end was already picked, the new start must be strictly
                // before it. For example, with end 18:00, picking 18:00 fails before(), shows
                // com_s632 and stores nothing.
                if ("1".equals(pickTarget)) {
                    if (null != SetYingysjActivity.this.endDate) {
                        if (date.before(SetYingysjActivity.this.endDate)) {
                            SetYingysjActivity.this.startDate = date;
                            SetYingysjActivity.this.startTime = getTime(date);
                            tvKmsjxz.setText(SetYingysjActivity.this.startTime);
                            tvKmsjxz.setTextColor(ContextCompat.getColor(SetYingysjActivity.this, R.color.color_333333));
                            pvCustomTime.dismiss();
                             canSubmit = true;
                            setview();
                        } else {
                            ToastUtils.show(UiUtils.getResStr(SetYingysjActivity.this, R.string.com_s632));
                            // Returning without dismiss leaves the picker open so the user can
                            // choose again.
                            return;
                        }
                    } else {
                        // With no end picked yet, any start is accepted; canSubmit and setview are
                        // not touched on this path, so the button keeps its current look.
                        SetYingysjActivity.this.startDate = date;
                        SetYingysjActivity.this.startTime = getTime(date);
                        tvKmsjxz.setText(SetYingysjActivity.this.startTime);
                        tvKmsjxz.setTextColor(ContextCompat.getColor(SetYingysjActivity.this, R.color.color_333333));
                        pvCustomTime.dismiss();
                    }
                } else {
                    // Choosing an end mirrors the start case: if a start was already picked, the
                    // end must be strictly after it, or com_s633 is shown.
                    if (null != SetYingysjActivity.this.startDate) {
                        if (date.after(SetYingysjActivity.this.startDate)) {
                            SetYingysjActivity.this.endDate = date;
                            SetYingysjActivity.this.endTime = getTime(date);
                            tvGmsjxz.setText(SetYingysjActivity.this.endTime);
                            tvGmsjxz.setTextColor(ContextCompat.getColor(SetYingysjActivity.this, R.color.color_333333));
                            pvCustomTime.dismiss();
                            canSubmit = true;
                            setview();
                        } else {
                            ToastUtils.show(UiUtils.getResStr(SetYingysjActivity.this, R.string.com_s633));
                            return;
                        }
                    } else {
                        SetYingysjActivity.this.endDate = date;
                        SetYingysjActivity.this.endTime = getTime(date);
                        tvGmsjxz.setText(SetYingysjActivity.this.endTime);
                        tvGmsjxz.setTextColor(ContextCompat.getColor(SetYingysjActivity.this, R.color.color_333333));
                        pvCustomTime.dismiss();
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.com_pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel(UiUtils.getResStr(this, R.string.reslib_1), UiUtils.getResStr(this, R.string.reslib_2), UiUtils.getResStr(this, R.string.reslib_3), UiUtils.getResStr(this, R.string.reslib_4),
                        UiUtils.getResStr(this, R.string.reslib_5), UiUtils.getResStr(this, R.string.reslib_6))
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * Formats as 24-hour "HH:mm" in the default time zone, so 9:05 pm becomes "21:05"; the seconds
     * and the date part are dropped.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    /**
     * In custom mode canSubmit is derived from the two strings alone, which overrides the true set
     * by the picker callback. For example, startTime "09:00" with empty endTime yields false and
     * the dimmer button background.
     */
    private void setview() {
        tvSure.setText(UiUtils.getResStr(this,R.string.com_s629));
        if("1".equals(timeset)){
            imgQt.setBackground(ContextCompat.getDrawable(this,R.mipmap.iv_gjb_nodxxz));
            imgZdysj.setBackground(ContextCompat.getDrawable(this,R.mipmap.iv_gjb_dxxz));
            llKmsjXz.setVisibility(View.VISIBLE);
            llGmsjXz.setVisibility(View.VISIBLE);
            if(EmptyUtils.isNotEmpty(startTime)){
                tvKmsjxz.setText(startTime);
            }
            if(EmptyUtils.isNotEmpty(endTime)){
                tvGmsjxz.setText(endTime);
            }
            if(EmptyUtils.isNotEmpty(startTime)){
                if(EmptyUtils.isNotEmpty(endTime)){
                    canSubmit=true;
                }else{
                    canSubmit=false;
                }
            }else {
                canSubmit=false;
            }
            if(canSubmit){
                tvSure.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_grenn_r5));

            }else{
                tvSure.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_33grenn_r5));
            }
        }else{
            imgQt.setBackground(ContextCompat.getDrawable(this,R.mipmap.iv_gjb_dxxz));
            imgZdysj.setBackground(ContextCompat.getDrawable(this,R.mipmap.iv_gjb_nodxxz));
            llKmsjXz.setVisibility(View.GONE);
            llGmsjXz.setVisibility(View.GONE);
            tvSure.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_grenn_r5));
            canSubmit=true;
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

    /**
     * Success callback for the "spgroupon" submit: it broadcasts the "0x115" string to EventBus
     * subscribers, then closes the screen.
     */
    @Override
    public void getShopSetOpenTime(String entity) {
        EventBus.getDefault().post("0x115");
        finish();
    }

    /**
     * Same as above, for the "spmarket" submit.
     */
    @Override
    public void getMarketShopSetOpenTime(String entity) {
        EventBus.getDefault().post("0x115");
        finish();
    }

    /**
     * Single handler for the six views wired to it by the view binding.
     */
    @OnClick({R2.id.toolbar_back, R2.id.ll_qtyy, R2.id.ll_zdysj, R2.id.ll_kmsj_xz, R2.id.ll_gmsj_xz, R2.id.tv_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.ll_qtyy) {
            // Switching modes keeps startTime and endTime in their fields, so switching back to
            // custom mode shows them again.
            timeset = "0";
            setview();
        } else if (id == R.id.ll_zdysj) {
            timeset = "1";
            setview();
        } else if (id == R.id.ll_kmsj_xz) {
            // pickTarget is set before show so the callback knows which row it is filling.
            pickTarget = "1";
            pvCustomTime.show();
        } else if (id == R.id.ll_gmsj_xz) {
            pickTarget = "2";
            pvCustomTime.show();
        } else if (id == R.id.tv_sure) {
            // When canSubmit is false, the tap is ignored with no message.
            if(canSubmit){
                if("spgroupon".equals(type)){
                    if("1".equals(timeset)){
                        mPresenter.getShopSetOpenTime(timeset,startTime,endTime);
                    }else{
                        // In non-custom mode empty strings are sent in place of the stored times.
                        mPresenter.getShopSetOpenTime(timeset, "","");
                    }
                }else if("spmarket".equals(type)){
                    if("1".equals(timeset)){
                        mPresenter.getMarketShopSetOpenTime(timeset,startTime,endTime);
                    }else{
                        mPresenter.getMarketShopSetOpenTime(timeset, "","");
                    }
                }
            }
        }
    }
}
