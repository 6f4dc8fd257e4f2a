package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** Stands in for PersistentCookieJar's CookieCache (no registry here serves it): cookies in memory. */
public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies, each replacing a cookie of the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
