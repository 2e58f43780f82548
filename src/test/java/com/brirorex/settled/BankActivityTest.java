/*
 * Opens the bank-details screen with the contact and bank filled from the extras and the card
 * number empty. Saving is refused with a toast until the number is typed; after that, RESULT_OK
 * carries all three values under the keys the screen read on entry.
 */
package com.brirorex.settled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.zentalin.xiaoling.partner.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bank details: filled from the extras, each field required, handed back under the same keys. */
public class BankActivityTest extends AppTest {

    @Test
    public void detailsAreCheckedThenHandedBackUnderTheKeysItReads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankActivity.class)
                .putExtra("txcontact", "张三").putExtra("txbank", "工商银行").putExtra("txacount", "");
        BankActivity bank = Robolectric.buildActivity(BankActivity.class, intent).setup().get();
        bank.findViewById(R.id.tv_save).performClick();
        // An empty card number is refused: the toast asks for it and the screen stays open.
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(bank.isFinishing());

        ((EditText) bank.findViewById(R.id.et_number)).setText("6222020000000000");
        bank.findViewById(R.id.tv_save).performClick();
        // The second save succeeds, and the contact and bank come back unchanged from the extras.
        Intent result = shadowOf(bank).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(bank).getResultCode());
        assertEquals("张三", result.getStringExtra("txcontact"));
        assertEquals("工商银行", result.getStringExtra("txbank"));
        assertEquals("6222020000000000", result.getStringExtra("txacount"));
    }
}
