/*
 * Shows a read-only bottom sheet with the evaluation recorded for one waybill. newInstance stores
 * the waybill code, addresses and distance in delegated properties. initView fills the header from
 * them and registers a LoadSir service over clContent, initData asks MyEvaluateViewModel for the
 * comment, and setupObservers maps the returned codes onto status enums and texts. The load
 * service must exist before the loadStatus observer fires, which the base order initView,
 * initData, setupObservers ensures. Because LiveData hands its latest value to a newly added
 * observer, results posted before observing still reach the views.
 */
package com.my.freight.activity.comment.dialog

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.kingja.loadsir.core.LoadService
import com.my.freight.R
import com.my.freight.activity.comment.entity.FineStatus
import com.my.freight.activity.comment.entity.FreightStatus
import com.my.freight.activity.comment.entity.LoadStatus
import com.my.freight.activity.comment.entity.SatisfiedStatus
import com.my.freight.activity.comment.entity.TransStatus
import com.my.freight.activity.comment.entity.UnLoadStatus
import com.my.freight.activity.comment.entity.WaybillStatus
import com.my.freight.databinding.DialogMyEvaluateBinding
import delegate.ArgumentDelegates
import app.loading.LoadSirUtil
import ext.onClick as click

class MyEvaluateDialog :
    BaseCommentBottomVBDialogFragment<MyEvaluateViewModel, DialogMyEvaluateBinding>() {

    /**
     * Assigned in initView; the loadStatus observer and the retry path both depend on it.
     */
    lateinit var mLoadService: LoadService<Any>

    val viewCacheMap = mutableMapOf<Int, View?>()

    private var waybillCode by ArgumentDelegates.argument<String>()

    private var startAddress by ArgumentDelegates.argument<String>()

    private var endAddress by ArgumentDelegates.argument<String>()

    private var distance by ArgumentDelegates.argument<String>()

    companion object {
        // Start, end and distance may be null; the waybill code is required.
        fun newInstance(
            waybillCode: String,
            startAddress: String?,
            endAddress: String?,
            distance: String?
        ): MyEvaluateDialog {
            val fragment = MyEvaluateDialog()
            fragment.waybillCode = waybillCode
            fragment.startAddress = startAddress
            fragment.endAddress = endAddress
            fragment.distance = distance
            return fragment
        }
    }

    override fun setupObservers() {

        mViewModel.run {
            loadStatus.observe(this@MyEvaluateDialog) {
                LoadSirUtil.showStatus(mLoadService, it)
            }
            comment.observe(this@MyEvaluateDialog) {

                mViewBind.run {

                    // Picks icon and label from the overall rating; any code other than the three
                    // known ones, null included, shows the pleased icon and text.
                    when (it.totalEva) {
                        SatisfiedStatus.PLEASED_EVA.status -> {
                            // context is null once the fragment is detached; then only the icon
                            // update is skipped, while the label is still set.
                            context?.apply {
                                tvSatisfaction.setCompoundDrawablesWithIntrinsicBounds(
                                    null, ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_satisfaction_sel
                                    ), null, null
                                )
                            }
                            tvSatisfaction.text = SatisfiedStatus.PLEASED_EVA.desc
                        }
                        SatisfiedStatus.COMMONLY_EVA.status -> {
                            context?.apply {
                                tvSatisfaction.setCompoundDrawablesWithIntrinsicBounds(
                                    null, ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_general_satisfaction_sel
                                    ), null, null
                                )
                            }
                            tvSatisfaction.text = SatisfiedStatus.COMMONLY_EVA.desc
                        }
                        SatisfiedStatus.DISSATISFIED_EVA.status -> {
                            context?.apply {
                                tvSatisfaction.setCompoundDrawablesWithIntrinsicBounds(
                                    null, ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_discontent_sel
                                    ), null, null
                                )
                            }
                            tvSatisfaction.text = SatisfiedStatus.DISSATISFIED_EVA.desc
                        }
                        else -> {
                            context?.apply {
                                tvSatisfaction.setCompoundDrawablesWithIntrinsicBounds(
                                    null, ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_satisfaction_sel
                                    ), null, null
                                )
                            }
                            tvSatisfaction.text = SatisfiedStatus.PLEASED_EVA.desc
                        }
                    }

                    // Each sub-rating that is null is looked up as code 1; if no enum constant
                    // carries the code, find returns null and the text view is cleared. E.g.
                    // waybillEva = null gives code 1, which selects the WaybillStatus whose status
                    // is 1, if one exists.
                    val waybillStatus =
                        WaybillStatus.values().find { status -> status.status == (it.waybillEva ?: 1) }

                    tvWaybillDesc.text = waybillStatus?.desc

                    val unLoadStatus =
                        UnLoadStatus.values().find { status -> status.status == (it.unloadingEva ?: 1) }

                    tvUnLoadDesc.text = unLoadStatus?.desc

                    val fineStatus = FineStatus.values()
                        .find { status -> status.status == (it.fineEva ?: 1) }

                    tvFineDesc.text = fineStatus?.desc

                    val loadStatus =
                        LoadStatus.values().find { status -> status.status == (it.loadingEva ?: 1) }

                    tvLoadDesc.text = loadStatus?.desc

                    val transStatus =
                        TransStatus.values().find { status -> status.status == (it.transEva ?: 1) }

                    tvTrafficDesc.text = transStatus?.desc

                    val freightStatus =
                        FreightStatus.values().find { status -> status.status == (it.freightEva ?: 1) }

                    tvFreightDesc.text = freightStatus?.desc

                    // A null or empty suggestion shows the placeholder 暂无.
                    tvSuggestDesc.text =
                        if (it.suggestDesc.isNullOrEmpty()) "暂无" else it.suggestDesc

                }

            }
        }

    }

    override fun initData() {
        mViewModel.fetchComment(waybillCode)
    }

    override fun initView() {
        mViewBind.run {

            // The lambda is LoadSir's reload callback, which re-requests the same waybill when the
            // user taps the error state.
            mLoadService = LoadSirUtil.getLoadSir().register(clContent) {
                mViewModel.fetchComment(waybillCode)
            }

            tvPlanCode.text = "计划编号：" + waybillCode
            tvStartLocation.text = startAddress
            tvEndLocation.text = endAddress
            // With distance "12.5" this shows "约 12.5 km".
            tvPlanTag.text = "约 " + distance + " km"

            tvClose.click {
                dismiss()
            }
        }

    }

    /**
     * 清除缓存
     */
    override fun clearViewCache() {
        // Replaces the base implementation, so only viewCacheMap is emptied here; the base
        // onDestroyView also reaches this override.
        viewCacheMap.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Uses a fixed tag, so the shown fragment can be found again with
        // findFragmentByTag("MyEvaluateDialog").
        super.show(fragmentManager, "MyEvaluateDialog")
    }

}
