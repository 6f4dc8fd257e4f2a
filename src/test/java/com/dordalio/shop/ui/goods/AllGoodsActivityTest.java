/*
 * Exercises the all-goods screen against the signed-in shop server. It pages twelve seeded goods
 * by ten, filters them by category tab, sorts them by price in both directions, and combines the
 * cash-goods tab with a category.
 */
package com.dordalio.shop.ui.goods;

import static com.dordalio.shop.ShopTesting.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dordalio.shop.ShopTesting;
import com.dordalio.shop.databinding.ActivityAllGoodsBinding;
import com.dordalio.shop.ui.home.adapter.GoodsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AllGoodsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts with the server up and the driver signed in.
        ShopTesting.open();
    }

    @Test
    public void allGoodsPageByTenAndFilterByCategory() throws Exception {
        AllGoodsActivity activity = Robolectric.buildActivity(AllGoodsActivity.class).setup().get();
        ActivityAllGoodsBinding binding = activity.getViewBinding();
        GoodsAdapter adapter = (GoodsAdapter) binding.rvGoods.getAdapter();
        // Waits for the first page to arrive.
        until(() -> adapter.getItemCount() > 0);
        // "全部" first, then the categories; twelve goods: a full page of ten, then the rest
        assertEquals(3, binding.tabLayoutCategory.getTabCount());
        assertEquals("全部", binding.tabLayoutCategory.getTabAt(0).getText().toString());
        assertEquals(10, adapter.getItemCount());
        // autoLoadMore starts loading the next page. Idling two seconds of main-looper time lets
        // its timed steps run before the wait on the answer.
        binding.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        until(() -> adapter.getItemCount() > 10);
        // 10 + 2 = 12 goods once the rest have been appended.
        assertEquals(12, adapter.getItemCount());

        // a category's goods, dearest first after two taps on price
        binding.tabLayoutCategory.getTabAt(2).select();
        until(() -> adapter.getItemCount() == 3);
        // Each tap on price reverses the order, which shows in which goods comes first.
        binding.tvPriceSort.performClick();
        until(() -> "记忆棉靠枕".equals(adapter.getData().get(0).getGoodsName()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        binding.tvPriceSort.performClick();
        until(() -> "黄山毛峰250g".equals(adapter.getData().get(0).getGoodsName()));
        // The label after the second tap.
        assertEquals("价格从低到高", binding.tvPriceSort.getText().toString());

        // 现金商品: only goods with a cash price (none in this category, one of all)
        binding.tabLayoutGoods.getTabAt(1).select();
        // Waiting for zero shows that the cash filter applies together with the chosen category.
        until(() -> adapter.getItemCount() == 0);
        // Back on 全部, only the single cash-price goods out of all twelve remains.
        binding.tabLayoutCategory.getTabAt(0).select();
        until(() -> adapter.getItemCount() == 1);
        assertEquals("12V车载冰箱", adapter.getData().get(0).getGoodsName());
    }
}
