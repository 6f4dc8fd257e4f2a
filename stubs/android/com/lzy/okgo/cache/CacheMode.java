// Stand-in for OkGo 3.x (com.lzy.okgo.cache.CacheMode), which no registry serves: the cache modes
// the app sets. Only NO_CACHE is used, so no request is ever answered from a cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Every request goes to the network; nothing is stored. */
    NO_CACHE
}
