/*
 * Logs at warning level, with the throwable's toString (class name and message) as the text.
 */
package exceptions;

import com.my.freight.common.util.LogUtils;

/**
 * 记录捕获后不再抛出的异常
 */
public class ExceptionLogger {

    public static void log(Throwable throwable) {
        LogUtils.w(String.valueOf(throwable), throwable);
    }
}
