package com.telvivik.baselib.a_example.act;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Template screen named by MarketComponent; it has no content and no route.
 */
public class ExampleActivity extends AppCompatActivity {
}
