/*
 * Receives the version data map parsed from the server response.
 */
package app.update;

import com.my.freight.common.enpty.SelfHashMap;

public interface VersionCallback {
    void onVersionLoaded(SelfHashMap<String, Object> data);
}
