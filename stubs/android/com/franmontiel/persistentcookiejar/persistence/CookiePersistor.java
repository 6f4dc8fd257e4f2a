/*
 * The library's CookiePersistor also declares clear(); this stub's interface does not.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Stands in for PersistentCookieJar's CookiePersistor (no registry here serves it): cookies kept on disk. */
public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
