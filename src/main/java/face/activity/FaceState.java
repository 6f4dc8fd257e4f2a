/*
 * Holds static session values shared across the process: identifiers, debug flag, log directory.
 */
package face.activity;

public class FaceState {
    public static String bizId;
    public static boolean debugEnabled = false;
    public static String logDir = "";
    public static String requestId;
}
