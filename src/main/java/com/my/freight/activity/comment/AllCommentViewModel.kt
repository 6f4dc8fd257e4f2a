/*
 * Loads a paged, filterable list of freight comments and publishes the results through LiveData
 * for a screen to observe. fetchSearchData runs one request through launchRequest, sets the
 * loading flags, builds a query body from the filter state held here (fromSource, keyword,
 * commentType), then sends the items to refreshComments or moreComments. Callers set that state
 * before each call. On a first load it also publishes per-category counts, first as zeros and then
 * from the response. A failure resets the loading flag and clears hasMore.
 */
package com.my.freight.activity.comment

import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.dalvovex.logistics.network.request.apiService
import com.my.freight.activity.comment.entity.CommentEntity
import com.my.freight.activity.comment.entity.CommentItemEntity
import com.my.freight.activity.comment.entity.CommentParamsBodyEntity
import com.my.freight.activity.comment.entity.CommentType
import com.my.freight.activity.comment.entity.CommentTypeEntity
import com.my.freight.activity.comment.entity.FreightStatus
import com.my.freight.activity.comment.entity.FromSource
import com.my.freight.activity.comment.entity.LoadStatus
import com.my.freight.activity.comment.entity.SatisfiedStatus
import com.my.freight.activity.comment.entity.TransStatus
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest as request

class AllCommentViewModel : BaseViewModel() {
    /**
     * Sent as resource "1" only for GXY; any other value, null included, sends "2".
     */
    var fromSource: FromSource? = null
    var keyword: String? = null
    val commentTypes = MutableLiveData<List<CommentTypeEntity>>()
    /**
     * Selects which single filter field of the request body is filled; ALL fills none of them.
     */
    var commentType = CommentType.ALL
    /**
     * Used both to compute the requested length and to decide whether more pages exist.
     */
    private var pageSize = 15
    //下拉刷新状态控制
    val refreshLoading = MutableLiveData<Boolean>()
    //加载更多状态控制
    val loadMoreLoading = MutableLiveData<Boolean>()
    val refreshComments = MutableLiveData<List<CommentItemEntity>>()
    val moreComments = MutableLiveData<List<CommentItemEntity>>()
    val loadStatus = MutableLiveData<LoadContentStatus>()
    /**
     * True when the latest page returned at least pageSize items.
     */
    val hasMore = MutableLiveData<Boolean>()
    /**
     * 搜索相关
     */
    fun fetchSearchData(
        isFirst: Boolean,
        isRefresh: Boolean,
        isNeedShowLoad:Boolean,
        start:Int
    ) {

        // The first block performs the request and publishes data; the second runs if it fails.
        request({
            if (isFirst) {
                // Publishes all seven categories with zero counts before the request, so observers
                // get the tab list at once; real counts replace it after the response.
                commentTypes.value =
                    listOf(
                        CommentTypeEntity(CommentType.ALL, 0),
                        CommentTypeEntity(CommentType.Satisfaction, 0),
                        CommentTypeEntity(CommentType.Normal, 0),
                        CommentTypeEntity(CommentType.Dissatisfy, 0),
                        CommentTypeEntity(CommentType.NoQueuing, 0),
                        CommentTypeEntity(CommentType.TimelySettlement, 0),
                        CommentTypeEntity(CommentType.BadRoadCondition, 0)
                    )
            }
            if (isNeedShowLoad){
                loadStatus.value=LoadContentStatus.DEFAULT_LOADING
            }
            if (isRefresh) refreshLoading.value = true else loadMoreLoading.value = true
            // length is start plus pageSize, e.g. start 30 sends "45". At most one filter field is
            // non-null, the one matching commentType.
            val entity: CommentEntity = apiService.getComments(
                CommentParamsBodyEntity(
                    commonlyEva = if (commentType == CommentType.Normal) SatisfiedStatus.COMMONLY_EVA.status.toString() else null,
                    dissatisfiedEva = if (commentType == CommentType.Dissatisfy) SatisfiedStatus.DISSATISFIED_EVA.status.toString() else null,
                    length = (start + pageSize).toString(),//请求数量为起始位置加每页数量
                    noNeedQueueUp = if (commentType == CommentType.NoQueuing) LoadStatus.NO_NEED_QUEUE_UP.status.toString() else null,
                    onTimeSettlement = if (commentType == CommentType.TimelySettlement) FreightStatus.ON_TIME_SETTLEMENT.status.toString() else null,
                    orderCode = keyword,
                    pleasedEva = if (commentType == CommentType.Satisfaction) SatisfiedStatus.PLEASED_EVA.status.toString() else null,
                    poorTrans = if (commentType == CommentType.BadRoadCondition) TransStatus.POOR_TRANS.status.toString() else null,
                    resource = if (fromSource == FromSource.GXY) "1" else "2",
                    start = start.toString()
                )
            ).apiData()
            // A null list becomes empty, which gives hasMore false and, on refresh, the empty
            // state.
            val commentItemEntitys: List<CommentItemEntity> =
                entity.commentItemEntitys ?: ArrayList()
            // Tags each item with the filter that produced it.
            commentItemEntitys.forEach {
                it.currentSelectCommentType=commentType
            }
            // With pageSize 15, a page of 15 items sets true and a page of 14 sets false.
            hasMore.value = commentItemEntitys.size >= pageSize
            if (isFirst) {
                commentTypes.value = listOf(
                    CommentTypeEntity(CommentType.ALL, entity.total ?: 0),
                    CommentTypeEntity(CommentType.Satisfaction, entity.pleasedEva ?: 0),
                    CommentTypeEntity(CommentType.Normal, entity.commonlyEva ?: 0),
                    CommentTypeEntity(CommentType.Dissatisfy, entity.dissatisfiedEva ?: 0),
                    CommentTypeEntity(CommentType.NoQueuing, entity.noNeedQueueUp ?: 0),
                    CommentTypeEntity(CommentType.TimelySettlement, entity.onTimeSettlement ?: 0),
                    CommentTypeEntity(CommentType.BadRoadCondition, entity.poorTrans ?: 0)
                )
            }
            //如果下拉刷新
            if (isRefresh){
                // Only a refresh changes the page status; a load-more leaves it as it was.
                if (commentItemEntitys.isEmpty()){
                    loadStatus.value=LoadContentStatus.DEFAULT_EMPTY
                }else{
                    loadStatus.value=LoadContentStatus.SUCCESS
                }
            }
            //更新状态
            if (isRefresh) {
                refreshComments.value = commentItemEntitys
                refreshLoading.value = false
            } else {
                moreComments.value = commentItemEntitys
                loadMoreLoading.value = false
            }
        }, {
            // Only a failed refresh shows the error page; a failed load-more keeps the existing
            // content.
            if (isRefresh){
                loadStatus.value=LoadContentStatus.DEFAULT_ERROR
            }
            if (isRefresh) {
                refreshLoading.value = false
            } else {
                loadMoreLoading.value = false
            }
            // Any failure stops further load-more until the next successful request sets hasMore
            // again.
            hasMore.value = false
        })
    }
}
