package com.amap.api.services.route;

/** Stands in for AMap search's RideRouteResult (see RouteSearch); the app plans only driving routes. */
public class RideRouteResult {
}
