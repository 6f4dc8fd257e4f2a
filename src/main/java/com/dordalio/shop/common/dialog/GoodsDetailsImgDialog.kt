/*
 * Shows the detail pictures full screen in a pager that can be opened at a chosen page. The
 * binding is lazy, so setCurrentPosition can run before show. The stored position is re-applied in
 * onCreate once the adapter is attached.
 */
package com.dordalio.shop.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import ext.onClick as setOnSafeClickListener
import com.dordalio.shop.databinding.DialogGoodsDetailImgBinding
import com.dordalio.shop.entity.goods.PicDto
import com.dordalio.shop.ui.goods.adapter.ImageViewPagerAdapter
import app.dialog2.LoadingDialog2

/**
 * 图文详情
 */
class GoodsDetailsImgDialog constructor(context: Context, private val picList: List<PicDto>?) : LoadingDialog2(context) {
    private val mBinding: DialogGoodsDetailImgBinding by lazy {
        DialogGoodsDetailImgBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Holds the requested page so onCreate can apply it after the adapter exists.
     */
    private var mPosition = 0

    fun setCurrentPosition(position: Int) {
        mPosition = position
        mBinding.vpImage.setCurrentItem(position, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        //点击外部可取消
        setCanceledOnTouchOutside(true)
        window?.apply {
            val attrs = attributes
            // The width and height are written back only when the window reports layout
            // attributes.
            if (attrs != null) {
                attrs.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                window?.attributes = attrs
            }
        }
        mBinding.ivClose.setOnSafeClickListener {

            dismiss()
        }
        val adapter = ImageViewPagerAdapter()
        // A null picList is passed straight to the adapter.
        adapter.setList(picList)
        mBinding.vpImage.adapter = adapter
        mBinding.vpImage.setCurrentItem(mPosition, false)
    }
}
