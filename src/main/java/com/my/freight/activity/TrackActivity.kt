/*
 * Draws a driving route on a map for a TrackBean passed in the intent, and gives the map's markers
 * a custom info window. initViews needs at least two locations. It takes the first and last as
 * endpoints and up to three in-between points as waypoints, shows a spinner, and starts an async
 * drive-route search. That search's callback dismisses the spinner and draws the first returned
 * path. Activity lifecycle calls are forwarded to the MapView. The info window matches a marker to
 * a location by exact coordinates and fills in the address later through an async reverse geocode.
 */
package com.my.freight.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.my.freight.R
import com.my.freight.bean.TrackBean
import com.my.freight.common.base.BaseActivity
import com.amap.api.maps.MapView
import overlay.DrivingRouteOverlay

/**
 * 运单轨迹
 */
class TrackActivity : BaseActivity() {

    /**
     * Created on the first showProgress call and reused after that.
     */
    private var progressDialog: ProgressDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_track
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun isImmersiveEnabled(): Boolean {
        return true
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        initStatusBar()
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white))
        setToolbarTitle("运单轨迹")

        // Null when the activity was started without the extra or with a null bean; nothing is
        // then drawn.
        val bean = intent.getParcelableExtra<TrackBean>("track_bean")
        // With fewer than two locations, no spinner is shown and no search runs.
        if (bean != null && bean.locationList?.size ?: 0 > 1) {
            showProgress()
            val startPointStr = bean.locationList?.getOrNull(0)
            val endPointStr = bean.locationList?.getOrNull(bean.locationList.size - 1)
            if (startPointStr == null || endPointStr == null) {
                return
            }

            // A missing latitude or longitude becomes 0.0.
            val startPoint = LatLonPoint(startPointStr.lat ?: 0.0, startPointStr.lon ?: 0.0)
            val endPoint = LatLonPoint(endPointStr.lat ?: 0.0, endPointStr.lon ?: 0.0)
            // Drops the first and last points; for 6 locations, subList(1, 5) gives four points,
            // which the next step trims to indices 1–3. For exactly 2 locations, subList(1, 1) is
            // empty.
            var wayPoints = bean.locationList
                .let { if (it.size >= 2) it.subList(1, it.size - 1) else emptyList() }
                .map { LatLonPoint(it.lat ?: 0.0, it.lon ?: 0.0) }
            // more than 3 way points: only the first 3 are used
            wayPoints = wayPoints.takeIf { it.size > 3 }?.take(3) ?: wayPoints

            // The listener is registered in apply, before the query is sent in also, so the
            // callback can be received.
            RouteSearch(this).apply {
                setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {}

                    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
                        // Runs before the result code check, so the spinner also closes when the
                        // search fails.
                        dismissProgress()
                        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
                            return
                        }

                        // Only the first returned path is drawn.
                        if (result?.paths?.size ?: 0 > 0) {
                            val drivePath = result?.paths?.get(0) ?: return
                            val routeOverlay = DrivingRouteOverlay(
                                this@TrackActivity,
                                mapView.map,
                                drivePath,
                                startPoint,
                                endPoint,
                                wayPoints
                            )
                            routeOverlay.setNodeIconVisible(false)
                            routeOverlay.setColorfulLine(false)
                            routeOverlay.removeFromMap()
                            routeOverlay.addToMap()
                            // Moves the camera so the whole route fits in view.
                            routeOverlay.zoomToSpan()
                        }
                    }

                    override fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int) {}

                    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {}
                })
            }.also { routeSearch ->
                // 计算路线
                val query = RouteSearch.DriveRouteQuery(
                    RouteSearch.FromAndTo(startPoint, endPoint),
                    RouteSearch.DrivingDefault,
                    wayPoints,
                    null,
                    ""
                ) // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路

                // The result arrives later in onDriveRouteSearched on the listener above.
                routeSearch.calculateDriveRouteAsyn(query) // 异步路径规划驾车模式查询
            }

            // Set whether or not the route search succeeds, but only when the bean has at least
            // two points.
            mapView.map.setInfoWindowAdapter(TrackInfoWindowAdapter(bean, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap MapView needs these lifecycle calls forwarded, starting with onCreate and the
        // saved state, before its map is used.
        mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    private fun showProgress() {
        if (progressDialog == null) {
            // Cancelable, so the user can close the spinner before the search returns.
            progressDialog = ProgressDialog(this)
        }
        progressDialog?.apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isIndeterminate = false
            setCancelable(true)
            setMessage("正在搜索")
            show()
        }
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    /**
     * Keeps the bean so any marker can be looked up in its location list.
     */
    private class TrackInfoWindowAdapter(private val bean: TrackBean, private val activity: TrackActivity) :
        AMap.InfoWindowAdapter {

        override fun getInfoWindow(marker: Marker?): View? {
            // Exact double comparison; a marker whose position matches no location leaves location
            // null, and the numeric fields then show the text "null".
            val location = bean.locationList?.firstOrNull {
                it.lat == marker?.options?.position?.latitude && it.lon == marker?.options?.position?.longitude
            }
            // Kept outside the inflate block so the reverse-geocode listener can fill in the
            // address after this method returns.
            var locationTv: TextView? = null
            var contentView: View? = null
            contentView = LayoutInflater.from(activity).inflate(R.layout.view_track_map_info, null)?.apply {
                val carNumTv = findViewById<TextView>(R.id.tvCarCode)
                locationTv = findViewById(R.id.tvLocation)
                val timeTv = findViewById<TextView>(R.id.tvTime)
                val orivTitleTv = findViewById<TextView>(R.id.tvLongitude)
                val latitudeTv = findViewById<TextView>(R.id.tvLatitude)
                val velocityTv = findViewById<TextView>(R.id.tvSpeed)
                val altitudeTv = findViewById<TextView>(R.id.tvAltitude)

                carNumTv.text = location?.vno
                timeTv.text = location?.positionTime
                orivTitleTv.text = location?.lon.toString()
                latitudeTv.text = location?.lat.toString()
                velocityTv.text = location?.spd.toString() + " km/h"
                altitudeTv.text = location?.hgt.toString() + " m"
            }

            // A new search is created each time the window is built; its answer arrives after the
            // view has been returned.
            val geocoderSearch = GeocodeSearch(activity)
            geocoderSearch.apply {
                setOnGeocodeSearchListener(RegeocodeListener(locationTv))

                // 逆地址编码查询
                val query = RegeocodeQuery(
                    LatLonPoint(location?.lat ?: 0.0, location?.lon ?: 0.0),
                    200f,
                    GeocodeSearch.AMAP
                )
                getFromLocationAsyn(query)
            }
            // Because this is non-null, getInfoContents is not needed for the window content.
            return contentView
        }

        override fun getInfoContents(marker: Marker?): View? {
            return null
        }

        private class RegeocodeListener(private val locationTv: TextView?) : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // The result code is not checked; a missing result sets the text to null.
                locationTv?.text = result?.regeocodeAddress?.formatAddress
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }
        }
    }

    companion object {

        /**
         * A null bean is still put into the intent, and TrackActivity then draws nothing.
         */
        fun start(context: Context?, bean: TrackBean?) {
            context ?: return

            context.startActivity(Intent(context, TrackActivity::class.java).apply {
                putExtra("track_bean", bean)
            })
        }
    }
}

// the views of the layout, found by id
private val TrackActivity.mapView: MapView get() = findViewById<MapView>(R.id.mapView)!!
