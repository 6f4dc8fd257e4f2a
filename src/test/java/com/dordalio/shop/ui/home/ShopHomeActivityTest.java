/*
 * Checks that the shop home screen loads the user's points and the recommended goods from a
 * freshly opened server. It then checks that each entry point starts the right activity.
 * `ShadowActivity.getNextStartedActivity` is read after each tap, so each assertion sees only the
 * intent that tap started.
 */
package com.dordalio.shop.ui.home;

import static com.dordalio.shop.ShopTesting.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dordalio.shop.ShopTesting;
import com.dordalio.shop.databinding.ActivityShopHomeBinding;
import com.dordalio.shop.entity.home.GoodsEntity;
import com.dordalio.shop.ui.goods.AllGoodsActivity;
import com.dordalio.shop.ui.goods.GoodsDetailsActivity;
import com.dordalio.shop.ui.home.adapter.GoodsAdapter;
import com.dordalio.shop.ui.order.OrderListActivity;
import com.dordalio.shop.ui.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Opens the server before each test, so every test starts from the same seeded data.
        ShopTesting.open();
    }

    @Test
    public void homeShowsPointsAndRecommendedGoods() throws Exception {
        ShopHomeActivity activity = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        ActivityShopHomeBinding binding = activity.getViewBinding();
        RecyclerView.Adapter<?> adapter = binding.rvGoods.getAdapter();
        // Goods load asynchronously; the points and item count are read only after the first page
        // arrives.
        until(() -> adapter.getItemCount() > 0);
        assertEquals("1260", binding.tvPoint.getText().toString());
        // four of the six seeded goods are recommended: one short page, no more to load
        assertEquals(4, adapter.getItemCount());
        GoodsEntity first = ((GoodsAdapter) adapter).getData().get(0);
        assertEquals("高清行车记录仪", first.getGoodsName());
        // The static formatter joins points and money: 3000 points and 99.0 give "3000积分+¥99", and
        // the whole-number amount loses its ".0".
        assertEquals("3000积分+¥99", GoodsAdapter.Companion.priceText(3000, 99.0));

        // the ways out: a goods, all goods, the orders, search
        ShadowActivity shadow = shadowOf(activity);
        // The first recommended row is goods 1401, and tapping it passes that id as the `goodsId`
        // extra.
        binding.rvGoods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadow.getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1401, details.getIntExtra("goodsId", 0));
        binding.tvAllShop.performClick();
        assertEquals(AllGoodsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        binding.tvMyOrder.performClick();
        assertEquals(OrderListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The toolbar's right-hand icon opens search.
        binding.toolbar.toolbarBinding.ivRightFun.performClick();
        assertEquals(SearchActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
