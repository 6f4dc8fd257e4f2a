/*
 * Asks the user to confirm cancelling an order, or, with payMode, to confirm paying it, reusing
 * the same layout. Both buttons run their optional callback and then dismiss. Touching outside
 * dismisses the dialog without calling either callback.
 */
package com.dordalio.shop.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import ext.onClick as setOnSafeClickListener
import com.dordalio.shop.databinding.DialogCancelOrderBinding
import app.dialog2.LoadingDialog2

/**
 * 取消订单
 */
class CancelOrderDialog constructor(
    context: Context,
    var onConfirm: (() -> Unit)? = null,
    var onCancel: (() -> Unit)? = null,
    val payMode: Boolean = false,
) : LoadingDialog2(context) {

    private lateinit var mBinding: DialogCancelOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogCancelOrderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        // Payment mode hides the sub-message and replaces the prompt and confirm label. Without
        // it, the texts already in the layout are kept.
        if (payMode) {
            mBinding.tvSubMessage.visibility = View.GONE
            mBinding.tvMessage.text = "确定支付此订单？"
            mBinding.tvConfirm.text = "支付"
        }
        mBinding.tvCancel.setOnSafeClickListener {
            onCancel?.invoke()
            dismiss()
        }
        // The callback runs before dismiss, so it fires even though the dialog closes right after.
        mBinding.tvConfirm.setOnSafeClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }
}
