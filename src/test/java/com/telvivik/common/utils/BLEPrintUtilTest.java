package com.telvivik.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.clj.fastble.BleManager;
import com.telvivik.baselib.base.BaseApplication;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.utils.AppUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.net.ComNetService;

import cn.zentalin.xiaoling.partner.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.nio.charset.Charset;
import java.util.HashMap;

/** Bluetooth printing: the printer that connects is printed on, with the ticket the stand-in gives for an order. */
public class BLEPrintUtilTest extends AppTest {
    private static final String PRINTER = "00:11:22:33:44:55";

    /** Logs in as the takeout shop's member. */
    public static void login() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("uid", "101");
        sp.put("password", "123456");
        sp.put("logintype", "1");
        sp.put("openids", "1");
        sp.put("islogin", true);
    }

    /** The order's ticket, fetched as the order screens fetch it. */
    public static PrintOrderDeatil ticket(String orderid) {
        HashMap<String, String> map = AppUtils.setNetMap(null, true);
        map.put("orderid", orderid);
        return BaseApplication.getInstance().getAppComponent().provideRetrofit().create(ComNetService.class)
                .getPrintOrderDetail(map).blockingFirst().getMsg();
    }

    private static void acl(String action, String mac, int major) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(major);
        parcel.setDataPosition(0);
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orderTicketIsWrittenToTheConnectedPrinter() {
        login();
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, PRINTER, BluetoothClass.Device.Major.IMAGING);
        BLEPrintUtil.checkDevice(BLEPrintUtil.print(ticket("501")));

        String printed = new String(BleManager.getInstance().getWritten(PRINTER), Charset.forName("GBK"));
        assertTrue(printed.startsWith("\u001b@"));
        assertTrue(printed.contains("订单号           WM2024061500012\n"));
        assertTrue(printed.contains("宫保鸡丁          x2     ￥36.00\n"));
        assertTrue(printed.contains("招牌酸菜鱼（微辣）大份加米饭\n                  x1     ￥46.50\n"));
        assertTrue(printed.contains("满减优惠                 -￥5.00\n"));
        assertTrue(printed.contains("\u001bE\u0001--------------------------------\n实付                     ￥81.50\n"));
        assertTrue(printed.contains("备注：少放辣，多给两双筷子\n"));
    }

    @Test
    public void onlyAPrinterThatIsStillConnectedIsPrintedOn() {
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, "AA:BB:CC:DD:EE:FF", BluetoothClass.Device.Major.AUDIO_VIDEO);
        assertEquals("", SPUtils.getInstance().getString("DEVICE_ADDRESS"));
        acl(BluetoothDevice.ACTION_ACL_CONNECTED, PRINTER, BluetoothClass.Device.Major.IMAGING);
        assertEquals(PRINTER, SPUtils.getInstance().getString("DEVICE_ADDRESS"));
        acl(BluetoothDevice.ACTION_ACL_DISCONNECTED, PRINTER, BluetoothClass.Device.Major.IMAGING);
        assertEquals("", SPUtils.getInstance().getString("DEVICE_ADDRESS"));

        BLEPrintUtil.checkDevice("ticket");
        assertEquals(0, BleManager.getInstance().getWritten(PRINTER).length);
    }
}
