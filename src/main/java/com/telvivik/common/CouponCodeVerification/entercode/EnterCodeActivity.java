/*
 * Screen for typing a coupon code by hand. A TextWatcher reformats the text as the user edits it.
 * The confirm button checks the trimmed length and, if it is long enough, opens CodeSearchActivity
 * with codefrom "input_code" and the trimmed text as codevalue. The @Route path lets this activity
 * be opened by path through ARouter.
 */
package com.telvivik.common.CouponCodeVerification.entercode;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.DialogUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.CircleImageView;
import com.telvivik.common.CouponCodeVerification.codesearch.CodeSearchActivity;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.dagger.DaggerComComponent;

@Route(path = "/common/enter_code")
public class EnterCodeActivity extends BaseActivity<EnterCodePresenter> implements EnterCodeContract.View, TextWatcher {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.iv_img)
    CircleImageView ivImg;
    @BindView(R2.id.view)
    LinearLayout view;
    @BindView(R2.id.edt_search)
    EditText edtSearch;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.tv_sure)
    TextView tvSure;

    @Override
    protected int getContentViewId() {
        return R.layout.com_act_enter_code;
    }

    @Override
    public void setupActivityComponent() {
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.com_s353));
        setStateBarColor(R.color.theme, toolbar);
        // The activity is its own watcher, so every edit passes through onTextChanged below.
        edtSearch.addTextChangedListener(this);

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields, along with the tv_sure click handler, to this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.tv_sure)
    public void onClick() {
        // The length is counted after trimming but includes any spaces inserted by the formatter.
        // Anything under 9 characters shows a reminder dialog and stops without navigating.
        if (edtSearch.getText().toString().trim().length() < 9) {
            DialogUtils.showRemindDialog(this, UiUtils.getResStr(this, R.string.com_s354), getSupportFragmentManager());
            return;
        }
        Intent intent =  new Intent(this, CodeSearchActivity.class);
        intent.putExtra("codefrom", "input_code");
        // Trim removes only leading and trailing whitespace, so spaces added inside the code are
        // passed on as they are.
        intent.putExtra("codevalue", edtSearch.getText().toString().trim());
        startActivity(intent);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String temp = edtSearch.getText().toString();
        // Edits that start at position 0 and add characters are skipped, for example the first
        // keystroke or pasting into an empty field. Any other edit passes the whole text through
        // AppUtils.addSpeaceByNumber with 16.
        if((start == 0) && (count>0)){
            //不做处理
        }else {

            String result = AppUtils.addSpeaceByNumber(s.toString(),16);
            // Only differing text is written back. setText fires onTextChanged again, and this
            // equality check is what ends that loop once the text is already formatted.
            if (!temp.equals(result)) {
                edtSearch.setText(result);
                // After the text is replaced, the cursor is moved to the end.
                edtSearch.setSelection(result.length());
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
