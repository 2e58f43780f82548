// Stand-in for RxEasyHttp (not served by the registry here): the disk-cache converter setting; no cache is written, so it converts nothing.
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter {
}
