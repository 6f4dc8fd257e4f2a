/*
 * Declares the comment and evaluation calls as suspending Retrofit methods, each answering in an
 * ApiResult envelope: getComments and submitEvaluation post a JSON body, while getComment posts a
 * single form field. The companion's map is empty, so every path here keeps its own success code
 * unchanged.
 */
package service

import com.my.freight.activity.comment.entity.CommentEntity
import com.my.freight.activity.comment.entity.CommentParamsBodyEntity
import com.my.freight.activity.comment.entity.MyCommentEntity
import com.my.freight.activity.comment.entity.SubmitEvaluationBodyEntity
import com.my.freight.network.api.ApiResult
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The Retrofit service of the comments (evaluation) calls, on ApiUrls.Base through NetworkApi.
 */
interface ApiService {

    /** A page of comments with the count of each kind. */
    @POST("v1/app/comment/getComments")
    suspend fun getComments(@Body body: CommentParamsBodyEntity): ApiResult<CommentEntity>

    /** The driver's own comment on a waybill. */
    @FormUrlEncoded
    @POST("v1/app/comment/getComment")
    suspend fun getComment(@Field("waybillCode") waybillCode: String?): ApiResult<MyCommentEntity>

    /**
     * The answer's data is typed Any, so callers can rely only on the envelope itself and not on
     * any particular payload shape.
     */
    @POST("v1/app/comment/submitEvaluation")
    suspend fun submitEvaluation(@Body body: SubmitEvaluationBodyEntity): ApiResult<Any>

    companion object {
        /**
         * The success code of each path (relative to ApiUrls.Base) whose success is not "1";
         * NetworkApi turns that code into "0". None of these paths has one.
         */
        @JvmStatic
        fun getStatusCodes(): Map<String, String> = emptyMap()
    }
}
