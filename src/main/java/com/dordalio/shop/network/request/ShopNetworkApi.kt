/*
 * Routes every shop request through the one ShopRequests object. Each suspend function takes the
 * view model's arguments and fills the rest from Kotlin default arguments. It then passes them
 * all, in order, to the lazily built Retrofit service and applies !! to the answer, so a null
 * answer surfaces as a NullPointerException in the calling coroutine. The four accessor functions
 * below all return that same object and differ only in name.
 */
package com.dordalio.shop.network.request

import app.shop.api.ShopApi
import com.dalvovex.logistics.network.request.NetworkApi
import fallback.Fallbacks

/** The shop's Retrofit service (app/shop/api/ShopApi.java), built once on NetworkApi's client. */
private val service: ShopApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // LazyThreadSafetyMode.SYNCHRONIZED lets concurrent first callers build the service only once;
    // Fallbacks.baseUrl() is read at that moment alone, so a base URL that changes afterwards
    // never reaches this service.
    NetworkApi.INSTANCE.create(ShopApi::class.java, Fallbacks.baseUrl())
}

fun shopApi(): ShopRequests = ShopRequests

fun getShopApi(): ShopRequests = ShopRequests

fun apiService(): ShopRequests = ShopRequests

fun networkApi(): ShopRequests = ShopRequests

/**
 * ShopApi's requests as the view models call them: suspend functions whose default arguments are
 * those of ShopApi.DefaultImpls (platform, phone, name and position from Fallbacks). Kotlin allows
 * no named or default arguments on the Java interface itself.
 */
object ShopRequests {

    /**
     * Default arguments are evaluated at every call, so Fallbacks.platformId() and the other
     * Fallbacks defaults are read afresh for each request, not once.
     */
    suspend fun getHomeBanner(platformId: Int = Fallbacks.platformId()) =
        service.getHomeBanner(platformId)!!

    /** page is 1-based; a null filter is left out of the request. */
    suspend fun searchGoods(
        platformId: Int = Fallbacks.platformId(),
        searchWord: String? = null,
        saleOnly: Int? = null,
        page: Int?,
        pageSize: Int?,
        goodsType: Int? = null,
        levelType: Int? = null,
        typeId: Int? = null,
        goodsScorestart: Int? = null,
        goodsScoreEnd: Int? = null,
        sort: Int? = null
    ) = service.searchGoods(platformId, searchWord, saleOnly, page, pageSize, goodsType, levelType, typeId,
            goodsScorestart, goodsScoreEnd, sort)!!

    /**
     * currentPage 1 with pageSize 10000 asks for the categories as a single page of up to 10000
     * entries.
     */
    suspend fun getGoodsCategory(platformId: Int = Fallbacks.platformId(), currentPage: Int? = 1, pageSize: Int? = 10000) =
        service.getGoodsCategory(platformId, currentPage, pageSize)!!

    suspend fun getUserPoint(platformId: Int = Fallbacks.platformId(), userId: String?) =
        service.getUserPoint(platformId, userId)!!

    suspend fun getGoodsDetail(goodsId: Int?, platformId: Int = Fallbacks.platformId()) =
        service.getGoodsDetail(goodsId, platformId)!!

    /**
     * A call with only address and region sends tel and contactTel from Fallbacks.defaultText(),
     * an empty contact name and acquiesce 0.
     */
    suspend fun addUserAddress(
        address: String?,
        administrativeRegion: String?,
        tel: String? = Fallbacks.defaultText(),
        contactName: String? = "",
        contactTel: String? = Fallbacks.defaultText(),
        acquiesce: Int? = 0
    ) = service.addUserAddress(address, administrativeRegion, tel, contactName, contactTel, acquiesce)!!

    suspend fun updateUserAddress(address: String?, addressId: Int?, administrativeRegion: String?) =
        service.updateUserAddress(address, addressId, administrativeRegion)!!

    suspend fun getUserAddress(tel: String? = Fallbacks.defaultText()) =
        service.getUserAddress(tel)!!

    suspend fun acquiesceAddress(
        addressId: Int?,
        acquiesce: Int?,
        platformId: Int = Fallbacks.platformId(),
        tel: String? = Fallbacks.defaultText()
    ) = service.acquiesceAddress(addressId, acquiesce, platformId, tel)!!

    suspend fun deleteAddress(
        addressId: Int?,
        tel: String? = Fallbacks.defaultText(),
        platformId: Int = Fallbacks.platformId(),
        deleteFlag: Int? = -1
    ) = service.deleteAddress(addressId, tel, platformId, deleteFlag)!!

    /**
     * loadLon and loadLat default to the Fallbacks position as strings, taken at the moment of the
     * call.
     */
    suspend fun searchStockAddress(
        goodsId: Int?,
        deliveryMode: Int?,
        loadLon: String? = Fallbacks.longitude(),
        loadLat: String? = Fallbacks.latitude(),
        platformId: Int = Fallbacks.platformId()
    ) = service.searchStockAddress(goodsId, deliveryMode, loadLon, loadLat, platformId)!!

    /**
     * The placer and placer phone come from Fallbacks unless given, independently of the consignee
     * and consigneeTel the caller passes.
     */
    suspend fun createOrder(
        deliveryAddress: String?,
        consignee: String?,
        consigneeTel: String?,
        goodsId: Int?,
        goodsNum: Int?,
        goodsSpecId: Int?,
        deliveryType: Int?,
        orderPlacer: String? = Fallbacks.defaultOrderPlacer(),
        orderPlacerTel: String? = Fallbacks.defaultText(),
        platformId: Int = Fallbacks.platformId()
    ) = service.createOrder(deliveryAddress, consignee, consigneeTel, goodsId, goodsNum, goodsSpecId, deliveryType,
            orderPlacer, orderPlacerTel, platformId)!!

    /**
     * Without a reason the request carries an empty string, not null.
     */
    suspend fun cancelOrder(orderId: Int?, reason: String? = "", platformId: Int = Fallbacks.platformId()) =
        service.cancelOrder(orderId, reason, platformId)!!

    suspend fun payOrder(orderCode: String?, platformId: Int = Fallbacks.platformId()) =
        service.payOrder(orderCode, platformId)!!

    suspend fun getOrderDetails(orderId: Int?, platformId: Int = Fallbacks.platformId()) =
        service.getOrderDetails(orderId, platformId)!!

    /** current is 1-based; orderId carries the statusIds list. */
    suspend fun getOrderList(
        current: Int?,
        orderId: Map<String, List<Int>>?,
        key: String?,
        orderPlacerTel: String? = Fallbacks.defaultText(),
        platformId: Int = Fallbacks.platformId(),
        pageSize: Int?
    ) = service.getOrderList(current, orderId, key, orderPlacerTel, platformId, pageSize)!!
}
