/*
 * Shows the comments for one plan, with a row of comment-type chips, pull-to-refresh and load-more
 * paging. start() packs the source, order code, addresses and distance into extras. initialize
 * copies the source and order code into the view model, fills the header, registers LoadSir over
 * the refresh layout and requests the first page. initListeners turns the view model's LiveData
 * into UI updates: load status, ending refresh or load-more, replacing or appending items, the
 * no-more flag and rebuilding the chips. Clicking a chip sets viewModel.commentType, restyles the
 * old and new chips by their position in flType and reloads from offset 0. Chip views stay in the
 * same order as the commentTypes list.
 */
package com.my.freight.activity.comment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.kingja.loadsir.core.LoadService
import com.my.freight.R
import com.my.freight.activity.comment.adapter.CommentAdapter
import com.my.freight.activity.comment.base.BaseGxyViewBindActivity
import com.my.freight.activity.comment.entity.CommentType
import com.my.freight.activity.comment.entity.CommentTypeEntity
import com.my.freight.activity.comment.entity.FromSource
import com.my.freight.databinding.ActivityAllCommentBinding
import com.my.freight.databinding.ViewCommentTitleBinding
import ext.onClick as setOnSingleClickListener
import android.view.ViewGroup
import app.loading.LoadSirUtil

class AllCommentActivity :
    BaseGxyViewBindActivity<AllCommentViewModel, ActivityAllCommentBinding>() {
    /**
     * Wraps refreshLayout. Its retry callback refetches the first page with the full loading state
     * shown.
     */
    private lateinit var mLoadService: LoadService<Any>
    private lateinit var commentAdapter: CommentAdapter

    @SuppressLint("SetTextI18n")
    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.fromSource =
            intent.getSerializableExtra("from_source") as? FromSource
        // The order code is used both as the search keyword and as the plan number shown in the
        // header.
        viewModel.keyword = intent.getStringExtra("order_code")

        viewBinding.apply {
            mLoadService = LoadSirUtil.getLoadSir()
                .register(refreshLayout) {
                    viewModel.fetchSearchData(
                        isNeedShowLoad = true, isRefresh = true,
                        isFirst = true, start = 0
                    )
                }

            planCodeText.text = "计划编号：${intent.getStringExtra("order_code")}"

            val startLocation = intent.getStringExtra("start_address")
            startLocationText.text = startLocation
            val endLocation = intent.getStringExtra("end_address")
            endLocationText.text = endLocation
            val displayDistance = intent.getStringExtra("distance")
            infoText.text = "约 $displayDistance km"

            commentAdapter = CommentAdapter()
            commentList.adapter = commentAdapter
            // Pull-to-refresh reloads from offset 0 without the full-page loading view.
            refreshLayout.setOnRefreshListener {
                viewModel.fetchSearchData(
                    isNeedShowLoad = false, isRefresh = true,
                    isFirst = false, start = 0
                )
            }
            // The next page starts at the current item count. For example, with 20 items shown the
            // request uses start = 20.
            refreshLayout.setOnLoadMoreListener {
                val itemCount = commentList.adapter?.itemCount ?: 0
                viewModel.fetchSearchData(
                    isNeedShowLoad = false, isRefresh = false,
                    isFirst = false, start = itemCount
                )
            }
        }
        // Initial request. It matches the LoadSir retry: loading shown, refresh, first load,
        // offset 0.
        viewModel.fetchSearchData(isNeedShowLoad = true, isRefresh = true, isFirst = true, start = 0)
    }

    override fun initListeners() {
        super.initListeners()
        viewModel.loadStatus.observe(this) { status ->
            LoadSirUtil.showStatus(mLoadService, status)
        }
        viewModel.refreshLoading.observe(this) { isLoading ->
            if (!isLoading) {
                // Only a transition to false ends the refresh animation. A true value is ignored
                // here.
                viewBinding.refreshLayout.finishRefresh()
            }
        }
        viewModel.loadMoreLoading.observe(this) { isLoading ->
            if (!isLoading) {
                viewBinding.refreshLayout.finishLoadMore()
            }
        }
        // Refresh results replace the whole list. The scroll back to the top is posted 100 ms
        // later instead of running right away.
        viewModel.refreshComments.observe(this) { comments ->
            commentAdapter.setList(comments)
            viewBinding.commentList.postDelayed({
                viewBinding.commentList.scrollToPosition(0)
            }, 100)
        }
        // Load-more results are appended after the existing items.
        viewModel.moreComments.observe(this) { comments ->
            commentAdapter.addData(comments)
        }
        // With no more data the layout stops offering load-more until a later emission clears the
        // flag.
        viewModel.hasMore.observe(this) { hasMore ->
            viewBinding.refreshLayout.setNoMoreData(!hasMore)
        }
        // Every emission rebuilds all chips, so flType's child order always follows the list
        // order. The click handler's getChildAt lookups rely on this.
        viewModel.commentTypes.observe(this) { types ->
            flType.removeAllViews()
            types.forEach {
                flType.addView(createTypeView(it))
            }
        }
    }

    private fun createTypeView(commentTypeEntity: CommentTypeEntity): View {
        // Inflated against flowLayout for layout params but not attached. The caller adds the view
        // to flType.
        val viewTypeBinding = ViewCommentTitleBinding.inflate(
            layoutInflater,
            viewBinding.flowLayout, false
        )
        val title = viewTypeBinding.tvTitle
        val count = viewTypeBinding.tvCount
        val content = viewTypeBinding.clContent
        bindTypeView(title, count, content, commentTypeEntity)
        viewTypeBinding.root
            .setOnSingleClickListener {
                // Tapping the chip that is already selected does nothing, which avoids a needless
                // reload.
                if (viewModel.commentType == commentTypeEntity.commentType) {
                    return@setOnSingleClickListener
                }
                // The old type is saved before the overwrite. bindTypeView compares each chip with
                // viewModel.commentType, so restyling the old chip after the change draws it as
                // unselected.
                val oldCommentType = viewModel.commentType
                viewModel.commentType = commentTypeEntity.commentType

                // restore the style of the previously selected type
                viewModel.commentTypes.value?.find {
                    it.commentType == oldCommentType
                }?.let {
                    // The chip's child index equals the type's index in commentTypes. find has
                    // already confirmed that the type exists in the list.
                    val childAt = flType.getChildAt(
                        viewModel.commentTypes
                            .value?.map { it.commentType }?.indexOf(oldCommentType) ?: 0
                    )
                    bindTypeView(
                        childAt.findViewById(R.id.tvTitle),
                        childAt.findViewById(R.id.tvCount),
                        childAt.findViewById(R.id.clContent),
                        it
                    )
                }

                // highlight the newly selected type
                viewModel.commentTypes.value?.find {
                    it.commentType == commentTypeEntity.commentType
                }?.let {
                    // The same index lookup finds the new chip, which bindTypeView now draws as
                    // selected.
                    val childAt = flType.getChildAt(
                        viewModel.commentTypes
                            .value?.map { it.commentType }?.indexOf(commentTypeEntity.commentType) ?: 0
                    )
                    bindTypeView(
                        childAt.findViewById(R.id.tvTitle),
                        childAt.findViewById(R.id.tvCount),
                        childAt.findViewById(R.id.clContent),
                        it
                    )
                }
                // The new type is fetched from offset 0 as a first load, without the full-page
                // loading view.
                viewModel.fetchSearchData(
                    isNeedShowLoad = false,
                    isRefresh = true,
                    isFirst = true,
                    start = 0
                )
            }
        return viewTypeBinding.root
    }

    private fun bindTypeView(
        title: TextView,
        count: TextView,
        content: ConstraintLayout,
        commentTypeEntity: CommentTypeEntity
    ) {
        title.text = commentTypeEntity.commentType.title
        // Counts 0 to 99 are shown as they are, and 100 or more as "99+". For example, 100 becomes
        // "99+" while 42 stays "42".
        count.text = if (commentTypeEntity.count < 100) {
            commentTypeEntity.count.toString()
        } else {
            "99+"
        }
        // Only the ALL chip hides its count. Every other type shows one.
        count.visibility = if (commentTypeEntity.commentType != CommentType.ALL) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The selected style depends only on viewModel.commentType, so one call can draw a chip
        // either selected or unselected.
        content.setBackgroundResource(
            if (commentTypeEntity.commentType == viewModel.commentType) {
                R.drawable.shape_33fd8515_304
            } else {
                R.drawable.shape_fff2f5f9_304
            }
        )
        title.setTextColor(
            ContextCompat.getColor(
                this,
                if (commentTypeEntity.commentType == viewModel.commentType) {
                    R.color.color_FD8515
                } else {
                    R.color.color_333333
                }
            )
        )
        count.setTextColor(
            ContextCompat.getColor(
                this,
                if (commentTypeEntity.commentType == viewModel.commentType) {
                    R.color.color_FD8515
                } else {
                    R.color.color_6B7280
                }
            )
        )
    }

    companion object {
        fun start(context: Context?,
                   source: FromSource,
                   orderCode: String, startLocation: String?,
                   endLocation: String?, displayDistance:String?) {
            // A null context is silently ignored. The extra keys here must match the ones
            // initialize reads back.
            if (context != null) {
                val intent = Intent(context, AllCommentActivity::class.java)
                intent.putExtra("from_source", source)
                intent.putExtra("order_code", orderCode)
                intent.putExtra("start_address", startLocation)
                intent.putExtra("end_address", endLocation)
                intent.putExtra("distance", displayDistance)
                context.startActivity(intent)
            }
        }
    }

}

// the views of the layout, found by id
private val AllCommentActivity.flType: ViewGroup get() = findViewById(R.id.flType)
