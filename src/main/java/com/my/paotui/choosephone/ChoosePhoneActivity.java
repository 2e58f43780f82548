/*
 * Builds a plain ListView in code from the com_country_codes string array, with no layout file.
 * Tapping a row returns that array entry as the country extra with RESULT_OK and finishes the
 * screen.
 */
package com.my.paotui.choosephone;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.my.paotui.R;

/**
 * Picks a phone country code; the one tapped goes back as "country".
 */
@Route(path = "/international/activity/choosephone")
public class ChoosePhoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.com_choose_phone);
        String[] codes = getResources().getStringArray(R.array.com_country_codes);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The whole array entry is returned unchanged, not parsed.
            setResult(RESULT_OK, new Intent().putExtra("country", codes[position]));
            finish();
        });
        setContentView(list);
    }
}
