/*
 * Binds one evaluation row per item. The driver's name is masked down to its first character, and
 * the creation timestamp is reformatted to month and day. Each rating code is turned into text by
 * taking the first enum entry whose status equals it, with a null code read as 1. Three rating
 * texts are padded with full-width spaces to a shared width. A rating's text turns orange only
 * when it matches the comment filter selected on the item.
 */
package com.my.freight.activity.comment.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.my.freight.R
import com.my.freight.activity.comment.entity.CommentItemEntity
import com.my.freight.activity.comment.entity.CommentType
import com.my.freight.activity.comment.entity.FineStatus
import com.my.freight.activity.comment.entity.FreightStatus
import com.my.freight.activity.comment.entity.LoadStatus
import com.my.freight.activity.comment.entity.SatisfiedStatus
import com.my.freight.activity.comment.entity.TransStatus
import com.my.freight.activity.comment.entity.UnLoadStatus
import com.my.freight.activity.comment.entity.WaybillStatus
import com.my.freight.common.util.ImageGlideUtil
import com.my.freight.databinding.ItemAllCommentBinding
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import java.text.SimpleDateFormat
import java.util.Locale

class CommentAdapter : BaseViewBindingAdapter<CommentItemEntity, ItemAllCommentBinding>(
    ItemAllCommentBinding::inflate, R.layout.item_all_comment
) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewBindingHolder<ItemAllCommentBinding>,
        item: CommentItemEntity
    ) {
        with(holder.binding) {
            // The result depends only on enum descriptions, so it is the same for every row, yet
            // it is recomputed on each bind. Length is counted in chars, the same unit padEnd
            // uses.
            fun getMaxSentenceLen() = (UnLoadStatus.values().map { it.desc } +
                    LoadStatus.values().map { it.desc } +
                    FreightStatus.values().map { it.desc }).maxOf { it.length }

            // descriptions are padded with full-width spaces to this length so the columns line up
            val maxSenteceLen = getMaxSentenceLen()
            // The font is loaded from assets again every time a row is bound.
            tvSatisfaction.typeface = Typeface.createFromAsset(context.assets, "fonts/DingTalk JinBuTi.ttf")
            tvNickName.text = maskDriverName(item.driverName)
            tvTime.text = "发布于${item.createTime.formatCreateTime()}"
            ImageGlideUtil.instance(context).loadHeader(item.userImage, ivAvatar)
            // A null or unrecognised totalEva falls to the else branch and looks like PLEASED_EVA.
            // COMMONLY_EVA uses the same background but a different icon.
            if (item.totalEva == SatisfiedStatus.PLEASED_EVA.status) {
                clSatisfaction.setBackgroundResource(R.drawable.shape_fd8515_ffffff)
                ivSatisfaction.setImageResource(R.drawable.ic_list_satisfaction)
            } else if (item.totalEva == SatisfiedStatus.COMMONLY_EVA.status) {
                clSatisfaction.setBackgroundResource(R.drawable.shape_fd8515_ffffff)
                ivSatisfaction.setImageResource(R.drawable.ic_list_general_satisfaction)
            } else if (item.totalEva == SatisfiedStatus.DISSATISFIED_EVA.status) {
                clSatisfaction.setBackgroundResource(R.drawable.shape_ff999999_00ffffff)
                ivSatisfaction.setImageResource(R.drawable.ic_list_discontent)
            } else {
                clSatisfaction.setBackgroundResource(R.drawable.shape_fd8515_ffffff)
                ivSatisfaction.setImageResource(R.drawable.ic_list_satisfaction)
            }
            // If no entry matches, the text is set to null and the TextView shows nothing.
            tvSatisfaction.text =
                SatisfiedStatus.values().firstOrNull { it.status == (item.totalEva ?: 1) }?.desc

            suggestDescText.text =
                WaybillStatus.values().firstOrNull { it.status == (item.waybillEva ?: 1) }?.desc
            // padEnd only appends characters. For example, with a maximum of 8, a 5-character
            // description gains three U+3000 spaces. An unmatched code becomes eight spaces, so
            // the column width is kept.
            suggestText.text =
                (UnLoadStatus.values()
                    .firstOrNull { it.status == (item.unloadingEva ?: 1) }?.desc ?: "").padEnd(
                    maxSenteceLen, '\u3000'
                )

            // This compares the raw unloadingEva without the fallback to 1 used for the text, so a
            // null rating is never highlighted.
            val suggestColor = ContextCompat.getColor(
                context,
                if (item.currentSelectCommentType == CommentType.NoQueuing &&
                    item.unloadingEva == UnLoadStatus.NO_NEED_QUEUE_UP.status
                ) {
                    R.color.color_FD8515
                } else {
                    R.color.color_333333
                }
            )
            suggestText.setTextColor(suggestColor)

            // freightText holds the loading rating (LoadStatus), padded the same way. It turns
            // orange under NoQueuing when the rating is NO_NEED_QUEUE_UP.
            freightText.text =
                (LoadStatus.values()
                    .firstOrNull { it.status == (item.loadingEva ?: 1) }?.desc ?: "")
                    .padEnd(
                        maxSenteceLen, '\u3000'
                    )

            val freightColor = ContextCompat.getColor(
                context,
                if (item.currentSelectCommentType == CommentType.NoQueuing &&
                    item.loadingEva == LoadStatus.NO_NEED_QUEUE_UP.status
                ) {
                    R.color.color_FD8515
                } else {
                    R.color.color_333333
                }
            )
            freightText.setTextColor(freightColor)

            fineText.text =
                FineStatus.values().firstOrNull { it.status == (item.fineEva ?: 1) }?.desc

            satisfactionText.text =
                TransStatus.values().firstOrNull { it.status == (item.transEva ?: 1) }?.desc
            // The transport rating is highlighted only under the BadRoadCondition filter when it
            // is POOR_TRANS.
            val satisfactionTextColor = ContextCompat.getColor(
                context,
                if (item.currentSelectCommentType == CommentType.BadRoadCondition &&
                    item.transEva == TransStatus.POOR_TRANS.status
                ) {
                    R.color.color_FD8515
                } else {
                    R.color.color_333333
                }
            )
            satisfactionText.setTextColor(satisfactionTextColor)

            // fineDescText holds the freight settlement rating. It turns orange under
            // TimelySettlement when the rating is ON_TIME_SETTLEMENT.
            fineDescText.text =
                (FreightStatus.values().firstOrNull { it.status == (item.freightEva ?: 1) }?.desc
                    ?: "").padEnd(
                    maxSenteceLen, '\u3000'
                )
            val fineDescColor = ContextCompat.getColor(
                context,
                if (item.currentSelectCommentType == CommentType.TimelySettlement &&
                    item.freightEva == FreightStatus.ON_TIME_SETTLEMENT.status
                ) {
                    R.color.color_FD8515
                } else {
                    R.color.color_333333
                }
            )
            fineDescText.setTextColor(fineDescColor)

            // A null or empty suggestion shows the placeholder text instead of a blank line.
            loadDescText.text =
                if (item.suggestDesc.isNullOrEmpty()) "暂无"
                else item.suggestDesc
        }
    }

    /**
     * Keeps the first char and adds one '*' per remaining char, so a 3-char name becomes its first
     * char plus "**". A 1-char name gets no stars because 1..0 is empty. Null and empty strings
     * are returned as given.
     */
    fun maskDriverName(originName: String?) = originName?.run {
        if (isNotEmpty()) {
            val star = (1..(length - 1)).joinToString("") { "*" }
            "${get(0)}$star"
        } else {
            originName
        }
    }

    /**
     * Reads the full date-time pattern and writes only month and day. The elvis returns the
     * receiver only when it is null, because parse throws ParseException on text it cannot parse
     * rather than returning null.
     */
    fun String?.formatCreateTime(): String? {
        val f1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val f2 = SimpleDateFormat("MM月dd号", Locale.getDefault())
        val date = this?.let { f1.parse(it) }
        return date?.run { f2.format(this) } ?: this
    }
}
