/*
 * Checks BaseCommonListFragmentViewModel's paging with a subclass whose fetchOrderList records
 * each page asked for. It answers with a fixed number of rows and a chosen code. The test then
 * reads the ViewModel's LiveData for the load status, the new or appended rows, and the load-more
 * flags.
 */
package com.dalvovex.common.common.activitylist

import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.my.freight.network.api.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import startup.Bootstrapper

/**
 * The shop's order list pages through this ViewModel: the list's page 0 is the server's page 1,
 * a full page lets the user load more, and a refused first load shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class BaseCommonListFragmentViewModelTest {

    /**
     * rows is the number of rows each answer carries. code "0" gives the success path, and any
     * other code, such as "-1", gives the refused path.
     */
    private class Orders(val rows: Int, val code: String = "0") : BaseCommonListFragmentViewModel<String>() {
        val pagesAsked = mutableListOf<Int>()

        override suspend fun fetchOrderList(page: Int, keyword: String?, args: Array<out Any>): ApiResult<List<String>> {
            pagesAsked += page
            return ApiResult(code, "无权限", List(rows) { "order$it" }, rows)
        }
    }

    @Before
    fun start() {
        // Gives the ViewModel its app context and network-state manager before any request.
        Bootstrapper.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun pagesCountFromOneAndAFullPageAllowsMore() {
        val full = Orders(10)
        // The third argument is the list page: 0 and then 1 ask the server for pages 1 and 2.
        full.requestData(true, false, 0, null, arrayOf(1))
        full.requestData(false, false, 1, null, arrayOf(1))
        assertEquals(listOf(1, 2), full.pagesAsked)
        assertEquals(LoadContentStatus.SUCCESS, full.getLoadStatus().value)
        // The first load's rows land in newData and the second load's rows in appendData.
        assertEquals(10, full.getNewData().value?.size)
        assertEquals(10, full.getAppendData().value?.size)
        // A full page of ten keeps load-more enabled, and load-more is no longer loading once the
        // answer is in.
        assertEquals(true, full.getLoadMoreEnabled().value)
        assertEquals(false, full.getLoadMoreLoading().value)

        val last = Orders(3)
        // Three rows, fewer than ten, turn load-more off and leave refreshLoading false.
        last.requestData(false, true, 0, null, arrayOf(1))
        assertEquals(false, last.getLoadMoreEnabled().value)
        assertEquals(false, last.getRefreshLoading().value)

        val empty = Orders(0)
        empty.requestData(true, false, 0, null, arrayOf(1))
        // A successful first load with no rows shows the empty state, not the error state.
        assertEquals(LoadContentStatus.DEFAULT_EMPTY, empty.getLoadStatus().value)

        val refused = Orders(0, code = "-1")
        refused.requestData(true, false, 0, null, arrayOf(1))
        // A refused code shows the error state, even though it also has no rows.
        assertEquals(LoadContentStatus.DEFAULT_ERROR, refused.getLoadStatus().value)
    }
}
