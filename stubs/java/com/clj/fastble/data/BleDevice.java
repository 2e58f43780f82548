// Stand-in for FastBle (not served by the registry here): a Bluetooth LE device known by its address.
package com.clj.fastble.data;

public class BleDevice {
    private final String mac;

    public BleDevice(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
