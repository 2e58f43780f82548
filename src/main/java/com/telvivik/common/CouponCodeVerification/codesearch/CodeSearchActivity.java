package com.telvivik.common.CouponCodeVerification.codesearch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 券码搜索: looks the code up where scanned codes go, in the verification records
 * (/common/verifyrecord), handing on "codefrom" and "codevalue".
 */
public class CodeSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/common/verifyrecord").with(getIntent().getExtras()).navigation(this);
        finish();
    }
}
