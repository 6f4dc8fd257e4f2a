/*
 * Declares the shop's HTTP endpoints as Retrofit form-encoded POST calls. Each call is a
 * suspending function: its last parameter is a Kotlin Continuation, and its Object return is
 * either the decoded result or the coroutine suspension marker. Retrofit builds the request body
 * from the @Field parameters and decodes the reply into GxyApiResult wrapping an entity or list;
 * the order list is the one call that uses ApiResult instead. DefaultImpls holds static bridges
 * that take a bit mask, swap flagged arguments for fallback values and forward to the same method
 * on the given instance, so the request still goes through Retrofit.
 */
package app.shop.api;

import com.my.freight.network.api.ApiResult;
import com.dordalio.shop.entity.category.GoodsCategoryEntity;
import com.dordalio.shop.entity.goods.AddressBookEntity;
import com.dordalio.shop.entity.goods.GoodsDetailsEntity;
import com.dordalio.shop.entity.goods.OrderEntity;
import com.dordalio.shop.entity.goods.PlaceOrderEntity;
import com.dordalio.shop.entity.home.GoodsEntity;
import com.dordalio.shop.entity.home.HomeShopBannerEntity;
import com.dordalio.shop.entity.home.UserPointEntity;
import com.dordalio.shop.entity.order.OrderDetailsEntity;
import com.dordalio.shop.entity.order.OrderListEntity;
import com.dordalio.shop.network.api.GxyApiResult;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import fallback.Fallbacks;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No method here has a body, so callers need an implementation created by Retrofit before any
 * DefaultImpls bridge can forward to it.
 */
public interface ShopApi {

    /**
     * Interface fields are implicitly static and final, so this is one shared reference to
     * Companion.INSTANCE, reachable as ShopApi.instance.
     */
    @NotNull
    Companion instance = Companion.INSTANCE;

    // ============================== 首页 ==============================

    @FormUrlEncoded
    @POST("notice/noticeList")
    @Nullable
    Object getHomeBanner(
        @Field("platformId") int platformId,
        @NotNull Continuation<? super GxyApiResult<List<HomeShopBannerEntity>>> callback
    );

    @FormUrlEncoded
    @POST("app/mall/goods/searchGoods")
    @Nullable
    Object searchGoods(
        @Field("platformId") int platformId,
        @Field("goodsName") @Nullable String goodsName,
        @Field("goodsSuggest") @Nullable Integer goodsSuggest,
        @Field("currentPage") @Nullable Integer currentPage,
        @Field("pageSize") @Nullable Integer pageSize,
        @Field("priceType") @Nullable Integer priceType,
        @Field("levelType") @Nullable Integer levelType,
        @Field("typeId") @Nullable Integer typeId,
        @Field("goodsScorestart") @Nullable Integer goodsScoreStart,
        @Field("goodsScoreEnd") @Nullable Integer goodsScoreEnd,
        @Field("sort") @Nullable Integer sort,
        @NotNull Continuation<? super GxyApiResult<List<GoodsEntity>>> callback
    );

    /**
     * The getGoodsCategoryDefaults bridge fills currentPage with 1 and pageSize with 10000, which
     * asks for the first page with a page size of 10000.
     */
    @FormUrlEncoded
    @POST("app/mall/goods/goodsType")
    @Nullable
    Object getGoodsCategory(
        @Field("platformId") int platformId,
        @Field("currentPage") @Nullable Integer currentPage,
        @Field("pageSize") @Nullable Integer pageSize,
        @NotNull Continuation<? super GxyApiResult<List<GoodsCategoryEntity>>> callback
    );

    // ============================== 积分 ==============================

    @FormUrlEncoded
    @POST("points/getPoints")
    @Nullable
    Object getUserPoint(
        @Field("platformId") int platformId,
        @Field("tel") @Nullable String tel,
        @NotNull Continuation<? super GxyApiResult<UserPointEntity>> callback
    );

    // ============================== 商品 ==============================

    @FormUrlEncoded
    @POST("app/mall/goods/goodsDetail")
    @Nullable
    Object getGoodsDetail(
        @Field("goodsId") @Nullable Integer goodsId,
        @Field("platformId") int platformId,
        @NotNull Continuation<? super GxyApiResult<GoodsDetailsEntity>> callback
    );

    // ============================== 收货地址管理 ==============================

    @FormUrlEncoded
    @POST("sys/addUserAddress")
    @Nullable
    Object addUserAddress(
        @Field("address") @Nullable String address,
        @Field("administrativeRegion") @Nullable String administrativeRegion,
        @Field("tel") @Nullable String tel,
        @Field("contactName") @Nullable String contactName,
        @Field("contactTel") @Nullable String contactTel,
        @Field("acquiesce") @Nullable Integer acquiesce,
        @NotNull Continuation<? super GxyApiResult<Object>> callback
    );

    /**
     * Only address, addressId and administrativeRegion are sent; a null value leaves that field
     * out of the body.
     */
    @FormUrlEncoded
    @POST("sys/updateUserAddress")
    @Nullable
    Object updateUserAddress(
        @Field("address") @Nullable String address,
        @Field("addressId") @Nullable Integer addressId,
        @Field("administrativeRegion") @Nullable String administrativeRegion,
        @NotNull Continuation<? super GxyApiResult<Object>> callback
    );

    /**
     * Looks addresses up by the tel field alone and decodes the reply as a list of
     * AddressBookEntity.
     */
    @FormUrlEncoded
    @POST("sys/getUserAddress")
    @Nullable
    Object getUserAddress(
        @Field("tel") @Nullable String tel,
        @NotNull Continuation<? super GxyApiResult<List<AddressBookEntity>>> callback
    );

    /**
     * platformId is a primitive int, so it is always present in the form, while null boxed values
     * such as addressId or acquiesce are dropped.
     */
    @FormUrlEncoded
    @POST("sys/addressDefault")
    @Nullable
    Object acquiesceAddress(
        @Field("addressId") @Nullable Integer addressId,
        @Field("acquiesce") @Nullable Integer acquiesce,
        @Field("platformId") int platformId,
        @Field("tel") @Nullable String tel,
        @NotNull Continuation<? super GxyApiResult<Object>> callback
    );

    /**
     * deleteFlag is a boxed Integer; the bridge supplies -1 for it when its mask bit is set.
     */
    @FormUrlEncoded
    @POST("sys/deleteAddress")
    @Nullable
    Object deleteAddress(
        @Field("addressId") @Nullable Integer addressId,
        @Field("tel") @Nullable String tel,
        @Field("platformId") int platformId,
        @Field("deleteFlag") @Nullable Integer deleteFlag,
        @NotNull Continuation<? super GxyApiResult<Object>> callback
    );

    // ============================== 商品订单 ==============================

    @FormUrlEncoded
    @POST("app/mall/goods/goodsStockAddressSearch")
    @Nullable
    Object searchStockAddress(
        @Field("goodsId") @Nullable Integer goodsId,
        @Field("deliveryMode") @Nullable Integer deliveryMode,
        @Field("loadLon") @Nullable String loadLon,
        @Field("loadLat") @Nullable String loadLat,
        @Field("platformId") int platformId,
        @NotNull Continuation<? super GxyApiResult<PlaceOrderEntity>> callback
    );

    /**
     * platformId is the only field that can never be null; every other field is omitted from the
     * body when null.
     */
    @FormUrlEncoded
    @POST("order/create")
    @Nullable
    Object createOrder(
        // 收货地址
        @Field("deliveryAddress") @Nullable String deliveryAddress,
        @Field("consignee") @Nullable String consignee,
        @Field("consigneeTel") @Nullable String consigneeTel,
        // 商品信息
        @Field("goodsId") @Nullable Integer goodsId,
        @Field("goodsNum") @Nullable Integer goodsNum,
        @Field("goodsSpecId") @Nullable Integer goodsSpecId,
        // 其他
        @Field("deliveryType") @Nullable Integer deliveryType,
        @Field("orderPlacer") @Nullable String orderPlacer,
        @Field("orderPlacerTel") @Nullable String orderPlacerTel,
        @Field("platformId") int platformId,
        @NotNull Continuation<? super GxyApiResult<OrderEntity>> callback
    );

    /**
     * The Java parameter is named reason, but Retrofit sends it under the form name orderDesc, so
     * the server receives it as orderDesc.
     */
    @FormUrlEncoded
    @POST("order/APPCancel")
    @Nullable
    Object cancelOrder(
        @Field("orderId") @Nullable Integer orderId,
        @Field("orderDesc") @Nullable String reason,
        @Field("platformId") int platformId,
        @NotNull Continuation<? super GxyApiResult<Object>> callback
    );

    /**
     * Identifies the order by the orderCode string rather than the numeric orderId that
     * cancelOrder and getOrderDetails take.
     */
    @FormUrlEncoded
    @POST("order/orderPayment")
    @Nullable
    Object payOrder(
        @Field("orderCode") @Nullable String orderCode,
        @Field("platformId") int platformId,
        @NotNull Continuation<? super GxyApiResult<Object>> callback
    );

    /**
     * Takes the numeric orderId, the same key that cancelOrder sends.
     */
    @FormUrlEncoded
    @POST("order/detailsApp")
    @Nullable
    Object getOrderDetails(
        @Field("orderId") @Nullable Integer orderId,
        @Field("platformId") int platformId,
        @NotNull Continuation<? super GxyApiResult<OrderDetailsEntity>> callback
    );

    @FormUrlEncoded
    @POST("order/orderListAPP")
    @Nullable
    Object getOrderList(
        @Field("current") @Nullable Integer current,
        @FieldMap @Nullable Map<String, List<Integer>> orderId,
        @Field("key") @Nullable String key,
        @Field("orderPlacerTel") @Nullable String orderPlacerTel,
        @Field("platformId") int platformId,
        @Field("size") @Nullable Integer size,
        @NotNull Continuation<? super ApiResult<List<OrderListEntity>>> callback
    );

    /**
     * Holds the interface's static state: one INSTANCE, exposed as ShopApi.instance, and the
     * DEFAULT map.
     */
    final class Companion {
        /**
         * Created when Companion is first initialized; the private constructor keeps it the only
         * instance.
         */
        public static final Companion INSTANCE = new Companion();
        /**
         * Kotlin's emptyMap returns a read-only empty map, so callers cannot add entries to this
         * shared default.
         */
        @NotNull
        public static final Map<String, String> DEFAULT =
                MapsKt.emptyMap();

        /**
         * Private so that INSTANCE stays the only Companion object.
         */
        private Companion() {
        }

        /**
         * Instance getter for the static DEFAULT, so code reaching it through INSTANCE sees the
         * same map.
         */
        @NotNull
        public final Map<String, String> getDEFAULT() {
            return DEFAULT;
        }
    }

    // Default-argument bridges: each set bit in mask selects the default value for that parameter.
    final class DefaultImpls {

        /**
         * Bits follow parameter order after self, starting at 0x1: addressId 0x1, acquiesce 0x2,
         * platformId 0x4, tel 0x8. Only 0x4 and 0x8 have defaults, so mask 0xC replaces both,
         * while mask 0x3 changes nothing.
         */
        public static Object acquiesceAddressDefaults(ShopApi self, Integer addressId, Integer acquiesce, int platformId, String tel, Continuation continuation, int mask, Object dummy) {
            // The dummy argument must be null; any non-null value aborts with
            // UnsupportedOperationException before a request is built. Every bridge below opens
            // with the same guard.
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: acquiesceAddress");
            }
            // The call goes back through the interface, so the Retrofit implementation still
            // performs the request with the chosen values.
            return self.acquiesceAddress(addressId, acquiesce,
                    (mask & 0x4) != 0 ? Fallbacks.platformId() : platformId,
                    (mask & 0x8) != 0 ? Fallbacks.defaultText() : tel,
                    continuation);
        }

        /**
         * tel (0x4) and contactTel (0x10) fall back to Fallbacks.defaultText(), contactName (0x8)
         * becomes the empty string and acquiesce (0x20) becomes 0. For mask 0x28, contactName is
         * "" and acquiesce is 0, while tel and contactTel pass through.
         */
        public static Object addUserAddressDefaults(ShopApi self, String address, String administrativeRegion, String tel, String contactName, String contactTel, Integer acquiesce, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addUserAddress");
            }
            return self.addUserAddress(address, administrativeRegion,
                    (mask & 0x4) != 0 ? Fallbacks.defaultText() : tel,
                    (mask & 0x8) != 0 ? "" : contactName,
                    (mask & 0x10) != 0 ? Fallbacks.defaultText() : contactTel,
                    (mask & 0x20) != 0 ? Integer.valueOf(0) : acquiesce,
                    continuation);
        }

        /**
         * The masks are written in decimal: 128 is bit 7, orderPlacer, the eighth parameter; 256
         * is orderPlacerTel and 512 is platformId. Bits 0 to 6 are never read, so the address and
         * goods fields always pass through. Mask 640 (512 + 128) fills orderPlacer and platformId
         * only.
         */
        public static Object createOrderDefaults(ShopApi self, String deliveryAddress, String consignee, String consigneeTel, Integer goodsId, Integer goodsNum, Integer goodsSpecId, Integer deliveryType, String orderPlacer, String orderPlacerTel, int platformId, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createOrder");
            }
            return self.createOrder(deliveryAddress, consignee, consigneeTel,
                    goodsId, goodsNum, goodsSpecId, deliveryType,
                    (mask & 128) != 0 ? Fallbacks.defaultOrderPlacer() : orderPlacer,
                    (mask & 256) != 0 ? Fallbacks.defaultText() : orderPlacerTel,
                    (mask & 512) != 0 ? Fallbacks.platformId() : platformId,
                    continuation);
        }

        /**
         * addressId at 0x1 has no default; tel is 0x2, platformId 0x4, and deleteFlag 0x8 becomes
         * -1.
         */
        public static Object deleteAddressDefaults(ShopApi self, Integer addressId, String tel, int platformId, Integer deleteFlag, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteAddress");
            }
            return self.deleteAddress(addressId,
                    (mask & 0x2) != 0 ? Fallbacks.defaultText() : tel,
                    (mask & 0x4) != 0 ? Fallbacks.platformId() : platformId,
                    (mask & 0x8) != 0 ? Integer.valueOf(-1) : deleteFlag,
                    continuation);
        }

        /**
         * Every parameter has a default here: mask 0x7 sends Fallbacks.platformId(), page 1 and
         * page size 10000.
         */
        public static Object getGoodsCategoryDefaults(ShopApi self, int platformId, Integer currentPage, Integer pageSize, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsCategory");
            }
            // The literals are boxed through Integer.valueOf to match the nullable Integer
            // parameters.
            return self.getGoodsCategory(
                    (mask & 0x1) != 0 ? Fallbacks.platformId() : platformId,
                    (mask & 0x2) != 0 ? Integer.valueOf(1) : currentPage,
                    (mask & 0x4) != 0 ? Integer.valueOf(10000) : pageSize,
                    continuation);
        }

        /**
         * platformId is the only parameter, so only bit 0x1 is read.
         */
        public static Object getHomeBannerDefaults(ShopApi self, int platformId, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHomeBanner");
            }
            return self.getHomeBanner((mask & 0x1) != 0 ? Fallbacks.platformId() : platformId, continuation);
        }

        /**
         * tel at bit 0x1 falls back to Fallbacks.defaultText().
         */
        public static Object getUserAddressDefaults(ShopApi self, String tel, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserAddress");
            }
            return self.getUserAddress((mask & 0x1) != 0 ? Fallbacks.defaultText() : tel, continuation);
        }

        /**
         * Only platformId at 0x1 is defaulted; tel at 0x2 is forwarded as given even if its bit is
         * set.
         */
        public static Object getUserPointDefaults(ShopApi self, int platformId, String tel, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserPoint");
            }
            return self.getUserPoint((mask & 0x1) != 0 ? Fallbacks.platformId() : platformId, tel, continuation);
        }

        /**
         * goodsId at 0x1 is never defaulted; bit 0x2 controls platformId.
         */
        public static Object getGoodsDetailDefaults(ShopApi self, Integer goodsId, int platformId, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goodsDetail");
            }
            return self.getGoodsDetail(goodsId, (mask & 0x2) != 0 ? Fallbacks.platformId() : platformId, continuation);
        }

        /**
         * The coordinates are strings: loadLon (0x4) and loadLat (0x8) take Fallbacks.longitude()
         * and Fallbacks.latitude(), and platformId is 0x10. goodsId and deliveryMode always pass
         * through.
         */
        public static Object searchStockAddressDefaults(ShopApi self, Integer goodsId, Integer deliveryMode, String loadLon, String loadLat, int platformId, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goodsStockAddressSearch");
            }
            return self.searchStockAddress(goodsId, deliveryMode,
                    (mask & 0x4) != 0 ? Fallbacks.longitude() : loadLon,
                    (mask & 0x8) != 0 ? Fallbacks.latitude() : loadLat,
                    (mask & 0x10) != 0 ? Fallbacks.platformId() : platformId,
                    continuation);
        }

        /**
         * A set 0x2 bit sends the empty string as orderDesc rather than omitting the field,
         * because Retrofit drops only null values.
         */
        public static Object cancelOrderDefaults(ShopApi self, Integer orderId, String reason, int platformId, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderCancel");
            }
            return self.cancelOrder(orderId,
                    (mask & 0x2) != 0 ? "" : reason,
                    (mask & 0x4) != 0 ? Fallbacks.platformId() : platformId,
                    continuation);
        }

        /**
         * orderId passes through unchanged; bit 0x2 controls platformId, as in
         * getGoodsDetailDefaults.
         */
        public static Object getOrderDetailsDefaults(ShopApi self, Integer orderId, int platformId, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderDetails");
            }
            return self.getOrderDetails(orderId, (mask & 0x2) != 0 ? Fallbacks.platformId() : platformId, continuation);
        }

        /**
         * Bits 0x1, 0x2, 0x4 and 0x20 are not checked, so current, the orderId map, key and size
         * are forwarded exactly as passed. Only orderPlacerTel (0x8) and platformId (0x10) take
         * defaults.
         */
        public static Object getOrderListDefaults(ShopApi self, Integer current, Map orderId, String key, String orderPlacerTel, int platformId, Integer size, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderListAPP");
            }
            return self.getOrderList(current, orderId, key,
                    (mask & 0x8) != 0 ? Fallbacks.defaultText() : orderPlacerTel,
                    (mask & 0x10) != 0 ? Fallbacks.platformId() : platformId,
                    size,
                    continuation);
        }

        /**
         * orderCode passes through unchanged; bit 0x2 controls platformId.
         */
        public static Object payOrderDefaults(ShopApi self, String orderCode, int platformId, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: payment");
            }
            return self.payOrder(orderCode, (mask & 0x2) != 0 ? Fallbacks.platformId() : platformId, continuation);
        }

        /**
         * Apart from platformId, the defaults here are null, which makes Retrofit leave those
         * filters out of the request entirely. currentPage (0x8) and pageSize (0x10) have no
         * default branch.
         */
        public static Object searchGoodsDefaults(ShopApi self, int platformId, String goodsName, Integer goodsSuggest, Integer currentPage, Integer pageSize, Integer priceType, Integer levelType, Integer typeId, Integer goodsScoreStart, Integer goodsScoreEnd, Integer sort, Continuation continuation, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchGoods");
            }
            // With mask 0x403 (0x400 + 0x2 + 0x1), platformId comes from Fallbacks.platformId(),
            // goodsName and sort become null and are omitted, and every other filter is sent as
            // passed.
            return self.searchGoods(
                    (mask & 0x1) != 0 ? Fallbacks.platformId() : platformId,
                    (mask & 0x2) != 0 ? null : goodsName,
                    (mask & 0x4) != 0 ? null : goodsSuggest,
                    currentPage,
                    pageSize,
                    (mask & 0x20) != 0 ? null : priceType,
                    (mask & 0x40) != 0 ? null : levelType,
                    (mask & 0x80) != 0 ? null : typeId,
                    (mask & 0x100) != 0 ? null : goodsScoreStart,
                    (mask & 0x200) != 0 ? null : goodsScoreEnd,
                    (mask & 0x400) != 0 ? null : sort,
                    continuation);
        }
    }
}
