/*
 * Empty type; @Keep stops shrinking from removing or renaming it.
 */
package com.dalvovex.common.entity.common

import androidx.annotation.Keep

@Keep
class SearchVoList
