/*
 * Walks the category screen against the signed-in shop server. After the first load, the first
 * primary category's second-level list shows. Tapping the second primary category swaps that list.
 * Tapping a third-level entry starts CategoryLevelActivity, whose first tab and goods list are
 * then checked.
 */
package com.dordalio.shop.ui.category;

import static com.dordalio.shop.ShopTesting.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordalio.shop.R;
import com.dordalio.shop.ShopTesting;
import com.dordalio.shop.databinding.ActivityCategoryBinding;
import com.dordalio.shop.ui.home.adapter.GoodsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts with the server up and the driver signed in.
        ShopTesting.open();
    }

    /**
     * Reads a TextView from the row at that position. The row must already be laid out, because
     * findViewHolderForAdapterPosition otherwise returns null.
     */
    private static TextView name(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void chooseACategoryAndSeeItsGoods() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        ActivityCategoryBinding binding = activity.getViewBinding();
        // Waits for the second-level list, which fills only after the server's answers arrive.
        until(() -> binding.rvSecondary.getAdapter().getItemCount() > 0);
        // the first category is chosen: its second-level categories show
        assertEquals(2, binding.rvPrimary.getAdapter().getItemCount());
        assertEquals("车载电器", name(binding.rvSecondary, 0, R.id.tvSecCateGoryName).getText().toString());

        // Clicking the second primary row asks for its own second-level list.
        binding.rvPrimary.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A wait on the item count alone would pass on the old list, so this wait checks that the
        // first row's name has changed.
        until(() -> binding.rvSecondary.findViewHolderForAdapterPosition(0) != null
                && "床品家纺".equals(name(binding.rvSecondary, 0, R.id.tvSecCateGoryName).getText().toString()));

        // a third-level category opens its goods
        RecyclerView minor = binding.rvSecondary.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvMinorCategory);
        assertEquals("凉席", name(minor, 0, R.id.tvCategoryName).getText().toString());
        // The click starts CategoryLevelActivity; its intent is taken from the shadow and used to
        // build that screen.
        minor.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent level = shadowOf(activity).getNextStartedActivity();
        CategoryLevelActivity goods = Robolectric.buildActivity(CategoryLevelActivity.class, level).setup().get();
        GoodsAdapter adapter = (GoodsAdapter) goods.getViewBinding().rvGoods.getAdapter();
        // Waits until the goods of the chosen category have arrived.
        until(() -> adapter.getItemCount() > 0);
        // The chosen third-level category is the first tab, and it has two goods.
        assertEquals("凉席", goods.getViewBinding().tabLayoutCategory.getTabAt(0).getText().toString());
        assertEquals(2, adapter.getItemCount());
    }
}
