/*
 * Checks the wallet's account screen: the balance, the three accounts and its three tabs of bills.
 * Each bill opens its record, and from there its waybill. `Wallets.signedIn` seeds the signed-in
 * user, and `settle` lets the server calls finish before the fields are read. `row` forces a
 * layout so that rows exist to tap. `Screens.opened` builds each screen the account screen
 * started, and started intents are read after every tap.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.Wallets.settle;
import static com.my.freight.activity.Wallets.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    /** The row at this position, laid out as on a phone. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws if the id is missing or its view is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theAccountShowsBalancesFreightTaxAndWithdrawalBillsAndOpensTheirWaybills() throws Exception {
        Wallets.signedIn();
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        settle();
        assertEquals("5230.4", screen.tvAhMoney.getText().toString());
        // `rvAccount` holds the accounts, and `mRecyclerView` holds the bills of the selected tab.
        assertEquals(3, screen.rvAccount.getAdapter().getItemCount());
        assertEquals("本人运费收入(已到账)", text(row(screen.mRecyclerView, 0), R.id.companyName));

        tap(row(screen.mRecyclerView, 0));
        AccountRecordDetailsActivity record = Screens.opened(screen, AccountRecordDetailsActivity.class);
        // A bill shows its amount signed and to two decimal places.
        assertEquals("+2691.50", record.payMoney.getText().toString());
        // `value2` is the waybill link on the record; tapping it starts `OrderDetailActivity`.
        tap(record.value2);
        settle();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());

        // Tab 1 lists tax bills, and their rows show a pay code.
        screen.tabLayout.getTabAt(1).select();
        settle();
        assertEquals("SJ20240511001", text(row(screen.mRecyclerView, 0), R.id.tvPayCode));
        tap(row(screen.mRecyclerView, 0));
        TaxAmountDetailActivity tax = Screens.opened(screen, TaxAmountDetailActivity.class);
        assertEquals("¥ 35.20", text(tax.getWindow().getDecorView(), R.id.payMoney));
        tap(tax.findViewById(R.id.value2));
        settle();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(tax).getNextStartedActivity().getComponent().getClassName());

        // Tab 2 lists withdrawals.
        screen.tabLayout.getTabAt(2).select();
        settle();
        assertEquals("提现至 工商银行(5673)(已到账)", text(row(screen.mRecyclerView, 0), R.id.companyName));
    }

    @Test
    public void aBankRowsWithdrawOpensTheZjScreenForTheZjAccountAndTheOtherScreenWithItsTaxSource() throws Exception {
        Wallets.signedIn();
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        settle();
        // Each account row's own withdraw button picks the screen: the type-3 account starts
        // `CashZjActivity` with its balance as the string "600".
        tap(row(screen.rvAccount, 2).findViewById(R.id.tv_cash));        // 中金支付账户, type 3
        Intent zj = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashZjActivity.class.getName(), zj.getComponent().getClassName());
        assertEquals("600", zj.getStringExtra("money"));
        tap(row(screen.rvAccount, 1).findViewById(R.id.tv_cash));        // 乌海税源账户
        // Any other account starts `CashOtherActivity`, which gets the account's id, 7, as an int
        // extra.
        Intent other = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashOtherActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(7, other.getIntExtra("accountId", 0));
    }
}
