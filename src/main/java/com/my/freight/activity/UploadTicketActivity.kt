/*
 * Lets the user pick or photograph an invoice image and upload it together with an invoice code.
 * The code and an optional preview URL come in as intent extras set by start(), and initData wires
 * the picker, upload button and result dialog. A picked image returns through onActivityResult,
 * which stores its path in ticketImagePath and shows it. The upload button reads that field before
 * uploadTicket posts the compressed file. Only a successful response opens UploadTicketDialog,
 * whose buttons end this screen.
 */
package com.my.freight.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.codec.ApiUrls
import app.net.LoadingCallback
import com.bumptech.glide.Glide
import com.lzy.okgo.model.HttpParams
import com.my.freight.R
import com.my.freight.common.base.BaseActivity
import com.my.freight.common.https.enpty.QueryMsg
import com.my.freight.common.util.PickImage
import app.dialog.UploadTicketDialog
import app.model.HttpResult
import http.HttpClient
import app.ui2.PhotoPickDialog
import win.smartown.android.library.certificateCamera.CameraActivity
import java.io.File

class UploadTicketActivity : BaseActivity() {


    /**
     * Starts empty, so the upload button refuses to send until onActivityResult stores a path. The
     * preview loaded from opeaterUrl never sets this field.
     */
    private var ticketImagePath: String? = ""

    companion object UploadTicketLauncher {
        /**
         * Does nothing when context is null. Either extra may be null; initData and uploadTicket
         * read them back under these same keys.
         */
        fun start(context: Context?, invoiceCode: String?, opeaterUrl: String?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, UploadTicketActivity::class.java)
            intent.putExtra("invoiceCode", invoiceCode)
            intent.putExtra("opeaterUrl", opeaterUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initData and used only by uploadTicket's success callback, so it must be set
     * before any upload completes.
     */
    private lateinit var ticketUploadDialog: UploadTicketDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_ticket
    }

    override fun isImmersiveEnabled(): Boolean {
        return true
    }

    override fun initViews() {
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    private lateinit var imageDialogPicket: PhotoPickDialog

    override fun initData() {
        super.initData()

        initStatusBar()
        setToolbarTitle("上传发票")
        imageDialogPicket = PhotoPickDialog(this)

        toolbar.setBackgroundColor(resources.getColor(R.color.white))

        findViewById<ImageView>(R.id.ivTicketBg).setOnClickListener {
            // The dialog gets the current path. Its result comes back through onActivityResult,
            // not through this listener.
            imageDialogPicket.showPickDialog(ticketImagePath)
        }
        findViewById<TextView>(R.id.tvUpload).setOnClickListener {
            // Guards against null and empty paths alike, so no request is sent without a picked
            // image.
            if (ticketImagePath.isNullOrEmpty()) {
                showToast("请选择发票图片")
                return@setOnClickListener
            }
            uploadTicket()
        }

        // Both dialog buttons finish this activity. The detail button first launches
        // TicketDetailActivity with the same invoiceCode extra.
        ticketUploadDialog = UploadTicketDialog(this).apply {
            setOnBackListener {
                this@UploadTicketActivity.finish()
            }
            setOnDetailListener {
                TicketDetailActivity.launch(
                    this@UploadTicketActivity,
                    this@UploadTicketActivity.intent.getStringExtra("invoiceCode")
                )
                this@UploadTicketActivity.finish()
            }
        }


        // A non-empty URL only fills the preview with the image already on record. Uploading still
        // requires picking a new image.
        val opeaterUrl = intent.getStringExtra("opeaterUrl") ?: ""
        if (opeaterUrl.isNotEmpty()) {
            Glide.with(this)
                .load(opeaterUrl)
                .centerCrop()
                .into(findViewById<ImageView>(R.id.ivTicketBg))
        }
    }

    /**
     * 上传发票
     */
    private fun uploadTicket() {
        // invoiceCode is taken straight from the launch intent and may be null if start() was
        // given null.
        val params = HttpParams()
        params.put("invoiceCode", intent.getStringExtra("invoiceCode"))

        // The file sent is the compressed copy produced from ticketImagePath, not the original
        // picked file.
        params.put("file", PickImage.compressImage(ticketImagePath, 5000))
        HttpClient
            .post<QueryMsg<String>>(ApiUrls.v1AppUrl + "driverInvoice/uploadDriverInvoiceFile")
            .params(params)
            .execute(object : LoadingCallback<QueryMsg<String>>(this, true) {
                override fun onError(desc: String) {
                    super.onError(desc)
                }

                override fun onFail(code: Int, desc: String) {
                    super.onFail(code, desc)
                }

                // onError and onFail only defer to the base callback. This success branch is the
                // only place the result dialog appears.
                override fun onSuccess(response: HttpResult<QueryMsg<String>>, desc: String) {
                    ticketUploadDialog.show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or capture leaves the stored path and preview unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // picked from the gallery
                100 -> {
                    ticketImagePath = PhotoPickDialog.getImagePath(this, data?.data)
                }
                // taken with the system camera
                1000 -> {
                    ticketImagePath = Uri.fromFile(File(PhotoPickDialog.pendingPhotoPath)).path
                }
                // taken with the certificate camera
                19 -> {
                    ticketImagePath = CameraActivity.getResult(data)
                }
            }
            // Runs for every OK result, including request codes not listed above. In that case the
            // previous ticketImagePath is simply reloaded.
            Glide.with(this)
                .load(ticketImagePath)
                .centerCrop()
                .into(findViewById<ImageView>(R.id.ivTicketBg))
        }
    }

}
