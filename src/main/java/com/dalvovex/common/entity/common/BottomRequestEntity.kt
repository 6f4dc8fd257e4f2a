/*
 * A request entity wrapping a nullable list of SearchVoList entries.
 */
package com.dalvovex.common.entity.common

import androidx.annotation.Keep

@Keep
data class BottomRequestEntity(val searchVoList: List<SearchVoList>?)
