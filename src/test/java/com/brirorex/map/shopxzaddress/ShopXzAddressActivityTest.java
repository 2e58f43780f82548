/*
 * Opens the address screen with a station adcode and a last known GPS fix already in place, then
 * drives its area picker dialog and confirm button and checks the intent returned with code 22.
 * One test descends the area tree to a district and expects the nearest place and its coordinates
 * back. The other picks nothing and expects the station, the device fix and the typed detail.
 */
package com.brirorex.map.shopxzaddress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brirorex.map.R;
import com.telvivik.baselib.utils.SPUtils;

import cn.zentalin.xiaoling.partner.AppTest;
import cn.zentalin.xiaoling.partner.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The address screen: the station's area tree from the stand-in, the device's fix, geocoding and nearby places. */
public class ShopXzAddressActivityTest extends AppTest {
    private ShopXzAddressActivity screen;

    /**
     * The adcode, permissions and fix are set before the activity is built, so they are already
     * there when it is created.
     */
    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("adcode", "420000");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.58);
        fix.setLongitude(114.293);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        screen = Robolectric.buildActivity(ShopXzAddressActivity.class).setup().get();
    }

    /** Opens the area picker, again until the area tree has arrived, and returns its list. */
    private ListView areaPicker() throws Exception {
        ListView[] list = new ListView[1];
        // A dialog opened before the area tree arrived shows an empty list, so each empty attempt
        // is dismissed and the button tapped again; the list is the second child of the dialog's
        // root view.
        Backend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.tv_dzxx).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("address");
            list[0] = (ListView) ((ViewGroup) dialog.getView()).getChildAt(1);
            if (list[0].getCount() > 0) {
                return true;
            }
            dialog.dismiss();
            return false;
        });
        return list[0];
    }

    private Intent confirm() {
        // Idling first lets work pending on the main looper finish before the confirm tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.toolbar_right).performClick();
        // The screen answers with result code 22, not RESULT_OK.
        assertEquals(22, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void pickedAreaMovesTheMapAndFillsTheNearestPlace() throws Exception {
        ListView list = areaPicker();
        // Each tap descends one level of the tree: the first province, its first city, then the
        // second district, which gives the ids 420000, 420100 and 420106.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 0);
        EditText detail = screen.findViewById(R.id.edit_shopaddxq);
        // The detail field is filled asynchronously once the nearest place is found, so the wait
        // is for any text at all.
        Backend.idleUntil(() -> detail.length() > 0);
        assertEquals("湖北省 武汉市 武昌区", ((TextView) screen.findViewById(R.id.tv_dzxx)).getText().toString());
        assertEquals("湖北省武汉市武昌区中北路楚河汉街", detail.getText().toString());

        Intent result = confirm();
        assertEquals("420000,420100,420106", result.getStringExtra("areaid"));
        assertEquals("湖北省 武汉市 武昌区", result.getStringExtra("title"));
        assertEquals("湖北省武汉市武昌区中北路楚河汉街", result.getStringExtra("xqaddress"));
        // The coordinates come back as strings and are those of the nearest place, not the device
        // fix.
        assertEquals("30.5459", result.getStringExtra("lat"));
        assertEquals("114.3418", result.getStringExtra("lng"));
    }

    @Test
    public void withoutAPickTheStationTheDeviceFixAndTheTypedDetailAreReturned() throws Exception {
        // Waits for the tree, then clears the list so that no area can be picked.
        areaPicker().setAdapter(null);
        ((EditText) screen.findViewById(R.id.edit_shopaddxq)).setText("解放路12号");
        Intent result = confirm();
        assertEquals("解放路12号", result.getStringExtra("xqaddress"));
        assertEquals("420000", result.getStringExtra("areaid"));
        assertEquals("湖北省", result.getStringExtra("title"));
        // With no pick, the title is only the station's province and the coordinates are the
        // device fix's.
        assertEquals("30.58", result.getStringExtra("lat"));
        assertEquals("114.293", result.getStringExtra("lng"));
    }
}
