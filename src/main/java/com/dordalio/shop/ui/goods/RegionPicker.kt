/*
 * Builds a three-level options picker from the picker data and writes the chosen province, city
 * and area into the row as one string.
 */
package com.dordalio.shop.ui.goods

import android.content.Context
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dalvovex.common.view.InputLayout
import com.dordalio.shop.entity.goods.PickerEntity

/** Shows the province, city and area picker (assets/province.json); the choice goes into row. */
fun showRegionPicker(context: Context, data: PickerEntity, row: InputLayout) {
    // The three indexes select into nested lists that must follow the order of provinces. For
    // indexes 1, 0, 2 the row gets provinces[1].name + cities[1][0] + areas[1][0][2], joined with
    // no separator.
    val picker: OptionsPickerView<Any> = OptionsPickerBuilder(context) { province, city, area, _ ->
        row.setContent(data.provinces[province].name + data.cities[province][city] + data.areas[province][city][area])
    }.setTitleText("选择所在地区").build()
    picker.setPicker(data.provinces, data.cities, data.areas)
    picker.show()
}
