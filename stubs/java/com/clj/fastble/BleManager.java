// Stand-in for FastBle (not served by the registry here): a device library; keeps the BLE settings the app makes, with no Bluetooth behind it.
// Devices are plain stand-ins: any valid address connects, writes reach a device only while it is connected, and each device keeps every byte written to it (getWritten) for tests to read.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private Application context;
    private boolean log;
    private int reConnectCount, splitWriteNum = 20, operateTimeout = 5000;
    private long reConnectInterval, connectOverTime = 10000;
    private final Map<String, ByteArrayOutputStream> connected = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        connected.clear();
        open.clear();
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void connect(String mac, BleGattCallback callback) {
        BleDevice device = new BleDevice(mac);
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            callback.onConnectFail(device, new BleException("no device " + mac));
            return;
        }
        if (!connected.containsKey(mac)) connected.put(mac, new ByteArrayOutputStream());
        open.add(mac);
        callback.onConnectSuccess(device, null, 0);
    }

    /** Sends data in packets of splitWriteNum bytes. */
    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        ByteArrayOutputStream out = connected.get(device.getMac());
        if (!open.contains(device.getMac())) {
            callback.onWriteFailure(new BleException("not connected"));
            return;
        }
        int total = (data.length + splitWriteNum - 1) / splitWriteNum;
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * splitWriteNum, Math.min(data.length, (i + 1) * splitWriteNum));
            out.write(packet, 0, packet.length);
            callback.onWriteSuccess(i + 1, total, packet);
        }
    }

    public void disconnect(BleDevice device) {
        open.remove(device.getMac());
    }

    /** Everything written to the device so far (empty when nothing was). */
    public byte[] getWritten(String mac) {
        ByteArrayOutputStream out = connected.get(mac);
        return out == null ? new byte[0] : out.toByteArray();
    }
}
