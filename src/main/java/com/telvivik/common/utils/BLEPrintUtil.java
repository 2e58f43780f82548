package com.telvivik.common.utils;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.hjq.toast.ToastUtils;
import com.telvivik.baselib.base.BaseApplication;
import com.telvivik.baselib.bean.PrintOrderDeatil;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.LoggerUtils;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Receipts for the Bluetooth printer: print lays an order out as ESC/POS text for a 58 mm printer
 * (32 columns, a Chinese character takes two), checkDevice sends it GBK-encoded to the printer
 * saved as DEVICE_ADDRESS.
 */
public class BLEPrintUtil {
    private static final int WIDTH = 32;
    private static final int NAME_WIDTH = 18;
    private static final int COUNT_WIDTH = 5;
    private static final Charset GBK = Charset.forName("GBK");
    /** The write service and characteristic of BLE receipt printers. */
    private static final String UUID_SERVICE = "000018f0-0000-1000-8000-00805f9b34fb";
    private static final String UUID_WRITE = "00002af1-0000-1000-8000-00805f9b34fb";
    private static final String INIT = "\u001b@";
    private static final String LEFT = "\u001ba\u0000";
    private static final String CENTER = "\u001ba\u0001";
    private static final String BIG = "\u001d!\u0011";
    private static final String NORMAL = "\u001d!\u0000";
    private static final String BOLD = "\u001bE\u0001";
    private static final String NOT_BOLD = "\u001bE\u0000";

    public static String print(PrintOrderDeatil order) {
        StringBuilder b = new StringBuilder(INIT).append(CENTER).append(BIG)
                .append(text(order.getHeadtopcontent())).append('\n').append(NORMAL)
                .append(text(order.getHeadbtcontent())).append('\n').append(LEFT);
        rows(b, order.getDnotime());
        PrintOrderDeatil.GoodsinfoBean goods = order.getGoodsinfo();
        if (goods != null) {
            line(b);
            if (goods.getDet() != null) {
                for (PrintOrderDeatil.DetBean det : goods.getDet()) {
                    String name = text(det.getGoodsname());
                    String count = "x" + text(det.getGoodssum());
                    if (width(name) > NAME_WIDTH) {
                        b.append(name).append('\n');
                        name = "";
                    }
                    b.append(pad(name, NAME_WIDTH)).append(pad(count, COUNT_WIDTH))
                            .append(right(text(det.getGoodscount()), WIDTH - NAME_WIDTH - COUNT_WIDTH)).append('\n');
                }
            }
            rows(b, goods.getCostdetail());
            b.append(BOLD);
            rows(b, goods.getOrdercost());
            b.append(NOT_BOLD);
        }
        if (EmptyUtils.isNotEmpty(order.getContent())) {
            line(b);
            b.append(BaseApplication.getAppContext().getString(R.string.com_print_remark, order.getContent())).append('\n');
        }
        rows(b, order.getUserinfo());
        return b.append("\n\n\n").toString();
    }

    /** Writes each text to the connected printer; without one there is nothing to print on. */
    public static void checkDevice(String... datas) {
        String mac = SPUtils.getInstance().getString("DEVICE_ADDRESS");
        if (EmptyUtils.isEmpty(mac)) {
            LoggerUtils.e("BLEPrintUtil", "no printer connected");
            return;
        }
        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ToastUtils.show(R.string.com_print_fail);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (datas.length == 0) BleManager.getInstance().disconnect(bleDevice);
                for (int i = 0; i < datas.length; i++) {
                    final boolean last = i == datas.length - 1;
                    BleManager.getInstance().write(bleDevice, UUID_SERVICE, UUID_WRITE, datas[i].getBytes(GBK), new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            if (last && current == total) BleManager.getInstance().disconnect(bleDevice);
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            LoggerUtils.e("BLEPrintUtil", exception.getDescription());
                            if (last) BleManager.getInstance().disconnect(bleDevice);
                        }
                    });
                }
            }
        });
    }

    /** A dashed line, then each row's name on the left and value on the right. */
    private static void rows(StringBuilder b, List<PrintOrderDeatil.OrdercostBean> rows) {
        if (rows == null || rows.isEmpty()) return;
        line(b);
        for (PrintOrderDeatil.OrdercostBean row : rows) {
            String name = text(row.getName());
            String value = text(row.getValue());
            b.append(name).append(right(value, Math.max(width(value) + 1, WIDTH - width(name)))).append('\n');
        }
    }

    private static void line(StringBuilder b) {
        for (int i = 0; i < WIDTH; i++) b.append('-');
        b.append('\n');
    }

    /** GBK has no half-width yen sign, so the full-width one stands for it. */
    private static String text(String s) {
        return s == null ? "" : s.replace('\u00a5', '\uffe5');
    }

    private static int width(String s) {
        return s.getBytes(GBK).length;
    }

    private static String pad(String s, int width) {
        StringBuilder b = new StringBuilder(s);
        for (int w = width(s); w < width; w++) b.append(' ');
        return b.toString();
    }

    private static String right(String s, int width) {
        StringBuilder b = new StringBuilder();
        for (int w = width(s); w < width; w++) b.append(' ');
        return b.append(s).toString();
    }
}
