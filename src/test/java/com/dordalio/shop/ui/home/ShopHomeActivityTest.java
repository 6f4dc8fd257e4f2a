package com.dordalio.shop.ui.home;

import static com.dordalio.shop.ShopTesting.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dordalio.shop.ShopTesting;
import com.dordalio.shop.databinding.ActivityShopHomeBinding;
import com.dordalio.shop.entity.home.GoodsEntity;
import com.dordalio.shop.ui.home.adapter.GoodsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        ShopTesting.open();
    }

    @Test
    public void homeShowsPointsAndRecommendedGoods() throws Exception {
        ShopHomeActivity activity = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        ActivityShopHomeBinding binding = activity.getViewBinding();
        RecyclerView.Adapter<?> adapter = binding.rvGoods.getAdapter();
        until(() -> adapter.getItemCount() > 0);
        assertEquals("1260", binding.tvPoint.getText().toString());
        // four of the six seeded goods are recommended: one short page, no more to load
        assertEquals(4, adapter.getItemCount());
        GoodsEntity first = ((GoodsAdapter) adapter).getData().get(0);
        assertEquals("高清行车记录仪", first.getGoodsName());
        assertEquals("3000积分+¥99", GoodsAdapter.Companion.priceText(3000, 99.0));
    }
}
