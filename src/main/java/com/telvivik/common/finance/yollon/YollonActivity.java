/*
 * Shows the user's payout accounts in three tappable rows (bank, Alipay, WeChat) and opens an
 * editor for the first two. Each onResume asks the presenter for a fresh TixianaccountBean. The
 * presenter hands it back through getTixianaccount, which stores it with its phone and fills each
 * row whose entry code matches. onClick works only from that stored bean, so taps before the first
 * result do nothing. wxLogin sends a WeChat auth request through the static mWxApi, which must be
 * set before it is called.
 */
package com.telvivik.common.finance.yollon;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.bean.TixianaccountBean;
import com.telvivik.common.dagger.DaggerComComponent;
import com.telvivik.common.finance.addbankyollon.AddYollonActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class YollonActivity extends BaseActivity<YollonPresenter> implements YollonContract.View {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_yhk_nr)
    TextView tvYhkNr;
    @BindView(R2.id.tv_zfb_nr)
    TextView tvZfbNr;
    @BindView(R2.id.tv_wechat_nr)
    TextView tvWechatNr;
    @BindView(R2.id.ll_main)
    LinearLayout llMain;

    /**
     * Starts empty and is replaced by the bean's phone on each result; it is forwarded to
     * AddYollonActivity.
     */
    private String phone = "";

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_yollon;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the component with this activity as the view in PrensterModule and injects this
        // activity, supplying the mPresenter that onResume uses.
        DaggerComComponent.builder().appComponent(getAppComponent()).prensterModule(new PrensterModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s842));
        setStateBarColor(R.color.theme, toolbar);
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
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from AddYollonActivity shows the updated titles.
        mPresenter.getTixianaccount();
    }

    /**
     * Assigned only by getTixianaccount. onClick ignores row taps until it is set.
     */
    TixianaccountBean tixianaccountBean;

    @Override
    public void getTixianaccount(TixianaccountBean tixianaccountBean) {
        // Stored before the fields are read; a null txinfolist or entry throws a
        // NullPointerException on the chained getters below.
        this.tixianaccountBean = tixianaccountBean;
        phone = tixianaccountBean.getPhone();
        // A row's text changes only when the entry's code equals the expected literal; otherwise
        // the row keeps the text it already had.
        if ("bankpay".equals(tixianaccountBean.getTxinfolist().getBankpay().getCode())) {
            tvYhkNr.setText(tixianaccountBean.getTxinfolist().getBankpay().getTitle());
        }
        if ("mobilealipay".equals(tixianaccountBean.getTxinfolist().getMobilealipay().getCode())) {
            tvZfbNr.setText(tixianaccountBean.getTxinfolist().getMobilealipay().getTitle());
        }
        if ("weixinpay".equals(tixianaccountBean.getTxinfolist().getWeixinpay().getCode())) {
            tvWechatNr.setText(tixianaccountBean.getTxinfolist().getWeixinpay().getTitle());
        }
    }

    /**
     * Static, so it is shared by every instance; wxLogin throws a NullPointerException if it is
     * still null.
     */
    public static IWXAPI mWxApi;

    public void wxLogin() {
        //判断是否安装了微信客户端
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtils(UiUtils.getResStr(this, R.string.com_s884));
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        // The request goes out only after the install check above; otherwise only a toast is
        // shown.
        mWxApi.sendReq(req);
    }

    @OnClick({R2.id.tv_yhk_nr, R2.id.tv_zfb_nr, R2.id.tv_wechat_nr})
    public void onClick(View view) {
        int vId = view.getId();
        // Taps are ignored until the first account result has arrived.
        if (tixianaccountBean == null) {
            return;
        }
        if (vId == R.id.tv_yhk_nr) {
            Intent intent = new Intent(this, AddYollonActivity.class);
            intent.putExtra("bankpay", tixianaccountBean.getTxinfolist().getBankpay());
            intent.putExtra("phone", phone);
            // Type 1 goes with the "bankpay" extra and type 2 with "mobilealipay", so each launch
            // carries only its own entry.
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (vId == R.id.tv_zfb_nr) {
            Intent intent = new Intent(this, AddYollonActivity.class);
            intent.putExtra("mobilealipay", tixianaccountBean.getTxinfolist().getMobilealipay());
            intent.putExtra("phone", phone);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (vId == R.id.tv_wechat_nr) {
            // The WeChat row opens nothing: a binding of 0 shows one message, and any other value
            // shows the other.
            if (tixianaccountBean.getTxinfolist().getWeixinpay().getBinding() == 0) {
                ToastUtils(UiUtils.getResStr(this, R.string.com_s868));
            } else {
                ToastUtils(UiUtils.getResStr(this, R.string.com_s869));
            }
        }
    }
}
