/*
 * Binds each ShopMallData to a shop row inflated from item_shop_mall_layout. It fills in the name,
 * address, phone, prices and picture, plus a distance in kilometres from the position held in
 * Constant.upLat and Constant.upLon. The distance is computed only when the shop has a non-empty
 * latitude string and the stored latitude is not zero after truncation; otherwise the row shows
 * the unknown label.
 */
package com.my.freight.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import kotlin.text.StringsKt;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.bean.ShopMallData;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.StringUtil;
import com.my.freight.common.view.NiceImageView;

import org.jetbrains.annotations.NotNull;

public final class HomeMallAdapter extends BaseQuickAdapter<ShopMallData, BaseViewHolder> {

    public HomeMallAdapter() {
        super(R.layout.item_shop_mall_layout);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ShopMallData item) {
        String str;
        boolean isValid;
        CharSequence shopLatitude = item.getShopLatitude();
        // The ternary maps a non-empty latitude string to 1 and a null or empty one to 0, and only
        // 1 counts as valid. Longitude is not checked, so a shop with a latitude but no longitude
        // is measured at longitude 0.0.
        if ((shopLatitude != null ? (shopLatitude.length() > 0 ? 1 : 0) : 0) == 1) {
            isValid = true;
        } else {
            isValid = false;
        }
        // Casting to int drops the fraction, so any stored latitude between -1 and 1, not only
        // exactly 0, is treated as having no position.
        if (!isValid || (int) Constant.upLat == 0) {
            str = "未知";
        } else {
            // missing or unparsable coordinates fall back to 0
            String shopLatitudeText = item.getShopLatitude();
            Double parsedLatitude = shopLatitudeText != null ? StringsKt.toDoubleOrNull(shopLatitudeText) : null;
            double latitude = parsedLatitude != null ? parsedLatitude : 0.0;
            String shopLongitude = item.getShopLongitude();
            Double parsedLongitude = shopLongitude != null ? StringsKt.toDoubleOrNull(shopLongitude) : null;
            double longitude = parsedLongitude != null ? parsedLongitude : 0.0;
            LatLng latLngMine = new LatLng(latitude, longitude);
            LatLng latLngYour = new LatLng(Constant.upLat, Constant.upLon);
            //计算两点之间的距离，返回结果，单位：米
            double distance = AMapUtils.calculateLineDistance(latLngMine, latLngYour);
            // Dividing by 1000 turns metres into kilometres, e.g. 2345.0 m gives 2.345 before
            // StringUtil.doubleToString formats it, and the row then appends km.
            String doubleToString = StringUtil.doubleToString(StringUtil.getBigDecimalValue(String.valueOf(distance)) / Double.parseDouble("1000"));
            str = doubleToString;

        }
        TextView tvGoodPrice = helper.getView(R.id.tv_goods_price);
        tvGoodPrice.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag with these two, so the original price is drawn struck
        // through and antialiased.
        tvGoodPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.shopName, item.getShopName())
                .setText(R.id.shopInfo, item.getShopAddress())
                .setText(R.id.phone, item.getShopConnectorTel() == null ? "电话未知" : item.getShopConnectorTel())
                .setText(R.id.tv_distance, str+"km")
                .setText(R.id.tv_goods_unit,"/ " + item.getGoodsUnit())
                .setText(R.id.shopPrice, String.valueOf(item.getGoodsDiscountPrice()))
                .setText(R.id.tv_goods_price, "原价:" + item.getGoodsPrice());
        NiceImageView imageView = (NiceImageView) helper.getView(R.id.ivPic);
        Glide.with(imageView).load(item.getShopPicUrl()).into(imageView);
    }
}
