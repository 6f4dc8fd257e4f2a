/*
 * Shows ticket records by reusing the WaitTicketFragment list screen with a
 * TicketRecordListAdapter, and lets a tab bar pick which form id is requested. initListeners2
 * hides the tip, go-ticket and search views, shows the tabs, and stores a new tabType on each
 * selection before starting a refresh. Both form id overrides read tabType, so the parent's
 * requests follow the selected tab. Tapping an item opens its detail by invoice code, and the
 * adapter callback opens the upload screen.
 */
package com.my.freight.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.my.freight.R
import com.my.freight.activity.TicketDetailActivity
import com.my.freight.activity.UploadTicketActivity
import com.my.freight.adapter.TicketListAdapter
import com.my.freight.adapter.TicketRecordListAdapter
import com.my.freight.common.enpty.SelfHashMap
import com.my.freight.common.view.MySmartRefreshLayout

class TicketRecordFragment : WaitTicketFragment() {

    // Form id requested for the currently selected tab
    private var tabType: Int = 6260411

    /**
     * Both overrides return the same field, so the first and second form ids always match.
     */
    override fun getSecondFormId() = tabType
    override fun getFirstFormId() = tabType

    override fun createAdapter(): TicketListAdapter {
        return TicketRecordListAdapter(ticketList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListeners2() {
        view!!.findViewById<TextView>(R.id.tvTip).visibility = View.GONE
        view!!.findViewById<ConstraintLayout>(R.id.clGoTicket).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.llSearch).visibility = View.GONE
        val tabLayout = view!!.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.visibility = View.VISIBLE
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions 0, 1 and 2 each map to their own id; a null tab or any other position
                // falls back to the position-0 id.
                tabType = when (tab?.position) {
                    0 -> 6260411
                    1 -> 6260611
                    2 -> 6260711
                    else -> 6260411
                }
                // Runs after tabType is assigned, so the refresh reads the new form id.
                view!!.findViewById<MySmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }

            // Reselecting the current tab does nothing and starts no refresh.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The adapter passes an id and type, which go straight to the upload screen.
        ticketListAdapter.setCallback { id, type ->
            UploadTicketActivity.start(context, id, type)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes each adapter item is a SelfHashMap; any other type throws ClassCastException
        // here.
        val item = ticketListAdapter.data[position] as SelfHashMap
        val invoiceCode = item.getMap("DriverInvoice").getAllString("invoiceCode")
        TicketDetailActivity.launch(context, invoiceCode)
    }
}
