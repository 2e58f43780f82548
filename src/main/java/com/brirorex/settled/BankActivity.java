/*
 * Edits a bank account entry: account holder name, bank name and account number. The screen is
 * pre-filled from the intent extras txcontact, txbank and txacount, and sends the values back
 * under the same keys. One TextWatcher (the activity itself) is attached to all three fields and
 * dims the save button until each one holds text. On save, the fields are checked in a fixed
 * order, and the first empty one produces a toast; when all are filled, the activity returns
 * RESULT_OK with the values and finishes.
 */
package com.brirorex.settled;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;

public class BankActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R2.id.et_number)
    EditText et_number;
    @BindView(R2.id.tv_save)
    TextView tv_save;

    @Override
    protected int getContentViewId() {
        return R.layout.settled_act_bank;
    }

    @Override
    protected void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.settled_070));
        setStateBarWhite(toolbar);
        et_name.addTextChangedListener(this);
        et_bank_name.addTextChangedListener(this);
        // All three fields share one watcher, and afterTextChanged rereads every field rather than
        // using the Editable it receives.
        et_number.addTextChangedListener(this);
        String txcontact = getIntent().getStringExtra("txcontact");
        String txbank = getIntent().getStringExtra("txbank");
        String txacount = getIntent().getStringExtra("txacount");
        // Pre-filling depends only on txcontact being non-empty, and then txbank and txacount are
        // applied as received; each setText also fires afterTextChanged, which updates the button
        // alpha.
        if (EmptyUtils.isNotEmpty(txcontact)) {
            et_name.setText(txcontact);
            et_bank_name.setText(txbank);
            et_number.setText(txacount);
        }
        // The alpha only dims the button and does not disable it, so this handler is what actually
        // blocks saving. Checks go name, then bank, then number, and only the first failure is
        // shown.
        tv_save.setOnClickListener(v -> {
            if (EmptyUtils.isEmpty(et_name.getText().toString())) {
                ToastUtils(UiUtils.getResStr(this, R.string.settled_065));
                return;
            }
            if (EmptyUtils.isEmpty(et_bank_name.getText().toString())) {
                ToastUtils(UiUtils.getResStr(this, R.string.settled_067));
                return;
            }
            if (EmptyUtils.isEmpty(et_number.getText().toString())) {
                ToastUtils(UiUtils.getResStr(this, R.string.settled_069));
                return;
            }

            // The result reuses the input extra keys, so a caller can pass the returned intent's
            // values straight back in to pre-fill a later edit.
            Intent intent = new Intent();
            intent.putExtra("txcontact", et_name.getText().toString());
            intent.putExtra("txbank", et_bank_name.getText().toString());
            intent.putExtra("txacount", et_number.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All three fields must be non-empty for full opacity; for example, name "A", bank "" and
        // number "1" gives 0.2.
        if (EmptyUtils.isNotEmpty(et_name.getText().toString())
                && EmptyUtils.isNotEmpty(et_bank_name.getText().toString())
                && EmptyUtils.isNotEmpty(et_number.getText().toString())) {
            tv_save.setAlpha(1f);
        } else {
            tv_save.setAlpha(0.2f);
        }
    }
}
