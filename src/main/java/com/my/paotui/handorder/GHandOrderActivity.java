package com.my.paotui.handorder;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The hand order of the overseas edition; its views are bound by its own binding, and the
 * address screens it opens add the phone area codes.
 */
@Route(path = "/paotui/ghandorder")
public class GHandOrderActivity extends HandOrderActivity {
}
