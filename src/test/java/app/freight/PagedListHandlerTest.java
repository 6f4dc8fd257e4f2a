/*
 * Drives PagedListHandler.handleListData through a refresh, a short page, an empty page and a null
 * page. It uses a real MySmartRefreshLayout in a Robolectric activity and checks the merged list,
 * the footer's no-more-data flag and the toast after each step.
 */
package app.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.my.freight.common.view.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The paged lists (fleet, bank cards, orders, ledgers...) merge each page through PagedListHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListHandlerTest {

    /**
     * Builds rows "row 0", "row 1" and so on, so pages of a known size can be compared with
     * equals.
     */
    private static List<String> page(int rows) {
        List<String> page = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            page.add("row " + i);
        }
        return page;
    }

    @Test
    public void aRefreshReplacesTheListAndAShortOrEmptyPageEndsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous subclass is what gives the test access to the protected mFooterNoMoreData.
        var layout = new MySmartRefreshLayout(activity) {
            boolean noMoreData() {
                return mFooterNoMoreData;
            }
        };
        // "stale" plays the row left over from an earlier load, which a refresh must drop.
        List<String> all = new ArrayList<>(Collections.singletonList("stale"));
        PagedListHandler<String> handler = new PagedListHandler<>();

        layout.setIsRefresh(true);
        // Ten rows on a refresh replace the list and leave loading more open, so ten counts as a
        // full page here.
        handler.handleListData(activity, page(10), layout, null, all);
        assertEquals(page(10), all);
        assertFalse(layout.noMoreData());

        layout.setIsRefresh(false);
        // Three rows on a load-more are appended, 10 + 3 = 13, and end the paging without any
        // toast.
        handler.handleListData(activity, page(3), layout, null, all);
        assertEquals(13, all.size());
        assertTrue(layout.noMoreData());
        assertNull(ShadowToast.getTextOfLatestToast());

        // An empty load-more page adds nothing and tells the user there is no more data.
        handler.handleListData(activity, new ArrayList<>(), layout, null, all);
        assertEquals(13, all.size());
        assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());

        layout.setIsRefresh(true);
        // Setting refresh back on clears the no-more-data flag.
        assertFalse(layout.noMoreData());
        // A null page on a refresh empties the list.
        handler.handleListData(activity, null, layout, null, all);
        assertTrue(all.isEmpty());
    }
}
