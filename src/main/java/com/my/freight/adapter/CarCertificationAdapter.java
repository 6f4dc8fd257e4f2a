/*
 * Lists vehicle certification records with BaseQuickAdapter, binding each map to an item_my_car
 * row. convert splits the plate across two views, turns signStatus into a status label and hides
 * the edit button once certification has succeeded. Taps on the edit and delete views are reported
 * as child clicks.
 */
package com.my.freight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 车辆认证记录
 */
public final class CarCertificationAdapter extends BaseQuickAdapter<SelfHashMap<String, Object>, BaseViewHolder> {
    public CarCertificationAdapter() {
        super(R.layout.item_my_car, null);
        // Registers the edit and delete views so that taps on them reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_edit_plan, R.id.tv_del);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SelfHashMap<String, Object> item) {
        // A code such as "京A12345" shows "京" in the first view and "A12345" in the second; an
        // empty code clears both views.
        String carCode = item.getAllString("truckCode");
        if (!carCode.isEmpty()) {
            String substring = carCode.substring(0, 1);
            holder.setText(R.id.tv_first_car_code, substring);
            String substring2 = carCode.substring(1, carCode.length());
            holder.setText(R.id.tv_car_code, substring2);
        } else {
            holder.setText(R.id.tv_first_car_code, "");
            holder.setText(R.id.tv_car_code, "");
        }
        Integer signStatus = item.getInteger("signStatus");
        // Label mapping: -2 gives 驳回, -1 gives 待复审 and 1 gives 认证成功. A value of 0, null or any
        // other value keeps 待审核.
        String status = "待审核";
        if (signStatus != null && signStatus == -2) {
            status = "驳回";
        } else if (signStatus != null && signStatus == -1) {
            status = "待复审";
        } else {
            if (signStatus != null && signStatus == 0) {
                status = "待审核";
            } else if (signStatus != null && signStatus == 1) {
                status = "认证成功";
            }
        }
        holder.setText(R.id.tv_belong_type, status);
        holder.setText(R.id.tv_car_time, "认证时间：" + item.getAllString("createTime"));
        holder.setText(R.id.tv_belong_name, "车主：" + item.getAllString("realname"));
        // The edit button is gone only when signStatus is 1; in every other case it stays visible.
        holder.setGone(R.id.tv_edit_plan, signStatus != null && signStatus == 1);

    }
}
