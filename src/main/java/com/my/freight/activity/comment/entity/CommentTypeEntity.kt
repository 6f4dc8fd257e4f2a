/*
 * Pairs a CommentType with a count that can be updated in place.
 */
package com.my.freight.activity.comment.entity

import androidx.annotation.Keep

@Keep
data class CommentTypeEntity(
    val commentType: CommentType,
    //评论数量
    var count: Int
){

}
