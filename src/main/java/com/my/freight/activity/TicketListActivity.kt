/*
 * Shows a two-page pager of invoicing fragments under a tab strip, with a close button and a tip
 * button that opens a guide screen. initViews sets up the status bar against the top view,
 * installs the pager adapter and then attaches a TabLayoutMediator that calls bindTabTitle for
 * each page position. The fragment list and the title list are both indexed by that position, so
 * they must keep the same length and order. Views are looked up by id on each access through the
 * extension properties at the end.
 */
package com.my.freight.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.my.freight.R
import com.my.freight.adapter.TicketFragmentAdapter
import com.my.freight.common.base.BaseActivity
import com.my.freight.fragment.TicketRecordFragment
import com.my.freight.fragment.WaitTicketFragment
import androidx.viewpager2.widget.ViewPager2

/**
 * 开票列表
 */
open class TicketListActivity : BaseActivity() {

    /**
     * Built on first access, which happens in initViews; index 1 must stay the record fragment
     * because showRecordTab selects page 1.
     */
    private val fragments by lazy {
        listOf(
            WaitTicketFragment(),
            TicketRecordFragment()
        )
    }

    /**
     * Parallel to fragments: title i labels page i.
     */
    private val tabTitles = listOf("待开票运单", "开票记录")

    override fun getLayoutId(): Int {
        return R.layout.activity_ticket_list
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(topView)
            .init()
        vp.adapter = TicketFragmentAdapter(this, fragments)
        ivClose.setOnClickListener(this::onCloseClick)
        // Must come after the adapter is set, because attach throws if the ViewPager2 has no
        // adapter.
        TabLayoutMediator(tabLayout, vp, this::bindTabTitle).attach()
        ivTicketTip.setOnClickListener(this::onTicketTipClick)
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // Position is 0 or 1 here; a third page without a third title would throw
        // IndexOutOfBoundsException.
        tab.text = tabTitles[position]
    }

    private fun onTicketTipClick(v: View) {
        TicketGuideActivity.Companion().start(getActivityContext())
    }

    open fun showRecordTab() {
        // Switches the pager to the second page, the TicketRecordFragment.
        vp.currentItem = 1
    }

    companion object {

        fun start(context: Context?) {
            // A null context launches nothing.
            context ?: return

            context.startActivity(Intent(context, TicketListActivity::class.java))
        }
    }
}

// the views of the layout, found by id
private val TicketListActivity.topView: View get() = findViewById(R.id.topView)
/**
 * Each access calls findViewById again; nothing is cached.
 */
private val TicketListActivity.vp: ViewPager2 get() = findViewById(R.id.vp)
private val TicketListActivity.ivClose: View get() = findViewById(R.id.ivClose)
private val TicketListActivity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
private val TicketListActivity.ivTicketTip: View get() = findViewById(R.id.ivTicketTip)
