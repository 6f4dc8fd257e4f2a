/*
 * Keeps one chosen SortRule and paints three labels from it; every tap ends in choose, which
 * stores the rule, repaints and calls onRule. The price direction and the chosen points band are
 * written into the SortRule.PRICE_SORT and POINT_SORT objects themselves, so all bars share them.
 * That is why init resets price to descending and clears the band checks whenever a bar is built.
 */
package com.dordalio.shop.ui.goods

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordalio.shop.databinding.PopGoodsPointBinding
import com.dordalio.shop.entity.goods.GoodsSortRuleKt.getGoodsPointRuleList
import com.dordalio.shop.entity.goods.RuleType
import com.dordalio.shop.entity.goods.SortRule
import com.dordalio.shop.ui.goods.adapter.GoodsPointAdapter
import ext.onClick

/**
 * The sort bar of the goods lists (all goods, a category's goods): default order; price, whose
 * second tap turns the direction; points, which drops the list of points bands to choose one.
 * Each choice hands the rule to onRule.
 */
class GoodsSortBar(
    private val tvDefault: TextView,
    private val tvPrice: TextView,
    private val tvPoint: TextView,
    private val onRule: (SortRule) -> Unit
) {
    var rule = SortRule.DEFAULT_SORT
        private set

    private val pointAdapter = GoodsPointAdapter()

    init {
        SortRule.PRICE_SORT.ruleType = RuleType.PRICE_DOWN_SORT
        getGoodsPointRuleList().forEach { it.isCheck = false }
        paint()
        tvDefault.onClick { choose(SortRule.DEFAULT_SORT) }
        tvPrice.onClick {
            // Only a tap while price is already chosen flips the direction; a tap from another
            // rule keeps the last direction, so on a new bar the first tap gives descending and
            // the second ascending.
            if (rule == SortRule.PRICE_SORT) {
                SortRule.PRICE_SORT.ruleType =
                    if (SortRule.PRICE_SORT.ruleType == RuleType.PRICE_DOWN_SORT) RuleType.PRICE_UP_SORT else RuleType.PRICE_DOWN_SORT
            }
            choose(SortRule.PRICE_SORT)
        }
        tvPoint.onClick { showPoints() }
    }

    private fun showPoints() {
        // A new binding and popup are made on each tap, but pointAdapter is kept, so the checked
        // band is still marked the next time.
        val binding = PopGoodsPointBinding.inflate(LayoutInflater.from(tvPoint.context))
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.rvPoint.layoutManager = LinearLayoutManager(tvPoint.context)
        binding.rvPoint.adapter = pointAdapter
        pointAdapter.setList(getGoodsPointRuleList())
        pointAdapter.setOnItemClickListener { _, _, position ->
            val band = pointAdapter.data[position]
            // Exactly one band stays checked, the tapped one, matched by equals.
            pointAdapter.data.forEach { it.isCheck = it == band }
            SortRule.POINT_SORT.ruleType = band.ruleType
            popup.dismiss()
            choose(SortRule.POINT_SORT)
        }
        popup.showAsDropDown(tvPoint)
    }

    private fun choose(chosen: SortRule) {
        rule = chosen
        paint()
        onRule(chosen)
    }

    private fun paint() {
        tvDefault.setTextColor(if (rule == SortRule.DEFAULT_SORT) CHOSEN else OTHER)
        tvPrice.setTextColor(if (rule == SortRule.PRICE_SORT) CHOSEN else OTHER)
        tvPoint.setTextColor(if (rule == SortRule.POINT_SORT) CHOSEN else OTHER)
        // A label shows its rule's text only while that rule is chosen and its fixed caption
        // otherwise; a null ruleType leaves it empty.
        tvPrice.text = if (rule == SortRule.PRICE_SORT) SortRule.PRICE_SORT.ruleType?.content else "价格"
        tvPoint.text = if (rule == SortRule.POINT_SORT) SortRule.POINT_SORT.ruleType?.content else "积分"
    }

    companion object {
        private val CHOSEN = Color.parseColor("#566BEB")
        private val OTHER = Color.parseColor("#666666")
    }
}
