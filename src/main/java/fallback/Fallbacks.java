/*
 * Static state written by configure and setUserInfo and read by the getters. Until those run, the
 * strings are empty and the platform id is 0. The values are kept only in memory.
 */
package fallback;

import android.app.Application;

import app.codec.ApiUrls;

/**
 * The points shop's settings: where its API is, which platform the app is, and the signed-in
 * user the shop acts for. BdtApplication configures it at start; the home and mine pages hand over
 * the user before they open the shop; the shop's API takes these values where a call leaves a
 * parameter at its default.
 */
public class Fallbacks {

    private static String apiPath = "";
    private static int platformId;
    private static String tel = "";
    private static String longitude = "";
    private static String latitude = "";
    private static String userName = "";

    /**
     * @param path the shop API's path under the server's URL (ApiUrls.Base, from the
     *             freight.server setting)
     */
    public static void configure(Application app, String path, int id) {
        apiPath = path;
        platformId = id;
    }

    /** The shop API's base URL, read from the server setting each time. */
    public static String baseUrl() {
        // ApiUrls.Base is read on each call, so a changed server setting applies to the next call.
        // Before configure, the result is the server URL alone.
        return ApiUrls.Base + apiPath;
    }

    public static void setUserInfo(String userTel, String lon, String lat, String name) {
        tel = userTel;
        longitude = lon;
        latitude = lat;
        userName = name;
    }

    public static int platformId() {
        return platformId;
    }

    /** The user's phone: the shop knows its users by phone. */
    public static String defaultText() {
        // This returns the same value as userId().
        return tel;
    }

    public static String userId() {
        return tel;
    }

    public static String defaultOrderPlacer() {
        return userName;
    }

    public static String longitude() {
        return longitude;
    }

    public static String latitude() {
        return latitude;
    }
}
