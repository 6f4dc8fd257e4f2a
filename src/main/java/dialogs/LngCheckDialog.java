/*
 * Bottom dialog that shows one order's details from a SelfHashMap and collects a six-character
 * password. The views are looked up in initViews, which onCreate calls after setting the layout.
 * Because onCreate runs on the first show, bind calls show() before filling any view. Once the
 * password input reports exactly six characters, the listener gets the dialog, the password and
 * the current tag. The find-password button only forwards the click to the listener.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.my.freight.common.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.PasswordInputView;

public class LngCheckDialog extends Dialog implements View.OnClickListener {
    public PasswordInputView passwordInput;
    public TextView findPasswordButton;
    public LngCheckListener listener;

    public ImageView titleIcon;
    public ImageView closeButton;
    public TextView paywayText;
    public TextView priceText;
    public TextView goodsNameText;
    public TextView goodsPriceText;
    public TextView goodsCutPriceText;
    public TextView numberText;
    public TextView orderNumberText;
    public TextView billAmountText;
    public TextView discountAmountText;
    public TextView price2Text;
    public RelativeLayout orderLayout;
    /**
     * Public field with no setter here. Its value at the moment the password is complete is what
     * gets passed to onPasswordComplete.
     */
    public Object tag;

    public LngCheckDialog(@NonNull Context context) {
        super(context);
    }

    public static Object getTag(LngCheckDialog dialog) {
        return dialog.tag;
    }

    /**
     * Must run after setContentView, because findViewById searches the dialog's content. Calling
     * it before onCreate would leave every field null.
     */
    public void initViews() {
        closeButton = findViewById(R.id.but_quxiao_dialog_comment);
        titleIcon = findViewById(R.id.iv_title_comment);
        paywayText = findViewById(R.id.tv_payway_lng);
        priceText = findViewById(R.id.tv_price_dialog);
        goodsNameText = findViewById(R.id.tv_goods_name);
        goodsPriceText = findViewById(R.id.tv_goods_price);
        goodsCutPriceText = findViewById(R.id.tv_goods_cutprice);
        numberText = findViewById(R.id.tv_number_lng);
        orderNumberText = findViewById(R.id.tv_order_number);
        billAmountText = findViewById(R.id.tv_bill_amount);
        discountAmountText = findViewById(R.id.tv_discount_amount);
        price2Text = findViewById(R.id.tv_price2);
        orderLayout = findViewById(R.id.rl_order_layout);
        passwordInput = findViewById(R.id.et_password_dialog);

        findPasswordButton = findViewById(R.id.but_find_password);
        findPasswordButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        passwordInput.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInput(String password) {
                // The callback fires on each input change but reaches the listener only at exactly
                // six characters and only when a listener is set.
                if (password.length() == 6 && listener != null) {
                    listener.onPasswordComplete(LngCheckDialog.this, password, getTag(LngCheckDialog.this));
                }
            }
        });
    }

    public LngCheckDialog setListener(LngCheckListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * If the dialog is already showing, it is dismissed and shown again. Calling show() first
     * makes sure onCreate and initViews have run before the fields below are used.
     */
    public LngCheckDialog bind(SelfHashMap<String, Object> map) {
        if (isShowing()) {
            dismiss();
        }
        show();
        // A waybillSource of 1 picks one title icon; any other value picks the other.
        if (map.getInteger("waybillSource") == 1) {
            titleIcon.setImageResource(R.mipmap.app_guangxingyun_icon);
        } else {
            titleIcon.setImageResource(R.mipmap.app_guangyuntong_icon);
        }
        // The order section is made visible on every bind because a previous type-1 bind may have
        // hidden it. With type 1 the section is hidden and the first icon is forced, overriding
        // the waybillSource choice; for example, waybillSource 2 with type 1 still gets that icon
        // and no order section.
        orderLayout.setVisibility(View.VISIBLE);
        if (map.getInteger("type") == 1) {
            orderLayout.setVisibility(View.GONE);
            titleIcon.setImageResource(R.mipmap.app_guangxingyun_icon);
        }
        // The unit is appended to both per-unit prices and the quantity, so nums "100" with unit
        // "kg" shows "100kg".
        String unit = map.getAllString("unit");
        paywayText.setText("付款给" + map.getAllString("shopName"));
        priceText.setText(map.getDoubleDecimalString("amount"));
        price2Text.setText(map.getDoubleDecimalString("amount"));
        goodsNameText.setText(map.getAllString("goodName"));
        goodsPriceText.setText(map.getDoubleDecimalString("price") + "元/" + unit);
        goodsCutPriceText.setText(map.getDoubleDecimalString("goodsDiscountPrice") + "元/" + unit);
        numberText.setText(map.getAllString("nums") + unit);
        orderNumberText.setText(map.getAllString("billCode"));
        billAmountText.setText(map.getDoubleDecimalString("billAmount"));
        discountAmountText.setText(map.getDoubleDecimalString("discountAmount"));
        // Clears any password left from an earlier bind so a new six-character entry is needed.
        passwordInput.setText("");
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.but_quxiao_dialog_comment) {
            dismiss();
        } else if (v.getId() == R.id.but_find_password) {
            if (listener != null) {
                listener.onFindPasswordClick(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lng_check);
        // Touching outside does not cancel, so the dialog closes only through the close button or
        // code. The window settings come after setContentView and make the dialog full width and
        // docked at the bottom.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        initViews();
    }

    public interface LngCheckListener {
        void onPasswordComplete(Dialog dialog, String password, Object tag);

        void onFindPasswordClick(Dialog dialog);
    }
}
