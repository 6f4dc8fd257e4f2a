/*
 * Runs a screen where a driver rates one waybill: it shows the waybill code, route and distance
 * taken from the launching intent, and collects an overall rating, six category choices and a
 * free-text suggestion. The three overall-rating views set the `evaluation` field and redraw
 * through `refreshEvaluationViews`, while the checkbox fills or clears all six radio groups at
 * once. Submit checks the overall rating first and then each group in a fixed order, and stops
 * with a toast at the first one left blank. Only when every check passes does it map each choice
 * to a status value and call `viewModel.submitEvaluate`. The screen closes after the view model
 * reports success through `submitted`.
 */
package com.my.freight.activity.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.my.freight.R
import com.my.freight.activity.comment.base.BaseGxyViewBindActivity
import com.my.freight.activity.comment.entity.ComprehensiveEvaluation
import com.my.freight.activity.comment.entity.FineStatus
import com.my.freight.activity.comment.entity.FreightStatus
import com.my.freight.activity.comment.entity.FromSource
import com.my.freight.activity.comment.entity.LoadStatus
import com.my.freight.activity.comment.entity.SatisfiedStatus
import com.my.freight.activity.comment.entity.TransStatus
import com.my.freight.activity.comment.entity.UnLoadStatus
import com.my.freight.activity.comment.entity.WaybillStatus
import com.my.freight.databinding.ActivityEvaluateBinding
import event.EventMessage
import app.freight.SoftKeyboardObserver
import org.greenrobot.eventbus.EventBus
import ext.onClick
import com.my.freight.common.util.ToastUtils.showToast

class EvaluateActivity : BaseGxyViewBindActivity<EvaluateViewModel, ActivityEvaluateBinding>() {
    /**
     * Stays null until one of the three overall-rating views is tapped, and submit refuses to
     * proceed while it is null.
     */
    private var evaluation: ComprehensiveEvaluation? = null

    /**
     * The body runs inside the binding's `run`, so bare view names such as `keyboardView` resolve
     * against the binding.
     */
    override fun initialize(savedInstanceState: Bundle?) = mViewBind.run {
        // Pad the bottom by the keyboard height so the message input stays visible
        SoftKeyboardObserver.attach(this@EvaluateActivity, object : SoftKeyboardObserver.KeyboardListener {
            // A spacer view is sized to the keyboard height and collapses back to zero when the
            // keyboard hides.
            override fun onKeyboardHidden(height: Int) {
                keyboardView.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = 0
                }
            }

            override fun onKeyboardShown(height: Int) {
                keyboardView.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.height = height
                }
                // Posting queues the scroll instead of running it inside the callback, so it comes
                // after the spacer's new height has been requested, and the content moves up by
                // the same number of pixels the keyboard covers.
                consecutiveScrollerLayout.post {
                    consecutiveScrollerLayout.scrollBy(0, height)
                }
            }
        })
        // `getStringExtra` returns null for a missing key, and a Kotlin string template renders
        // null as the text "null".
        planCodeTextView.text = "运单编号：${intent.getStringExtra("waybill_code")}"
        startLocationTextView.text = intent.getStringExtra("start_address")
        endLocationTextView.text = intent.getStringExtra("end_address")
        // For example, a distance extra of "12" shows as "约 12 km".
        extraTextView.text = "约 ${intent.getStringExtra("distance")} km"

        // The watcher receives the whole binding so it can write to the counter view on every
        // edit.
        messageEditText.addTextChangedListener(WordCountWatcher(this))
        // Checking the box selects the favourable option in every group. Unchecking it clears all
        // six, so an immediate submit would then stop at the waybill group.
        allGoodsEvaluateCheckBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                waybillRadioGroup.check(R.id.rbAddressCorrect)
                unLoadRadioGroup.check(R.id.rbUnLoadNoQueue)
                loadRadioGroup.check(R.id.rbLoadNoQueue)
                trafficRadioGroup.check(R.id.rbUnBlocked)
                fineRadioGroup.check(R.id.rbNo)
                freightRadioGroup.check(R.id.rbTimelySettlement)
            } else {
                listOf(
                    waybillRadioGroup,
                    unLoadRadioGroup,
                    loadRadioGroup,
                    trafficRadioGroup,
                    fineRadioGroup,
                    freightRadioGroup,
                ).forEach { it.clearCheck() }
            }
        }

        // Each tap sets the rating and redraws all three views, so only the chosen one looks
        // selected. Tapping the same view again keeps it selected.
        discontentTextView.onClick {
            evaluation = ComprehensiveEvaluation.DISCONTENT
            refreshEvaluationViews()
        }
        normalTextView.onClick {
            evaluation = ComprehensiveEvaluation.NORMAL
            refreshEvaluationViews()
        }
        satisfactionTextView.onClick {
            evaluation = ComprehensiveEvaluation.SATISFACTION
            refreshEvaluationViews()
        }
        submitBgView.onClick {
            // Copying the mutable property into a local val lets the null check smart-cast `eva`
            // for the `when` below.
            val eva = evaluation
            if (eva == null) {
                showToast(this@EvaluateActivity, "总体评价未填写")
                return@onClick
            }

            // `checkedRadioButtonId` is -1 when the group has nothing checked. The groups are
            // checked in the order waybill, unload, load, traffic, fine, freight.
            var checkedId = waybillRadioGroup.checkedRadioButtonId
            if (checkedId == -1) {
                showToast(this@EvaluateActivity, "运单评价未填写")
                return@onClick
            }

            checkedId = unLoadRadioGroup.checkedRadioButtonId
            if (checkedId == -1) {
                showToast(this@EvaluateActivity, "卸货评价未填写")
                return@onClick
            }
            checkedId = loadRadioGroup.checkedRadioButtonId
            if (checkedId == -1) {
                showToast(this@EvaluateActivity, "装货评价未填写")
                return@onClick
            }
            checkedId = trafficRadioGroup.checkedRadioButtonId
            if (checkedId == -1) {
                showToast(this@EvaluateActivity, "交通评价未填写")
                return@onClick
            }
            checkedId = fineRadioGroup.checkedRadioButtonId
            if (checkedId == -1) {
                showToast(this@EvaluateActivity, "罚款评价未填写")
                return@onClick
            }
            checkedId = freightRadioGroup.checkedRadioButtonId
            if (checkedId == -1) {
                showToast(this@EvaluateActivity, "运费评价未填写")
                return@onClick
            }

            // Each rating is sent as its enum's `status` value converted to a String.
            viewModel.submitEvaluate(
                waybillCode =  intent.getStringExtra("waybill_code"),
                waybillResource = if (intent.getSerializableExtra("from_source") as? FromSource == FromSource.GXY) "1" else "2",
                driverName = intent.getStringExtra("driver_name"),
                driverTel =  intent.getStringExtra("driver_tel"),
                driverId = intent.getStringExtra("driver_id"),
                totalEva = when (eva) {
                    // Only NORMAL and DISCONTENT are matched by name, so SATISFACTION reaches the
                    // `else` branch and maps to PLEASED_EVA.
                    ComprehensiveEvaluation.NORMAL -> SatisfiedStatus.COMMONLY_EVA
                    ComprehensiveEvaluation.DISCONTENT -> SatisfiedStatus.DISSATISFIED_EVA
                    else -> SatisfiedStatus.PLEASED_EVA
                }.status.toString(),
                waybillEva = when (waybillRadioGroup.checkedRadioButtonId) {
                    // The checks above guarantee that some button is checked. The `else` branches
                    // in these mappings only apply to an id that none of the listed cases name.
                    R.id.rbAddressCorrect -> WaybillStatus.ADDRESS_CORRECT
                    R.id.rbAddressError -> WaybillStatus.ERROR_ADDRESS
                    R.id.rbAddressInconformity -> WaybillStatus.ADDRESS_NO_MATCH
                    else -> WaybillStatus.ADDRESS_CORRECT
                }.status.toString(),
                unloadingEva = when (unLoadRadioGroup.checkedRadioButtonId) {
                    R.id.rbUnLoadNeedQueue -> UnLoadStatus.NEED_QUEUE_UP
                    R.id.rbUnLoadNoQueue -> UnLoadStatus.NO_NEED_QUEUE_UP
                    R.id.rbUnLoadTimeQueue -> UnLoadStatus.LONG_TINE_QUEUE
                    else -> UnLoadStatus.NO_NEED_QUEUE_UP
                }.status.toString(),
                loadingEva = when (loadRadioGroup.checkedRadioButtonId) {
                    R.id.rbLoadNeedQueue -> LoadStatus.NEED_QUEUE_UP
                    R.id.rbLoadNoQueue -> LoadStatus.NO_NEED_QUEUE_UP
                    R.id.rbLoadTimeQueue -> LoadStatus.LONG_TINE_QUEUE
                    else -> LoadStatus.NO_NEED_QUEUE_UP
                }.status.toString(),
                transEva = when (trafficRadioGroup.checkedRadioButtonId) {
                    R.id.rbBadRoadCondition -> TransStatus.POOR_TRANS
                    R.id.rbBlock -> TransStatus.CONGESTION_TRANS
                    R.id.rbUnBlocked -> TransStatus.OPEN_TRANS
                    else -> TransStatus.OPEN_TRANS
                }.status.toString(),
                fineEva = when (fineRadioGroup.checkedRadioButtonId) {
                    R.id.rbIllegalShooting -> FineStatus.ILLEGAL_FILMING
                    R.id.rbNo -> FineStatus.NO_FINE
                    R.id.rbTrafficFine -> FineStatus.TRANS_FINE
                    R.id.rbTrafficPoliceFine -> FineStatus.TRANS_POLICE_FINE
                    else -> FineStatus.NO_FINE
                }.status.toString(),
                freightEva = when (freightRadioGroup.checkedRadioButtonId) {
                    R.id.rbLateSettlement -> FreightStatus.NO_ON_TIME_SETTLEMENT
                    R.id.rbTimelySettlement -> FreightStatus.ON_TIME_SETTLEMENT
                    else -> FreightStatus.ON_TIME_SETTLEMENT
                }.status.toString(),
                suggestDesc = messageEditText.text.toString(),
            )
        }
    }

    /**
     * Only a true emission acts, and false values are ignored.
     */
    override fun initListeners() {
        super.initListeners()
        viewModel.submitted.observe(this) {
            if (it) {
                showToast(this, "评价成功，积分已发放")
                // Posts an `EventMessage` with code 608 to every EventBus subscriber before the
                // screen finishes.
                EventBus.getDefault().post(EventMessage(608))
                this.finish()
            }
        }
    }

    /**
     * Recolours the three views and swaps their top drawables, so that only the view matching
     * `evaluation` gets the selected colour and icon. When `evaluation` is null, all three show as
     * unselected.
     */
    private fun refreshEvaluationViews() {
        val select = ContextCompat.getColor(this, R.color.color_333333)
        val unselect = ContextCompat.getColor(this, R.color.color_666666)
        mViewBind.discontentTextView.setTextColor(if (evaluation == ComprehensiveEvaluation.DISCONTENT) select else unselect)
        mViewBind.normalTextView.setTextColor(if (evaluation == ComprehensiveEvaluation.NORMAL) select else unselect)
        mViewBind.satisfactionTextView.setTextColor(if (evaluation == ComprehensiveEvaluation.SATISFACTION) select else unselect)
        mViewBind.discontentTextView.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(this, if (evaluation == ComprehensiveEvaluation.DISCONTENT) R.drawable.ic_discontent_sel else R.drawable.ic_discontent_unsel), null, null)
        mViewBind.normalTextView.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(this, if (evaluation == ComprehensiveEvaluation.NORMAL) R.drawable.ic_general_satisfaction_sel else R.drawable.ic_general_satisfaction_unsel), null, null)
        mViewBind.satisfactionTextView.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(this, if (evaluation == ComprehensiveEvaluation.SATISFACTION) R.drawable.ic_satisfaction_sel else R.drawable.ic_satisfaction_unsel), null, null)
    }

    companion object {
        /**
         * Returns silently for a null context. The extra keys written here must match the keys
         * `initialize` and the submit handler read. `source` is an enum and therefore
         * Serializable, which is why it is read back with `getSerializableExtra`.
         */
        fun start(context: Context?, source: FromSource, waybillCode: String, startAddress: String?, endAddress: String?,
                  distance: String?, driverName: String?, driverTel: String?, driverId: String?) {
            context ?: return
            context.startActivity(Intent(context, EvaluateActivity::class.java).apply {
                putExtra("from_source", source)
                putExtra("waybill_code", waybillCode)
                putExtra("start_address", startAddress)
                putExtra("end_address", endAddress)
                putExtra("distance", distance)
                putExtra("driver_name", driverName)
                putExtra("driver_tel", driverTel)
                putExtra("driver_id", driverId)
            })
        }
    }
}

// the binding under the name this screen reads it by
private val EvaluateActivity.mViewBind get() = viewBinding
