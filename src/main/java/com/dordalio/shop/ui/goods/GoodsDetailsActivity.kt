/*
 * Shows one goods item's details: the id comes from the intent, the view model loads it, and the
 * observed result fills the banner, the detail images, the texts and the price. bindGoodsDetail
 * stores goodsEntity, bannerCount and imgDialog, which the banner, page and buy listeners read
 * later. So those listeners only act once the data has arrived. Scrolling fades the title bar from
 * clear to white.
 */
package com.dordalio.shop.ui.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalvovex.common.base.BaseViewBindActivity
import com.gyf.immersionbar.ImmersionBar
import com.dordalio.shop.common.dialog.GoodsDetailsImgDialog
import com.dordalio.shop.databinding.ActivityGoodsDetailsBinding
import com.dordalio.shop.databinding.ItemGoodsDetailsImageBinding
import com.dordalio.shop.entity.goods.GoodsDetailsEntity
import com.dordalio.shop.utils.GoodsDetailsImageLoader
import app.image.DensityUtils
import display.loadUrl
import com.my.freight.common.util.ToastUtils as ToastUtils2
import ext.onClick
import format.NumberFormatUtils.formatNumber as formatMoney

class GoodsDetailsActivity : BaseViewBindActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    private var bannerCount = 0
    private var goodsEntity: GoodsDetailsEntity? = null
    private var imgDialog: GoodsDetailsImgDialog? = null

    override fun initialize(savedInstanceState: Bundle?) {}

    override fun initListeners() {
        viewModel.goodsDetailLiveData.observe(this) {
            bindGoodsDetail(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the intent has no id extra, 15 is used.
        val goodsId = intent.getIntExtra(GOODS_ID, 15)
        viewModel.loadGoodsDetail(goodsId)

        // Scroll distance in pixels over which the title bar goes from transparent to fully
        // opaque.
        val alphaDistance = DensityUtils.dpToPx(150f).toInt()

        viewBinding.apply {
            ImmersionBar.with(this@GoodsDetailsActivity)
                .fitsSystemWindows(true)
                .titleBar(viewBinding.titleBar)
                .init()
            // 返回按钮
            ivBack.onClick { finish() }

            // 轮播图控件
            banner
                .setImageLoader(GoodsDetailsImageLoader())
                .setOnBannerListener {
                    showImageDialog(it)
                }

            banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Pages are 0-based, so position 2 with bannerCount 5 shows "3/5".
                    tvIndicator.text = (position + 1).toString() + "/" + bannerCount
                }
            })

            // 商品详情滑动
            scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                updateTitleBarAlpha(alphaDistance, this, scrollY)
            }

            // 立即购买
            tvTakeOrder.onClick {
                // goodsEntity is only set after the detail has loaded, so a tap before that shows
                // a toast instead of opening the order page.
                if (goodsEntity == null) {
                    ToastUtils2.showToast(this@GoodsDetailsActivity, "暂无数据")
                    return@onClick
                }
                PlaceOrderActivity.start(this@GoodsDetailsActivity, goodsId, goodsEntity!!)
            }
        }
    }

    private fun showImageDialog(position: Int) {
        // imgDialog is created in bindGoodsDetail, so before the data arrives a banner tap does
        // nothing.
        imgDialog?.show()
        imgDialog?.setCurrentPosition(position)
    }

    private fun bindGoodsDetail(it: GoodsDetailsEntity?) {
        // A null result leaves the earlier screen and state as they were.
        if (it == null) return
        goodsEntity = it

        bannerCount = it.bannerPicDtoList?.size ?: 0

        viewBinding.apply {
            // 轮播图
            tvIndicator.text = "1/" + (it.bannerPicDtoList?.size ?: "")
            banner.setImages(it.bannerPicDtoList).start()
            imgDialog = GoodsDetailsImgDialog(this@GoodsDetailsActivity, it.bannerPicDtoList)

            // 商品详情展示图
            val size = it.goodsDetailPicDtoList?.size ?: 0
            // Each detail image is inflated and appended to llGoodsDetailImg in list order; a null
            // entry passes a null URL to loadUrl.
            for (index in 0 until size) {
                val itemBinding = ItemGoodsDetailsImageBinding.inflate(layoutInflater, llGoodsDetailImg, false)
                itemBinding.iv.loadUrl(it.goodsDetailPicDtoList?.getOrNull(index)?.picUrl)
                llGoodsDetailImg.addView(itemBinding.root)
            }

            tvGoodsName.text = it.goodsName
            tvDes.text = it.goodsDetails
            // deliveryMode 2 shows self pickup; any other value shows express delivery.
            tvDeliveryMode.text = if (it.deliveryMode == 2) "自提" else "快递"
            // buyEmption -1 means no limit; otherwise it is a per-person count, e.g. 3 gives
            // "每人3件".
            tvNum.text = if (it.buyEmption == -1) "不限" else "每人" + it.buyEmption.toString()+  "件"
            tvPoints.text = it.goodsScorePrice.toString()

            // A null or non-positive money price shows points only and hides the unit. Otherwise
            // it shows points plus the formatted money amount.
            if (it.goodsMoneyPrice == null || it.goodsMoneyPrice <= 0.00) {
                tvPoint.text = "积分"
                tvUnit.visibility = View.GONE
            } else {
                tvUnit.visibility = View.VISIBLE
                tvPoint.text = "积分+"
                tvMoney.setText(formatMoney(it.goodsMoneyPrice))
            }
        }
    }

    /**
     *更新titleBar背景和字颜色
     */
    private fun updateTitleBarAlpha(alphaDistance: Int, binding: ActivityGoodsDetailsBinding, scrollY: Int) {
        // Clamps the offset so alpha stops at full opacity once scrolling passes alphaDistance.
        val scrollY = if (scrollY > alphaDistance) alphaDistance.toFloat() else scrollY.toFloat()
        // For example, alphaDistance 450 and scrollY 225 give 127.5, rounded to 128; scrollY 450
        // or more gives 255.
        val alpha = UP_SCROLL_ALPHA * scrollY / alphaDistance
        val mergedColor = Color.argb(Math.round(alpha), 255, 255, 255)
        // The title text fades in as a dark grey (51,51,51) with the same alpha as the white
        // background.
        binding.tvTitle.setTextColor(Color.argb(Math.round(alpha), 51, 51, 51))
        binding.titleBar.setBackgroundColor(mergedColor)
        binding.clToolbar.setBackgroundColor(mergedColor)
    }

    companion object {
        private const val GOODS_ID = "goodsId"
        private const val UP_SCROLL_ALPHA = 255f

        fun start(context: Context, goodsId: Int?) {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra(GOODS_ID, goodsId)
            context.startActivity(intent)
        }
    }
}
