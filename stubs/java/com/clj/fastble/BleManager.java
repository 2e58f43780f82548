// Stand-in for FastBle (not served by the registry here): a device library; keeps the BLE settings the app makes, with no Bluetooth behind it.
package com.clj.fastble;

import android.app.Application;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private Application context;
    private boolean log;
    private int reConnectCount, splitWriteNum = 20, operateTimeout = 5000;
    private long reConnectInterval, connectOverTime = 10000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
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
}
