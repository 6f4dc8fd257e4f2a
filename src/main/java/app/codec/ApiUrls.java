/*
 * load() writes every public static field in one pass, so callers read the fields directly and
 * must call load() again after changing the property. Fields that are aliases always hold equal
 * strings.
 */
package app.codec;

/**
 * The server's URLs, all derived from one setting: the system property {@code freight.server}
 * (scheme, host and port, e.g. http://127.0.0.1:43210), read when this class loads and again by
 * {@link #load()}. Unset, it is a placeholder host that resolves nowhere. Several names stand for
 * the same URL because the screens were written with different spellings.
 */
public class ApiUrls {

    public static final String SERVER_PROPERTY = "freight.server";
    public static final String PLACEHOLDER_SERVER = "http://freight.invalid";

    public static String baseUrl;
    public static String BASE_URL;
    public static String Base;
    public static String v1AppUrl;
    public static String V1AppUrl;
    public static String V1_APP_URL;
    public static String appUrl;
    public static String userUrl;
    public static String uploadUrl;
    public static String UPLOAD_URL;
    public static String uploadOcrUrl;
    public static String sendSmsCodeUrl;
    public static String checkSmsUrl;
    public static String logoutUrl;
    public static String wsUrl;

    static {
        load();
    }

    /** Derives every URL from the current value of the setting. */
    public static void load() {
        String server = System.getProperty(SERVER_PROPERTY, PLACEHOLDER_SERVER);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        baseUrl = BASE_URL = Base = server + "/";
        v1AppUrl = V1AppUrl = V1_APP_URL = baseUrl + "v1/app/";
        appUrl = baseUrl + "app/";
        userUrl = baseUrl + "user/";
        uploadUrl = UPLOAD_URL = baseUrl + "v1/file/upload";
        uploadOcrUrl = baseUrl + "v1/file/uploadOcr";
        sendSmsCodeUrl = baseUrl + "login/sendSmsCode";
        checkSmsUrl = baseUrl + "login/checkSmsCode";
        logoutUrl = baseUrl + "login/logout";
        wsUrl = server.replaceFirst("^http", "ws") + "/ws/";
    }
}
