/*
 * Reuses the cancel-order layout as a confirmation for placing an order. The sub-message is hidden
 * and the prompt text is replaced. Cancel and outside taps simply dismiss, while only the confirm
 * button invokes onConfirm.
 */
package com.dordalio.shop.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import ext.onClick as setOnSafeClickListener
import com.dordalio.shop.databinding.DialogCancelOrderBinding
import app.dialog2.LoadingDialog2

/**
 * 消息dialog
 */
class CreateOrderDialog constructor(
	context: Context,
	var onConfirm: (() -> Unit)? = null,
) : LoadingDialog2(context) {
	private lateinit var mBinding: DialogCancelOrderBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mBinding = DialogCancelOrderBinding.inflate(layoutInflater)
		setContentView(mBinding.root)
		setCanceledOnTouchOutside(true)
		mBinding.tvSubMessage.visibility = View.GONE
		mBinding.tvMessage.text = "确定下单该商品？"
		// Cancel has no callback, so the caller cannot tell it apart from an outside tap.
		mBinding.tvCancel.setOnSafeClickListener {
			dismiss()
		}
		mBinding.tvConfirm.setOnSafeClickListener {
			onConfirm?.invoke()
			dismiss()
		}
	}
}
