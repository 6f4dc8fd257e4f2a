/*
 * Base view model for table screens: subclasses supply fetch, insert and update bodies, and the
 * public methods run them through launchRequest with a loading message shown first. Each method
 * hides loading after its body returns, and its second block passed to launchRequest hides it too.
 * Insert and update also publish their outcome through insertSuccess or updateSuccess.
 */
package com.dalvovex.common.common.table

import androidx.lifecycle.MutableLiveData
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

abstract class BaseTableViewModel: BaseViewModel() {

    /**
     * Receives the arguments of fetchTableData unchanged, spread back out from its vararg.
     */
    abstract suspend fun doFetch(vararg any: Any)


    abstract suspend fun doInsert(param: Map<String, Any>?)
    abstract suspend fun doUpdate(param: Map<String, Any>?)

    /**
     * True once doUpdate returns normally, and false when updateUserData's second block runs;
     * insertSuccess works the same way for inserts.
     */
    val updateSuccess = MutableLiveData<Boolean>()
    val insertSuccess = MutableLiveData<Boolean>()


    fun fetchTableData(vararg params: Any) {
        launchRequest({
            loadingState().showLoading().value = "加载中..."
            doFetch(*params)
            loadingState().hideLoading().value = true
        }, {
            loadingState().hideLoading().value = true
        })
    }

    fun insertUserData(param: Map<String, Any?>?) {
        launchRequest({
            loadingState().showLoading().value = "提交中..."
            // Null values become empty strings and key order is kept, so {a=null, b=2} becomes
            // {a="", b=2}. A null param yields an empty map, so doInsert is never called with
            // null.
            val map = LinkedHashMap<String, Any>()
            param?.let {
                for ((k, v) in it) {
                    map[k] = v ?: ""
                }
            }
            doInsert(map)
            // Not reached if doInsert throws, so true is only posted after a completed insert.
            insertSuccess.value = true
            loadingState().hideLoading().value = true
        }, {
            insertSuccess.value = false
            loadingState().hideLoading().value = true
        })
    }

    fun updateUserData(param: Map<String, Any?>?) {
        launchRequest({
            loadingState().showLoading().value = "提交中..."
            val map = LinkedHashMap<String, Any>()
            param?.let {
                for ((k, v) in it) {
                    map[k] = v ?: ""
                }
            }
            doUpdate(map)
            updateSuccess.value = true
            loadingState().hideLoading().value = true
        }, {
            updateSuccess.value = false
            loadingState().hideLoading().value = true
        })
    }
}
