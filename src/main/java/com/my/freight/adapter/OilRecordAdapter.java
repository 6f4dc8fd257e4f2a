/*
 * Binds oil card records, held as nested maps, to one shared row layout and picks the fields by
 * mode. Mode 0 reads a recharge record from CarrierCard together with the card and pay type maps,
 * and shows the amount with a plus sign. Any other mode reads a consumption record from
 * ShopConsume, with the truck number, goods, quantity and unit price, and shows the amount with a
 * minus sign. Both modes reuse info1 to info6 under different labels and hide the ones they do not
 * fill. The unit is always yuan.
 */
package com.my.freight.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 油气账单：mode 0 为充值账单（CarrierCard），1 为消费账单（ShopConsume），字段同详情页
 */
public final class OilRecordAdapter extends BaseQuickAdapter<SelfHashMap<String, Object>, BaseViewHolder> {
    /**
     * Starts at 0, so rows bind as recharge records until setMode is called. Set it before the
     * data is shown, or notify the adapter after changing it.
     */
    private int mode;

    public OilRecordAdapter(int layoutResId, List<SelfHashMap<String, Object>> data) {
        super(layoutResId, data);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull SelfHashMap<String, Object> item) {
        if (mode == 0) {
            SelfHashMap<String, Object> card = item.getMap("CarrierCard");
            helper.setGone(R.id.carNoLayout, true)
                    .setGone(R.id.rlCancel, true)
                    .setText(R.id.companyName, card.getAllString("payGroupName"))
                    .setText(R.id.moneyCost, "+" + card.getDoubleDecimalString("rechargeAmount"))
                    .setText(R.id.orderNo, "卡号：" + card.getAllString("cardCode"))
                    .setText(R.id.info1, "卡类型：" + item.getMap("CardType").getAllString("typeName"))
                    .setText(R.id.info2, "支付方式：" + item.getMap("PayType").getAllString("typeName"))
                    .setText(R.id.info3, "充值时间：" + card.getAllString("rechargeTime"))
                    .setGone(R.id.info4, true)
                    .setGone(R.id.info5, true)
                    .setGone(R.id.info6, true);
        } else {
            SelfHashMap<String, Object> consume = item.getMap("ShopConsume");
            String carCode = consume.getAllString("truckNum");
            Integer payStatus = consume.getInteger("payStatus");
            // The plate is split into its first character and the rest; a plate of 7 characters,
            // for example, gives 1 and 6. An empty plate hides the plate row and sets both parts
            // to empty.
            helper.setGone(R.id.carNoLayout, carCode.isEmpty())
                    .setText(R.id.tv_first_car_code, carCode.isEmpty() ? "" : carCode.substring(0, 1))
                    .setText(R.id.tv_car_code, carCode.isEmpty() ? "" : carCode.substring(1))
                    .setGone(R.id.rlCancel, payStatus == null || payStatus != -10)
                    .setText(R.id.companyName, consume.getAllString("shopName"))
                    .setText(R.id.moneyCost, "-" + consume.getDoubleDecimalString("payAmount"))
                    .setText(R.id.orderNo, "消费单号：" + consume.getAllString("consumeCode"))
                    .setText(R.id.info1, "消费商品：" + consume.getAllString("goodsName"))
                    .setText(R.id.info2, "消费数量：" + consume.getDoubleDecimalString3("goodsNum"))
                    .setText(R.id.info3, "商品单价：￥" + consume.getAllString("goodsUnit") + "/" + consume.getAllString("unit"))
                    .setText(R.id.info4, "支付方式：" + item.getMap("Type").getAllString("typeName"))
                    .setText(R.id.info5, "消费时间：" + consume.getAllString("consumeTime"))
                    .setGone(R.id.info4, false)
                    .setGone(R.id.info5, false)
                    .setGone(R.id.info6, true);
        }
        helper.setText(R.id.moneyUnit, "元");
    }
}
