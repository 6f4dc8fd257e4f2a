package com.amap.api.services.route;

/** Stands in for AMap search's WalkRouteResult (see RouteSearch); the app plans only driving routes. */
public class WalkRouteResult {
}
