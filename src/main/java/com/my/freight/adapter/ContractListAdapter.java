/*
 * Lists contracts with BaseQuickAdapter, giving each row a name and a status label whose color
 * follows the label. convert picks the label from the item's "module" together with either endTime
 * or signStatus. It then writes the name and status and colors the status view.
 */
package com.my.freight.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.StringUtil;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContractListAdapter extends BaseQuickAdapter<SelfHashMap<String, Object>, BaseViewHolder> {
    public ContractListAdapter() {
        super(R.layout.item_contract_list_layout, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull SelfHashMap<String, Object> item) {
        TextView contractStatusTxt = helper.getView(R.id.contractStatus);
        String status;
        // Carrier contracts ignore signStatus; only the end time decides between 签署完成 and 合同过期.
        if (Intrinsics.areEqual(item.getAllString("module"), "CarrierContract")) {
            // Now is formatted as a "yyyy-MM-dd HH:mm:ss" string and compared with endTime. A
            // false result shows 合同过期.
            boolean timeBoolean = StringUtil.compareTwoDays(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()), item.getString("endTime"));
            status = !timeBoolean ? "合同过期" : "签署完成";
        } else {
            // Other modules map signStatus as follows: 0 gives 待签署, 1 gives 签署中 and 2 gives 签署完成.
            // A null or any other value gives 合同已过期.
            Integer signStatus = item.getInteger("signStatus");
            boolean waitSign = signStatus != null && signStatus == 0;
            if (waitSign) {
                status = "待签署";
            } else {
                boolean signIng = item.getInteger("signStatus") != null && item.getInteger("signStatus") == 1;
                if (signIng) {
                    status = "签署中";
                } else {
                    boolean overtime = item.getInteger("signStatus") != null && item.getInteger("signStatus") == 2;
                    if (!overtime) {
                        status = "合同已过期";
                    } else {
                        status = "签署完成";
                    }
                }
            }
        }

        // contractStatusTxt is the status view, and its text is read only after the chained
        // setText calls have run, so the color follows the label just written. 签署完成 gets
        // color_566BEB, and every other label gets color_F76412.
        helper.setText(R.id.contractName, item.getAllString("contractName")).setText(R.id.contractStatus, status).setTextColor(R.id.contractStatus, Intrinsics.areEqual(contractStatusTxt.getText(), "签署完成") ? ContextCompat.getColor(getContext(), R.color.color_566BEB) : ContextCompat.getColor(getContext(), R.color.color_F76412));
    }
}
