/*
 * Reports whether the device has an active connection and finds a local IPv4 address. getNetIp
 * checks isConnected first and then scans the network interfaces in enumeration order.
 */
package com.my.freight.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 网络工具类
 */
public class NetUtil {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service or an active network, the result is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 本机的 IPv4 地址（非回环），没有网络时为 ""
     */
    public static String getNetIp(Context context) {
        if (!isConnected(context)) {
            return "";
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // Returns the first non-loopback IPv4 address it meets; when several
                        // interfaces have one, the enumeration order decides which is returned.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // A null interface enumeration makes Collections.list throw NullPointerException,
            // which is caught here and yields the empty string.
            LogUtils.w("getNetIp", e);
        }
        return "";
    }
}
