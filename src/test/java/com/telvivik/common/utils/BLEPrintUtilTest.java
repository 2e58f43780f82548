/*
 * Checks that Bluetooth link broadcasts leave a saved printer address only for a connected
 * imaging-class device, and clears it on disconnect. It also offers static helpers for other
 * printing tests: one writes a logged-in member into SPUtils, and one fetches an order's print
 * ticket through the app's Retrofit service. The test sends each broadcast with a shadow device
 * whose Bluetooth class is set by hand. It then drains the main looper so the listener has run
 * before the saved address is read.
 */
package com.telvivik.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.telvivik.baselib.base.BaseApplication;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.net.ComNetService;

import cn.zentalin.xiaoling.partner.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.HashMap;

/** Bluetooth printing: only a printer that is connected is kept as the one to print on; helpers for the printing tests. */
public class BLEPrintUtilTest extends AppTest {
    /**
     * MAC address of the imaging-class device that the test expects to be stored and then cleared.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    /** Logs in as the takeout shop's member. */
    public static void login() {
        // These keys are the login state the app reads back when it builds signed requests, so
        // call this before ticket().
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "101");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "1");
        sp.put("islogin", true);
    }

    /** The order's ticket, fetched as the order screens fetch it. */
    public static PrintOrderDeatil ticket(String orderid) {
        // The map from setNetMap already carries the login fields, so login() must have run first;
        // orderid is the only extra parameter.
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        // blockingFirst waits for the first emission on the calling thread, so the ticket comes
        // back synchronously; a failed call throws here instead of returning.
        return BaseApplication.getInstance().getAppComponent().provideRetrofit().create(ComNetService.class)
                .getPrintOrderDetail(map).blockingFirst().getMsg();
    }

    /**
     * Builds a shadow device with the given MAC and major class, broadcasts the action carrying it
     * as EXTRA_DEVICE, and waits until delivery finishes.
     */
    private static void acl(String action, String mac, int major) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        // BluetoothClass has no public constructor, so the class value is written into a Parcel
        // and read back through its CREATOR.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(major);
        // Rewinds the parcel so createFromParcel reads the int just written instead of reading
        // past it.
        parcel.setDataPosition(0);
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // Robolectric delivers broadcasts on the main looper, so without idling the assertions
        // would run before any receiver sees the intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyAConnectedPrinterIsRemembered() {
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, "AA:BB:CC:DD:EE:FF", BluetoothClass.Device.Major.AUDIO_VIDEO);
        // An audio/video device must not be taken for a printer, so the stored address stays
        // empty.
        assertEquals("", SPUtils.getInstance().getString("DEVICE_ADDRESS"));
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, PRINTER, BluetoothClass.Device.Major.IMAGING);
        assertEquals(PRINTER, SPUtils.getInstance().getString("DEVICE_ADDRESS"));
        // The disconnect uses the same MAC, so the stored address is cleared rather than replaced.
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED, PRINTER, BluetoothClass.Device.Major.IMAGING);
        assertEquals("", SPUtils.getInstance().getString("DEVICE_ADDRESS"));
    }
}
