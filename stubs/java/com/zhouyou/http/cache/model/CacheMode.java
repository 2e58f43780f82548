// Stand-in for RxEasyHttp (not served by the registry here): how answers are cached; only NO_CACHE is used, and nothing is cached.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE
}
