/*
 * Shows one freight invoice, looked up by the invoiceCode extra that launch puts on the intent,
 * and fills the layout's views from the server reply. The reply's status sets the toolbar title
 * and the shared isNewTicket flag, which is read at click time to choose between previewing the
 * invoice image and opening the upload screen. A tab bar and a ConsecutiveScrollerLayout follow
 * each other both ways, and isScrolling stops a tab chosen by scrolling from scrolling the layout
 * again. Banner clicks open a guide or an external tax app, and one text view downloads the
 * contract image through DownloadCallback, which dismisses loadDialog.
 */
package com.my.freight.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import app.codec.ApiUrls
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.HttpParams
import com.my.freight.R
import com.my.freight.common.base.BaseActivity
import com.my.freight.common.enpty.BannerBean
import com.my.freight.common.enpty.SelfHashMap
import com.my.freight.common.https.enpty.QueryMsg
import com.my.freight.common.util.Constant
import com.my.freight.common.util.ViewUtil
import com.my.freight.util.TicketBannerLoader
import app.dialog2.LoadingDialog2
import ext.onClick as clickWithTrigger
import android.widget.TextView
import com.dalvovex.common.view.InputLayout
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.youth.banner.Banner
import app.net.LoadingCallback
import app.model.HttpResult
import http.HttpClient
import app.dialog.ImagePreviewDialog

class TicketDetailActivity : BaseActivity() {
    /**
     * Created in initData. DownloadCallback reads it, and the download click shows it before each
     * request, so it must exist before any download starts.
     */
    lateinit var loadDialog: LoadingDialog2

    // 记录滑动状态
    private var isScrolling = false
    /**
     * Banner pages in order: onBannerClick treats position 0 as the guide page and position 1 as
     * the tax app shortcut, so the two must stay aligned.
     */
    private val imagesList: List<BannerBean> by lazy {
        return@lazy listOf(BannerBean(R.drawable.ic_ticket_detail_banner2), BannerBean(R.drawable.ic_ticket_detail_banner3))
    }

    // 为 true 时点击发票按钮查看发票，为 false 时跳转上传发票
    private var isNewTicket = true

    /**
     * Starts the banner with local drawables and builds a loading dialog that neither the back key
     * nor an outside touch can close, so in this code only DownloadCallback dismisses it.
     */
    override fun initData() {
        super.initData()
        initStatusBar()
        setToolbarTitle("开票详情")
        toolbar.setBackgroundColor(resources.getColor(R.color.white))
        // 加载banner数据
        banner.setImages(imagesList).setImageLoader(TicketBannerLoader()).start()
        banner.setOnBannerListener {
            onBannerClick(it)
        }
        loadDialog = LoadingDialog2(activityContext)
        loadDialog.setCanceledOnTouchOutside(false)
        loadDialog.setCancelable(false)
    }

    /**
     * Requests the invoice detail, then wires the tab bar and the scroll layout so that each
     * follows the other.
     */
    override fun initViews() {
        loadInvoiceDetail()
        tabLayout.selectedTabPosition
        tabLayout.setOnClickListener { view: View ->
            onTabLayoutClicked(view)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // onScrollChanged sets isScrolling before it selects a tab, so this check keeps
                // that programmatic selection from scrolling the layout back to the start of the
                // section.
                if (isScrolling.not()) {
                    // Positions 1 to 4 map to the four later sections. Position 0, a null tab or
                    // any other position scrolls to clGx.
                    val targetView = when (tab?.position) {
                        1 -> clYs
                        2 -> clXm
                        3 -> clHy
                        4 -> clZl
                        else -> clGx
                    }
                    csLayout.scrollToChild(targetView)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        csLayout.setOnVerticalScrollChangeListener { view, scrollY, oldScrollY, scrollState ->
            onScrollChanged(view, scrollY, oldScrollY, scrollState)
        }
    }

    /**
     * Shows the index of the selected tab as a toast.
     */
    fun onTabLayoutClicked(view: View) {
        showToast(tabLayout.selectedTabPosition.toString())
    }

    /**
     * Picks the tab for the current offset: the top selects 0 and the bottom selects 4. Otherwise
     * the offset is compared with the tops of clYs, clXm and clHy. For example, with tops 300, 800
     * and 1200, scrollY 500 falls in 301..800 and selects tab 2. A scrollY of 1500 matches no
     * range and leaves the selection as it is, so tab 4 is reached only at the bottom.
     */
    fun onScrollChanged(view: View?, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        val ysTop = clYs.top
        val xmTopOffset = clXm.top
        val hyTopOffset = clHy.top
        // Set before any selectTab below so the tab listener ignores these selections. It is
        // cleared only when a callback arrives with scroll state 0, so selections stay suppressed
        // until then.
        isScrolling = true

        if (csLayout.isScrollTop()) {
            tabLayout.selectTab(tabLayout.getTabAt(0))
        } else if (csLayout.isScrollBottom()) {
            tabLayout.selectTab(tabLayout.getTabAt(4))
        } else {
            // 根据滑动位置选中对应的Tab
            val currentScrollY = csLayout.scrollY
            when {
                currentScrollY in 1..ysTop -> tabLayout.selectTab(tabLayout.getTabAt(1))
                currentScrollY in ysTop + 1..xmTopOffset -> tabLayout.selectTab(tabLayout.getTabAt(2))
                currentScrollY in xmTopOffset + 1..hyTopOffset -> tabLayout.selectTab(tabLayout.getTabAt(3))
                else -> {
                }
            }
        }
        if (scrollState == 0) {
            isScrolling = false
        }
    }

    /**
     * Position 0 opens the guide screen. Position 1 opens the external tax app if it is installed,
     * and otherwise searches an app market for it. Any other position does nothing.
     */
    private fun onBannerClick(position: Int) {
        when (position) {
            0 -> {
                // 跳转开票引导页面
                TicketGuideActivity.Companion().start(this)
            }

            1 -> { //  安装电子税务局并跳转
                if (isGt4Installed()) {
                    val intent = Intent().apply {
                        component = ComponentName("cn.gov.chinatax.gt4.app", "cn.gov.chinatax.gt4.app.splash.SplashActivity")
                    }
                    startActivity(intent)
                } else {
                    val marketUri = Uri.parse("market://search?q=电子税务局")
                    val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                    // resolveActivity returns null when no installed app handles market: URIs; in
                    // that case a toast is shown instead of a launch.
                    if (marketIntent.resolveActivity(packageManager) != null) {
                        startActivity(marketIntent)
                    } else {
                        showToast("您的手机暂无应用市场，请下载后重试")
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and any
     * exception here is read as not installed.
     */
    private fun isGt4Installed(): Boolean {
        return try {
            packageManager.getPackageInfo("cn.gov.chinatax.gt4.app", 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Puts the text on the system clipboard as plain text under a fixed label and confirms with a
     * toast.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = activityContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        showToast("复制成功")
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun isImmersiveEnabled(): Boolean {
        return true
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ticket_detail
    }

    /**
     * Fetches the detail for the intent's invoiceCode. On success it fills the views and attaches
     * every click handler, so those views do nothing until the reply arrives.
     */
    private fun loadInvoiceDetail() {
        val params = HttpParams()
        params.put("invoiceCode", intent.getStringExtra("invoiceCode"))
        HttpClient.get<QueryMsg<SelfHashMap<String, Any>>>(ApiUrls.v1AppUrl + "driverInvoice/getDriverInvoiceDetail")
            .params(params).execute(object : LoadingCallback<QueryMsg<SelfHashMap<String, Any>>>(this@TicketDetailActivity, true) {
                override fun onError(desc: String) {
                    super.onError(desc)
                }

                override fun onFail(code: Int, desc: String) {
                    super.onFail(code, desc)
                }

                // The map's keys are copied into the views one by one. The company, truck code and
                // goods name texts set here are what the copy handlers below read back.
                override fun onSuccess(response: HttpResult<QueryMsg<SelfHashMap<String, Any>>>, desc: String) {
                    val invoiceDetail = response.getData().data
                    tvTicketCode.setMessageText(invoiceDetail.getAllString("invoiceCode"))
                    tvTaxAllAmount.setMessageText("¥${invoiceDetail.getDoubleDecimalString("taxAmount")}")
                    tvWaybillNum.setMessageText(invoiceDetail.getInteger("billCodeNum").toString())
                    tvCompanyName.text = invoiceDetail.getAllString("company")
                    tvCompanyCode.text = invoiceDetail.getAllString("companyCode")
                    tvTaxSourceName.text = invoiceDetail.getAllString("address")
                    tvInvoiceAmount.text = invoiceDetail.getDoubleDecimalString("invoiceAmount")
                    tvLoadAddress.text = invoiceDetail.getAllString("loadAddress")
                    tvUnloadAddress.text = invoiceDetail.getAllString("unloadAddress")
                    tvTruckCode.text = invoiceDetail.getAllString("truckCode")
                    tvTruckType.text = invoiceDetail.getAllString("transportType")
                    tvCarType.text = invoiceDetail.getAllString("transportCarType")
                    tvGoodsName.text = invoiceDetail.getAllString("goodsName")
                    tvUserName.text = invoiceDetail.getAllString("contractName")
                    tvTicketDetail.setMessageText("查看发票")
                    // Opens the waybill list for this invoice, passing the invoiceId and
                    // dataSourceCode from the same reply.
                    tvWaybillNum.clickWithTrigger {
                        // 跳转到运单明细
                        TicketWaybillListActivity.Companion().start(this@TicketDetailActivity, invoiceDetail.getInteger("invoiceId"), invoiceDetail.getInteger("dataSourceCode"))
                    }
                    // Every status except 2 and 3 switches the button to upload mode. Status 2 and 3
                    // leave isNewTicket as it was, which starts as true. The status text replaces the
                    // toolbar title.
                    val ticketToastStr = when (invoiceDetail.getInteger("invoiceStatus")) {
                        1 -> {
                            isNewTicket = false
                            tvTicketDetail.setMessageText("上传发票")
                            banner.visibility = View.VISIBLE
                            "开票中"
                        }

                        2 -> "待审核"
                        3 -> "已完成"
                        -1 -> {
                            // Status -1 also shows the rejection reason from invoiceDesc, and the
                            // button text asks for the invoice to be uploaded again.
                            isNewTicket = false
                            tvTicketDetail.setMessageText("重传发票")
                            tvRejection.visibility = View.VISIBLE
                            tvRejection.text = "驳回原因：" + invoiceDetail.getAllString("invoiceDesc")
                            "开票中（发票驳回）"
                        }

                        else -> {
                            isNewTicket = false
                            tvTicketDetail.setMessageText("上传发票")
                            banner.visibility = View.VISIBLE
                            "开票中"
                        }
                    }
                    setToolbarTitle(ticketToastStr)
                    // 发票详情按钮
                    tvTicketDetail.clickWithTrigger {
                        if (isNewTicket) {
                            val url = invoiceDetail.getAllString("opeaterUrl")
                            ImagePreviewDialog(this@TicketDetailActivity, url).show()
                        } else {
                            //跳转上传发票页面
                            UploadTicketActivity.start(this@TicketDetailActivity, invoiceDetail.getAllString("invoiceCode"), invoiceDetail.getAllString("opeaterUrl"))
                        }
                    }
                    // 设置点击事件以复制文本
                    tvCompanyName.clickWithTrigger {
                        // Copies the text the view shows rather than the map value, so the
                        // clipboard matches the screen.
                        val companyName = ViewUtil.getViewString(tvCompanyName)
                        copyToClipboard(companyName)
                    }
                    tvTruckCode.clickWithTrigger {
                        val truckCode = ViewUtil.getViewString(tvTruckCode)
                        copyToClipboard(truckCode)
                    }
                    tvGoodsName.clickWithTrigger {
                        val goodsName = ViewUtil.getViewString(tvGoodsName)
                        copyToClipboard(goodsName)
                    }
                    // Reads the code from the intent again rather than from the reply. A missing
                    // or empty code stops with a toast before the dialog is shown, because only
                    // DownloadCallback would dismiss it.
                    tvDownloadPic.clickWithTrigger {
                        // 下载协议
                        val code = intent.getStringExtra("invoiceCode")
                        if (code.isNullOrEmpty()) {
                            showToast("数据错误,请重试")
                            return@clickWithTrigger
                        }
                        loadDialog.show()
                        downloadContract(code)
                    }
                }
            })

    }

    // 下载协议图片到相册目录
    private fun downloadContract(invoiceCode: String) {
        // Saves into the shared Pictures directory under a name made of the current time in
        // milliseconds plus .jpg, so repeated downloads produce separate files.
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
        // 添加必要的请求头
        HttpClient.get<java.io.File>(ApiUrls.v1AppUrl + "driverInvoice/driverContractDownload?invoiceCode=" + invoiceCode)
            .headers("token", Constant.mPreManager.getAccess_token())
            .headers("client", "4")
            .headers("version", Constant.VERSION_NAME)
            .execute(DownloadCallback(downloadDir, this, "${System.currentTimeMillis()}.jpg"))
    }

    companion object {
        /**
         * A null context starts nothing. A null invoiceCode is still stored, and the download
         * click later shows its error toast.
         */
        fun launch(context: Context?, invoiceCode: String?) {
            context?.let {
                val intent = Intent(it, TicketDetailActivity::class.java)
                intent.putExtra("invoiceCode", invoiceCode)
                it.startActivity(intent)
            }
        }
    }

}

// the views of the layout, found by id
private val TicketDetailActivity.banner: Banner get() = findViewById(R.id.banner)
/**
 * Each of these getters calls findViewById on every access, so no view is cached and every read
 * does a lookup.
 */
private val TicketDetailActivity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
private val TicketDetailActivity.csLayout: ConsecutiveScrollerLayout get() = findViewById(R.id.csLayout)
/**
 * The five sections below are the scroll targets for tabs 0 to 4, in that order. The tops of clYs,
 * clXm and clHy also set the scroll ranges.
 */
private val TicketDetailActivity.clGx: View get() = findViewById(R.id.clGx)
private val TicketDetailActivity.clYs: View get() = findViewById(R.id.clYs)
private val TicketDetailActivity.clXm: View get() = findViewById(R.id.clXm)
private val TicketDetailActivity.clHy: View get() = findViewById(R.id.clHy)
private val TicketDetailActivity.clZl: View get() = findViewById(R.id.clZl)
private val TicketDetailActivity.tvTicketCode: InputLayout get() = findViewById(R.id.tvTicketCode)
private val TicketDetailActivity.tvTaxAllAmount: InputLayout get() = findViewById(R.id.tvTaxAllAmount)
private val TicketDetailActivity.tvWaybillNum: InputLayout get() = findViewById(R.id.tvWaybillNum)
private val TicketDetailActivity.tvTicketDetail: InputLayout get() = findViewById(R.id.tvTicketDetail)
private val TicketDetailActivity.tvCompanyName: TextView get() = findViewById(R.id.tvCompanyName)
private val TicketDetailActivity.tvCompanyCode: TextView get() = findViewById(R.id.tvCompanyCode)
private val TicketDetailActivity.tvTaxSourceName: TextView get() = findViewById(R.id.tvTaxSourceName)
private val TicketDetailActivity.tvInvoiceAmount: TextView get() = findViewById(R.id.tvInvoiceAmount)
private val TicketDetailActivity.tvLoadAddress: TextView get() = findViewById(R.id.tvLoadAddress)
private val TicketDetailActivity.tvUnloadAddress: TextView get() = findViewById(R.id.tvUnloadAddress)
private val TicketDetailActivity.tvTruckCode: TextView get() = findViewById(R.id.tvTruckCode)
private val TicketDetailActivity.tvTruckType: TextView get() = findViewById(R.id.tvTruckType)
private val TicketDetailActivity.tvCarType: TextView get() = findViewById(R.id.tvCarType)
private val TicketDetailActivity.tvGoodsName: TextView get() = findViewById(R.id.tvGoodsName)
private val TicketDetailActivity.tvUserName: TextView get() = findViewById(R.id.tvUserName)
private val TicketDetailActivity.tvRejection: TextView get() = findViewById(R.id.tvRejection)
/**
 * Tapping it downloads the contract image once the detail has loaded.
 */
private val TicketDetailActivity.tvDownloadPic: TextView get() = findViewById(R.id.tvDownloadPic)
