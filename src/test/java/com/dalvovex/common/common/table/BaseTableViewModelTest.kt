/*
 * Tests BaseTableViewModel.insertUserData with a subclass whose doInsert either records its map or
 * throws with a given message. It checks the insertSuccess value, the loading dialog's show and
 * hide values, and the toast on each path.
 */
package com.dalvovex.common.common.table

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import startup.Bootstrapper

/**
 * The form ViewModels run their requests through launchRequest: the loading dialog is opened and
 * closed around the request, success and failure are told apart, and a failure is shown.
 */
@RunWith(RobolectricTestRunner::class)
class BaseTableViewModelTest {

    /**
     * With refuse null, doInsert succeeds; with a message, doInsert throws an
     * IllegalStateException carrying that text.
     */
    private class Table(val refuse: String?) : BaseTableViewModel() {
        var inserted: Map<String, Any>? = null

        override suspend fun doFetch(vararg any: Any) {}

        override suspend fun doInsert(param: Map<String, Any>?) {
            // The throw comes before the map is recorded, so inserted stays null on refusal.
            refuse?.let { throw IllegalStateException(it) }
            inserted = param
        }

        override suspend fun doUpdate(param: Map<String, Any>?) {}
    }

    @Before
    fun start() {
        Bootstrapper.init(RuntimeEnvironment.getApplication())   // as MyApplication.onCreate does
    }

    @Test
    fun insertSucceedsOrReportsTheRefusal() {
        val ok = Table(null)
        ok.insertUserData(mapOf("truckNum" to "京A12345", "remark" to null))
        // The null remark reaches doInsert as an empty string, so the map it receives differs from
        // the one passed in.
        assertEquals(mapOf("truckNum" to "京A12345", "remark" to ""), ok.inserted)
        assertEquals(true, ok.insertSuccess.value)
        // "提交中..." is the dialog text shown while the request runs.
        assertEquals("提交中...", ok.loadingState().showLoading().value)
        // hideLoading is true after the request, showing that the dialog was closed.
        assertEquals(true, ok.loadingState().hideLoading().value)
        assertNull(ShadowToast.getTextOfLatestToast())

        val refused = Table("车牌已存在")
        refused.insertUserData(mapOf("truckNum" to "京A12345"))
        assertNull(refused.inserted)
        assertEquals(false, refused.insertSuccess.value)
        // The dialog is closed on failure as well.
        assertEquals(true, refused.loadingState().hideLoading().value)
        // The exception's message is shown as the toast.
        assertEquals("车牌已存在", ShadowToast.getTextOfLatestToast())
    }
}
