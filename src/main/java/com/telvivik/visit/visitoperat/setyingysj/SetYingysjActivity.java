package com.telvivik.visit.visitoperat.setyingysj;

import android.view.View;
import android.widget.EditText;

import com.telvivik.visit.R;
import com.telvivik.visit.visitoperat.SetShopActivity;

/**
 * 营业时间: all day (timeset "0") or from shour to ehour (timeset "1"), both "HH:mm". Starts from the
 * caller's extras timeset, shour and ehour.
 */
public class SetYingysjActivity extends SetShopActivity {
    private EditText edtShour;
    private EditText edtEhour;

    @Override
    protected void init() {
        setup(R.string.visit_s104, R.string.com_s691, R.string.visit_s105);
        edtShour = findViewById(R.id.edt_shour);
        edtEhour = findViewById(R.id.edt_ehour);
        edtShour.setText(getIntent().getStringExtra("shour"));
        edtEhour.setText(getIntent().getStringExtra("ehour"));
        View hours = findViewById(R.id.ll_szfwff);
        rgType.setOnCheckedChangeListener((group, checkedId) ->
                hours.setVisibility(checkedId == R.id.rb_customizesss ? View.VISIBLE : View.GONE));
        rgType.check("1".equals(getIntent().getStringExtra("timeset")) ? R.id.rb_customizesss : R.id.rb_allsss);
    }

    @Override
    protected void onSure(boolean first) {
        mPresenter.setOpenTime(first ? "0" : "1", edtShour.getText().toString().trim(), edtEhour.getText().toString().trim());
    }
}
