/*
 * Shows a freight route on an AMap map view and lets the user pick a fuel station along it. The
 * launching code passes JSON strings as intent extras, and initialize turns them into maps of
 * values. It then draws a load marker, an unload marker and one custom-drawn marker for each
 * station, and fits the camera to the route's two ends. Tapping a station marker opens a station
 * dialog. From there the user can open a detail screen, dial the station, or choose AMap or Baidu
 * Maps for navigation. The map view's own lifecycle methods are forwarded from the matching
 * activity callbacks.
 */
package com.my.freight.activity.map

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.dalvovex.common.base.BaseViewBindActivity
import com.my.freight.R
import com.my.freight.activity.StationDetailActivity
import com.my.freight.bean.ShopMallData
import com.my.freight.common.enpty.SelfHashMap
import com.my.freight.common.util.Constant
import com.my.freight.common.util.StringUtil
import com.my.freight.common.view.bottomlistdialog.ListDialog
import com.my.freight.common.view.bottomlistdialog.CheckBean
import com.my.freight.databinding.ActivityMapBinding
import com.my.freight.databinding.ViewMapInfowindowBinding
import com.my.freight.dialog.OilGasStationDialog
import ext.onClick as clicks
import com.my.freight.common.util.ToastUtils.showToast
import app.codec.JsonUtils
import java.net.URISyntaxException
import java.util.ArrayList
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import com.google.gson.reflect.TypeToken

/**
 * Holds no fields: every value it uses is read from the intent inside initialize or passed as an
 * argument.
 */
class MapActivity : BaseViewBindActivity<MapViewModel, ActivityMapBinding>() {

    /**
     * Builds the whole map screen from the three extras written by start.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // 1. 获取数据
        val oilRoute: SelfHashMap<String, Any> = try {
            // A missing or malformed extra makes parsing throw, and the catch turns that into an
            // empty map. Every later lookup then falls back to 0.0, which puts the marker at
            // latitude 0, longitude 0.
            val v = intent.getStringExtra("oil_route")
            JsonUtils.fromJson(v, object : TypeToken<SelfHashMap<String, Any>>() {}.type)
        } catch (e: Exception) {
            SelfHashMap()
        }
        // Keeps the list in the same order as the extra, and the click listener below relies on
        // that order to pick the first matching station.
        val oilOrderLng = ArrayList<SelfHashMap<String, Any>>()
        val list = intent.getStringArrayListExtra("oil_orderlng")
        list?.forEach { each ->
            val v = try {
                // An entry that fails to parse is still added as an empty map rather than skipped,
                // so it yields a station marker at 0,0.
                JsonUtils.fromJson<SelfHashMap<String, Any>>(each, object : TypeToken<SelfHashMap<String, Any>>() {}.type)
            } catch (e: Exception) {
                SelfHashMap()
            }
            oilOrderLng.add(v)
        }
        // Parsed the same way as the route, but nothing else in this method reads it.
        val oilWaybill: SelfHashMap<String, Any> = try {
            val v = intent.getStringExtra("oil_waybill")
            JsonUtils.fromJson(v, object : TypeToken<SelfHashMap<String, Any>>() {}.type)
        } catch (e: Exception) {
            SelfHashMap()
        }

        //目的地
        val destinaitonLatitude = oilRoute.getDoubleDecimalString("unloadLatitude")?.toDoubleOrNull() ?: 0.0
        val destinaitonLongitude = oilRoute.getDoubleDecimalString("unloadLongitude")?.toDoubleOrNull() ?: 0.0
        // The load and unload points are the only two coordinates used for the camera bounds;
        // station positions are not included.
        val destinaitonLatLng = LatLng(destinaitonLatitude, destinaitonLongitude)

        //起点
        val startLatitude = oilRoute.getDoubleDecimalString("loadingLatitude")?.toDoubleOrNull() ?: 0.0
        val startLongitude = oilRoute.getDoubleDecimalString("loadingLongitude")?.toDoubleOrNull() ?: 0.0
        val startLatLng = LatLng(startLatitude, startLongitude)
        val builder = LatLngBounds.builder()
        builder.include(destinaitonLatLng)
        builder.include(startLatLng)
        viewBinding.apply {
            // 2. 返回键监听
            ivBack.clicks {
                // Closes this screen only; the map view is released later by the onDestroy
                // forwarding.
                finish()
            }
            //3.添加点并设置监听
            val aMap = mapView.map
            //起点标记
            aMap.addMarker(
                MarkerOptions()
                    .position(startLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_location_load)))
                    .title("")
                    .snippet("")
            ).isClickable = false
            //目的地标记
            aMap.addMarker(
                MarkerOptions()
                    .position(destinaitonLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_location_unload)))
                    .title("")
                    .snippet("")
            ).isClickable = false
            //油站标记
            oilOrderLng.forEach { each ->
                val markerOptions = MarkerOptions()
                // Reads the same coordinate keys as the click listener, so a marker's position and
                // its lookup key stay in step.
                val oilLatitude = each.getDoubleDecimalString("lngLatitude")?.toDoubleOrNull() ?: 0.0
                val oilLongitude = each.getDoubleDecimalString("lngLongitude")?.toDoubleOrNull() ?: 0.0
                markerOptions.position(LatLng(oilLatitude, oilLongitude))
                // Inflates a fresh info-window layout for each station, so no view is shared
                // between markers.
                val infoBinding = ViewMapInfowindowBinding.inflate(LayoutInflater.from(this@MapActivity))
                infoBinding.root.clicks {
                    showOilGasStationDialog(each)
                }
                // The station's name, fuel-type icons, distance and prices are all filled into
                // this layout before it is turned into the marker icon.
                infoBinding.tvQasStationName.text = each.getAllString("lngName")
                // The oilType value picks the icon: "1" gives the oil icon, "2" the gas icon, and
                // any other value, including a missing one, gives the combined oil-and-gas icon.
                infoBinding.ivGas.setImageResource(
                    when (each.getAllString("oilType")) {
                        "1" -> {//油
                            R.drawable.ic_location_oil
                        }

                        "2" -> {//气
                            R.drawable.ic_location_gas
                        }

                        else -> {//油气
                            R.drawable.ic_location_gas_oil
                        }
                    }
                )
                // Uses the same three-way oilType choice for the small tag icon.
                infoBinding.ivStationTag.setImageResource(
                    when (each.getAllString("oilType")) {
                        "1" -> {//油
                            R.drawable.ic_oil
                        }

                        "2" -> {//气
                            R.drawable.ic_gas
                        }

                        else -> {//油气
                            R.drawable.ic_oil_gas
                        }
                    }
                )
                //计算距离
                val distance:String = if(!each.getDoubleDecimalString("lngLatitude").isNullOrEmpty() && Constant.upLat.toInt() != 0){
                    // This branch runs only when the station has a latitude string and the integer
                    // part of Constant.upLat is not zero. A current latitude between -1 and 1
                    // (exclusive) therefore shows "未知" (unknown).
                    val oilLatitude = each.getDoubleDecimalString("lngLatitude")?.toDoubleOrNull() ?: 0.0
                    val oilLongitude = each.getDoubleDecimalString("lngLongitude")?.toDoubleOrNull() ?: 0.0
                    val distanceStationLatLng = LatLng(oilLatitude,oilLongitude)
                    val  currentLatLng  = LatLng(Constant.upLat,Constant.upLon)
                    // The AMap straight-line distance is in metres, and dividing by 1000 gives
                    // kilometres. For example, 2500 m becomes 2.5 before StringUtil formats it.
                    val distance = StringUtil.getBigDecimalValue(AMapUtils.calculateLineDistance(distanceStationLatLng,currentLatLng).toString())/"1000".toDouble()
                    StringUtil.doubleToString(distance)
                }else{
                    "未知"
                }
                // Reads as "X km from you", with X as the formatted kilometres or the unknown
                // text.
                infoBinding.oils.text = "距你 $distance 公里"
                infoBinding.tvPrice.text = each.getDoubleDecimalString("oilGoodsPrice")
                infoBinding.tvUnit.text = "/${each.getAllString("goodsUnit")}"
                // Shows the oilDisGoodsPrice value with a yuan sign and unit. The next line draws
                // a line through it, so it reads as the crossed-out price next to tvPrice.
                infoBinding.tvOriginPrice.text = "¥${each.getDoubleDecimalString("oilDisGoodsPrice")}/${each.getAllString("goodsUnit")}"
                infoBinding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // The inflated view is drawn into a bitmap at this point. Changes made to
                // infoBinding afterwards do not show on the map.
                val descriptor = BitmapDescriptorFactory.fromView(infoBinding.root)
                markerOptions.icon(descriptor)
                // Only station markers are clickable; the load and unload markers were set not
                // clickable above.
                val oilMarker = aMap.addMarker(markerOptions)
                oilMarker.isClickable = true
            }

            //地图标记点击事件
            aMap.setOnMarkerClickListener { marker ->
                oilOrderLng.forEach { each ->
                    val latLng = LatLng(each.getDoubleDecimalString("lngLatitude")?.toDoubleOrNull() ?: 0.0, each.getDoubleDecimalString("lngLongitude")?.toDoubleOrNull() ?: 0.0)
                    // Matches a tapped marker to a station by exact equality of its coordinates.
                    // If two stations share a position, the first one in the list wins.
                    if(latLng.latitude == marker.options.position.latitude && latLng.longitude == marker.options.position.longitude){
                        this@MapActivity.showOilGasStationDialog(each)
                        return@setOnMarkerClickListener true
                    }
                }
                // Returning false for an unmatched marker leaves the tap to the map's default
                // handling.
                return@setOnMarkerClickListener false
            }
            //移动相机
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200))

        }
    }
    /**
     * MapView needs its own onCreate with the saved state before it can draw; the overrides below
     * forward pause, resume, save and destroy the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            mapView.onCreate(savedInstanceState)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.apply {
            mapView.onDestroy()
        }
    }
    override fun onPause() {
        super.onPause()
        viewBinding.apply {
            mapView.onPause()
        }
    }
    override fun onResume() {
        super.onResume()
        viewBinding.apply {
            mapView.onResume()
        }
    }
    /**
     * Forwards the outgoing bundle so the map view can store its own state alongside the
     * activity's.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.apply {
            mapView.onSaveInstanceState(outState)
        }
    }

    /**
     * 导航栏二级弹框
     */
    private fun showNavigationChooser(oilStation: SelfHashMap<String, Any>) {
        // Both options are matched by their exact label text in the listener, so a label changed
        // here must also change there.
        val types = ArrayList<CheckBean>()
        types.add(CheckBean("高德地图"))
        types.add(CheckBean("百度地图"))
        ListDialog(this).setCanceledOnTouchOutside(false).setTitle("选择导航应用")
            .setItems(types)
            .setListener { text, _ ->
                if ("高德地图" == text) {
                    // The start point is Constant.upLat/upLon, and the end point is the station's
                    // coordinates with its address as the destination name.
                    startAmapNavigation(
                        Constant.upLat,
                        Constant.upLon,
                        oilStation.getDoubleDecimalString("lngLatitude")?.toDoubleOrNull() ?: 0.0,
                        oilStation.getDoubleDecimalString("lngLongitude")?.toDoubleOrNull() ?: 0.0,
                        oilStation.getAllString("lngAddress") ?: ""
                    )
                } else if ("百度地图" == text) {
                    // Receives the same raw coordinates as the AMap path; the Baidu method
                    // converts them itself.
                    startBaiduNavigation(
                        Constant.upLat,
                        Constant.upLon,
                        oilStation.getDoubleDecimalString("lngLatitude")?.toDoubleOrNull() ?: 0.0,
                        oilStation.getDoubleDecimalString("lngLongitude")?.toDoubleOrNull() ?: 0.0,
                        oilStation.getAllString("lngAddress") ?: ""
                    )
                }
            }
            .show()
    }

    /**
     * 油站弹框
     */
    private fun showOilGasStationDialog(oilStation: SelfHashMap<String, Any>) {
        // The three callbacks below must be set before showDialog so the dialog's buttons have
        // something to call.
        val dialog = OilGasStationDialog.newInstance(oilStation)
        dialog.navigationCallback = {
            showNavigationChooser(oilStation)
        }
        // Builds a ShopMallData mostly from placeholder zeros and empty strings. The station's
        // prices, address, shop id, coordinates, name, picture and phone fill the remaining
        // positions.
        dialog.lookDetailCallback = {
            StationDetailActivity.Companion().start(
                this@MapActivity, ShopMallData(
                    0,
                    0.0,
                    0.0,
                    (oilStation.getDoubleDecimalString("oilDisGoodsPrice")?.toDoubleOrNull() ?: 0.0),
                    0,
                    "",
                    (oilStation.getDoubleDecimalString("oilGoodsPrice")?.toDoubleOrNull() ?: 0.0),
                    0.0,
                    0,
                    "",
                    oilStation.getAllString("lngAddress"),
                    0,
                    0,
                    oilStation.getAllString("shopId").toIntOrNull() ?: 0,
                    oilStation.getAllString("lngLatitude"),
                    oilStation.getAllString("lngLongitude"),
                    oilStation.getAllString("lngName"),
                    oilStation.getAllString("shopPicUrl"),
                    oilStation.getAllString("lngMobile")
                )
            )
        }
        // Labelled so the empty-number check can leave just this lambda.
        dialog.callCallback = callback@{
            // With no phone number the button does nothing and no dialer opens.
            if (oilStation.getAllString("lngMobile").isNullOrEmpty()) {
                return@callback
            }
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + oilStation.getAllString("lngMobile")))
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            dialog.startActivity(intent)
        }
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * 启动高德地图
     */
    private fun startAmapNavigation(
        startLat: Double,
        startLon: Double,
        endLat: Double,
        endLon: Double,
        destination: String
    ) {
        try {
            // Parses the AMap route URI before the install check. A URISyntaxException from the
            // parse is caught at the bottom and only printed.
            val intent = Intent.getIntent(
                "androidamap://route?sourceApplication=softname" +
                        "&slat=" + startLat + "&slon=" + startLon + "&sname=当前位置" +
                        "&dlat=" + endLat + "&dlon=" + endLon + "&dname=" + destination +
                        "&dev=0&m=0&t=0"
            )
            // Checks for the AMap package by name. When it is missing, the user sees a toast and
            // the route intent is not used.
            val isInstall = isAppInstalled("com.autonavi.minimap")
            if (isInstall) {
                startActivity(intent)
                showToast(this, "高德地图正在启动")
            } else {
                showToast(this, "高德地图没有安装")
                //下载Url
                val intent2 = Intent()
                // The browser page opens whenever the package is not found.
                intent2.data = Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=YOUR_CUSTOM_ID")
                // ACTION_VIEW on the web address lets the system pick a browser.
                intent2.action = Intent.ACTION_VIEW
                startActivity(intent2)
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * 启动百度地图
     */
    private fun startBaiduNavigation(
        startLat: Double,
        startLon: Double,
        endLat: Double,
        endLon: Double,
        destination: String
    ) {
        try {
            // Turns the two points into Baidu-offset coordinates for the app URI. The web fallback
            // below still uses the unconverted values.
            val GCJ02StartLatLng = convertCoordinates(startLat, startLon)
            val GCJ02EndLatLng = convertCoordinates(endLat, endLon)
            // Installed: deep-links into the Baidu app with driving mode. Not installed: a toast,
            // then the browser route page.
            val isInstall = isAppInstalled("com.baidu.BaiduMap")
            if (isInstall) {
                val intent = Intent()
                intent.data = Uri.parse(
                    "baidumap://map/direction?" +
                            "origin=name:当前位置|latlng:" + GCJ02StartLatLng[0] + "," + GCJ02StartLatLng[1] + "" +
                            "&destination=" + "name:" + destination + "|latlng:" + GCJ02EndLatLng[0] + "," + GCJ02EndLatLng[1] + "" +
                            "&mode=driving&sy=3&index=0&target=1"
                )
                startActivity(intent)
            } else {
                // The toast and the browser intent both follow a failed package check; any
                // exception in either path is caught and printed.
                showToast(this, "百度地图没有安装")
                val intent = Intent()
                intent.data = Uri.parse(
                    "http://api.map.baidu.com/direction?" +
                            "origin=latlng:" + startLat + "," + startLon + "|name:当前位置" +
                            "&destination=" + endLat + "," + endLon + "&address=" + destination +
                            "&mode=driving&output=html&src=webapp.baidu.openAPIdemo"
                )
                intent.action = Intent.ACTION_VIEW
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 坐标加百度地图偏移
     */
    private fun convertCoordinates(lat: Double, lon: Double): DoubleArray {
        // Applies a fixed offset: rotates the point slightly by a sine and cosine term, then
        // shifts it by 0.0065 in longitude and 0.006 in latitude. For (0, 0), z is 0 and theta is
        // 0.000003, so the result is lat 0.006, lon 0.0065.
        val x_pi = Math.PI * 3000.0 / 180.0
        val x = lon
        val y = lat
        // Uses longitude as x and latitude as y, so z is the point's distance from the origin plus
        // a small sine term.
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi)
        val theta = atan2(y, x) + 0.000003 * cos(x * x_pi)
        // The returned array is latitude first, then longitude, which is the order the Baidu URI
        // writes them in.
        val bdLon = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006
        return doubleArrayOf(bdLat, bdLon)
    }

    /**
     * Counts an app as installed when the package manager can find its package.
     */
    private fun isAppInstalled(uri: String): Boolean {
        // getPackageInfo throws NameNotFoundException for an unknown package, and that exception
        // is the only thing treated as not installed.
        return try {
            packageManager.getPackageInfo(uri, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        /**
         * Writes the extras under the same three keys that initialize reads. A null string or list
         * is still put in, and reading it back produces empty data.
         */
        fun start(context: Context?, oilRoute: String?,oilOrderLng: ArrayList<String>?, oilWaybill: String?) {
            // Without a context there is nothing to start from, so the call returns silently.
            if (context == null) return
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("oil_route", oilRoute)
            // Stores the list as a string ArrayList extra, which initialize reads back with
            // getStringArrayListExtra.
            intent.putExtra("oil_orderlng", oilOrderLng)
            intent.putExtra("oil_waybill", oilWaybill)
            context.startActivity(intent)
        }
    }
}
