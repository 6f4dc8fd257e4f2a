/*
 * Searches goods by name and then searches again from the saved history, with one fresh server per
 * test. Words are kept in the Room-backed `ShopDatabase`, so the test resets its static holder
 * before each run. The first visit's search stores the word; a second `SearchActivity` shows it as
 * a history chip. Tapping the chip searches again, and the delete icon empties the history.
 */
package com.dordalio.shop.ui.search;

import static com.dordalio.shop.ShopTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dordalio.shop.R;
import com.dordalio.shop.ShopTesting;
import com.dordalio.shop.databinding.ActivitySearchBinding;
import com.dordalio.shop.room.database.ShopDatabase;
import com.dordalio.shop.ui.home.adapter.GoodsAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        ShopTesting.open();
        // this test's own database (the holder is static and outlives a test)
        ShopDatabase.setInstance(null);
    }

    @Test
    public void searchByNameAndSearchAgainFromHistory() throws Exception {
        ActivitySearchBinding first = Robolectric.buildActivity(SearchActivity.class).setup().get().getViewBinding();
        first.shopSearchView.getBinding().tvSearch.performClick();
        // An empty query is refused with a toast, and no search is made.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // the search button takes one tap in half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        first.shopSearchView.getBinding().etSearch.setText("记录仪");
        first.shopSearchView.getBinding().tvSearch.performClick();
        GoodsAdapter results = (GoodsAdapter) first.rvGoods.getAdapter();
        until(() -> results.getItemCount() > 0);
        assertEquals(2, results.getItemCount());
        // Two goods match the word, and the summary line shows that count.
        assertEquals("共找到2件商品", first.tvResultCount.getText().toString());
        // The word is written to the database asynchronously, so the second visit must wait for it
        // or it would find no history.
        until(() -> ShopDatabase.getInstance().getSearchWordHistoryDao().findByWord("记录仪") != null);

        // the next visit offers the word; a tap searches it again
        ActivitySearchBinding again = Robolectric.buildActivity(SearchActivity.class).setup().get().getViewBinding();
        // History chips are added after the database read, so the container is empty at first.
        until(() -> again.flSearchHistory.getChildCount() > 0);
        View word = again.flSearchHistory.getChildAt(0);
        assertEquals("记录仪", ((TextView) word.findViewById(R.id.tvWord)).getText().toString());
        // Tapping the chip puts the word in the search box and runs the search, which finds the
        // same two goods.
        word.performClick();
        until(() -> again.rvGoods.getAdapter().getItemCount() == 2);
        assertEquals("记录仪", again.shopSearchView.getBinding().etSearch.getText().toString());

        again.ivDelete.performClick();
        // Deleting clears both the chips and the stored words.
        until(() -> again.flSearchHistory.getChildCount() == 0);
        // Clearing the history leaves the database holder in place; it is reset only in `setUp`.
        assertNotNull(ShopDatabase.getInstance());
    }
}
