/*
 * Computes great-circle distance by the spherical law of cosines, converting degrees to radians by
 * π/180. The result is in earthRadius units, kilometres here.
 */
package app.freight;

/**
 * 地理信息工具类
 */
public class GeoUtils {

    public static double earthRadius = 6378.137;

    /**
     * 计算两点之间的距离
     */
    public static double calculateDistance(double lat1,double lng1,double lat2,double lng2){

        double radLat1 = lat1 * 0.017453292519943295;

        double radLat2 = lat2 * 0.017453292519943295;

        // Clamping to 1.0 stops rounding from pushing acos to NaN for identical points. For
        // example, (0,0) to (0,1) gives cos 1°, so about 0.01745 × 6378.137 ≈ 111.3 km.
        return Math.acos(Math.min(1.0, Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                        * Math.cos(lng2 * 0.017453292519943295 - lng1 * 0.017453292519943295))) * earthRadius;
    }

}
