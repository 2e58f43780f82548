/*
 * Edits one non-negative numeric shop setting, chosen by the "type" intent extra (bhsc, qsj or
 * bzj). init reads the type, and setview fills in the toolbar title, the current value from the
 * matching extra, a unit label and a hint. Tapping the confirm view validates the trimmed input
 * and sends it through the presenter in the argument slot that belongs to that type. When the
 * presenter reports success through getMarketShopSetAttr, the activity posts an EventBus event and
 * closes.
 */
package com.telvivik.common.StoreOperat.shopbusset.setbaobq;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.dagger.DaggerComComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家营业设置
 */

public class SetBaobqActivity extends BaseActivity<SetBaobqPresenter> implements SetBaobqContract.View {

    @BindView(R.id.toolbar_back)
     LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
     TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
     TextView toolbarRight;
    @BindView(R.id.toolbar)
     Toolbar toolbar;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_content_fig)
    TextView tvContentFig;
    @BindView(R.id.llayout_content)
    LinearLayout llayoutContent;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * init must set type before setview or onClick switch on it, and the launching intent needs a
     * "type" extra because switching on a null string throws. The other three fields only hold the
     * incoming extras for display.
     */
    private String type = "";
    private String mktime="";
    private String limitcost="";
    private String bagcost="";

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_set_baobq;
    }


    /**
     * Builds the Dagger component from the app component and a PrensterModule that wraps this
     * activity as the view, then injects this activity. onClick later calls mPresenter.
     */
    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder().appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        setview();
    }

    /**
     * A missing or empty extra prefills "0", so the field never starts blank. bhsc takes its unit
     * label from a string resource, while qsj and bzj use the "moneyname" value from SPUtils. A
     * type that matches no case leaves the layout's defaults in place.
     */
    private void setview() {
        switch (type) {
            case "bhsc":
                initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s681));
                setStateBarColor(R.color.theme, toolbar);
                mktime = getIntent().getStringExtra("mktime");
                if (EmptyUtils.isEmpty(mktime)){
                    editContent.setText("0");
                }else {
                    editContent.setText(mktime);
                }
                tvContentFig.setText(UiUtils.getResStr(this, R.string.com_s705));
                tvTs.setText(UiUtils.getResStr(this, R.string.com_s704));
                break;
            case "qsj":
                initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s682));
                setStateBarColor(R.color.theme, toolbar);
                limitcost = getIntent().getStringExtra("limitcost");
                if (EmptyUtils.isEmpty(limitcost)){
                    editContent.setText("0");
                }else {
                    editContent.setText(limitcost);
                }
                tvContentFig.setText(SPUtils.getInstance().getString("moneyname"));
                tvTs.setText(UiUtils.getResStr(this, R.string.com_s706));
                break;
            case "bzj":
                initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s683));
                setStateBarColor(R.color.theme, toolbar);
                bagcost = getIntent().getStringExtra("bagcost");
                if (EmptyUtils.isEmpty(bagcost)){
                    editContent.setText("0");
                }else {
                    editContent.setText(bagcost);
                }
                tvContentFig.setText(SPUtils.getInstance().getString("moneyname"));
                tvTs.setText(UiUtils.getResStr(this, R.string.com_s702));
                break;
        }
    }

    private String enteredText(){
        return editContent.getText().toString().trim();
    }

    /**
     * Accepts any text that Double.parseDouble reads as zero or more. For example, "0" and "2.5"
     * pass, "-1" fails, and "abc" fails through the caught NumberFormatException.
     */
    private boolean isNonNegative(String s){
        try {
            return Double.parseDouble(s)>=0;
        } catch (NumberFormatException e) {
            return false;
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
     * Success callback from the presenter. It posts the string "0x115" on the default EventBus
     * before finishing, so subscribers receive it as this screen closes.
     */
    @Override
    public void getMarketShopSetAttr(String result) {
        EventBus.getDefault().post("0x115");
        finish();
    }

    @OnClick({R.id.toolbar_back, R.id.tv_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_sure) {
            // Only the argument slot for the current type carries the value: fourth for bhsc,
            // fifth for qsj and sixth for bzj, with the other slots as empty strings. Empty or
            // invalid input sends nothing and shows no message.
            switch (type) {
                case "bhsc":
                    if (EmptyUtils.isNotEmpty(enteredText())&&isNonNegative(enteredText())){
                        mPresenter.getMarketShopSetAttr("","","",enteredText(),"","");
                    }
                    break;
                case "qsj":
                    if (EmptyUtils.isNotEmpty(enteredText())&&isNonNegative(enteredText())){
                        mPresenter.getMarketShopSetAttr("","","","",enteredText(),"");
                    }
                    break;
                case "bzj":
                    if (EmptyUtils.isNotEmpty(enteredText())&&isNonNegative(enteredText())){
                        mPresenter.getMarketShopSetAttr("","","","","",enteredText());
                    }
                    break;
            }
        }
    }
}
