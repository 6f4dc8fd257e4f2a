/*
 * Backs the order-placing screen by calling the shop API inside request blocks and publishing each
 * result to a MutableLiveData field for the UI to observe. Order creation, stock-address lookup
 * and city parsing toggle the loading indicator around their work, while address listing, deletion
 * and default changes run without it. The city picker's three parallel lists are built from a
 * bundled JSON asset.
 */
package com.dordalio.shop.ui.goods

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import com.dordalio.shop.entity.goods.AddressBookEntity
import com.dordalio.shop.entity.goods.JsonBean
import com.dordalio.shop.entity.goods.OrderEntity
import com.dordalio.shop.entity.goods.PickerEntity
import com.dordalio.shop.entity.goods.PlaceOrderEntity
import com.dordalio.shop.network.request.shopApi
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest as request

import org.json.JSONArray

import com.my.freight.common.util.GetJsonDataUtil

class PlaceOrderViewModel : BaseViewModel() {

    /**
     * Filled only by initJsonData, holding province, city and area lists that share the same
     * indices.
     */
    val pickerData = MutableLiveData<PickerEntity>()

    /**
     * Set only by goodsStockAddressSearch with the stock-address result for a goods ID.
     */
    val placeOrderData = MutableLiveData<PlaceOrderEntity>()

    /**
     * Set only by getUserAddress with the user's saved addresses.
     */
    val addressList = MutableLiveData<List<AddressBookEntity>>()

    /**
     * 操作成功时置为true
     */
    val operationResult = MutableLiveData<Boolean>()

    /**
     * Receives the created order from createOrder.
     */
    val orderData = MutableLiveData<OrderEntity>()

    /**
     * @Description: 创建订单
     */
    fun createOrder(
        consignee: String?,
        consigneeTel: String?,
        goodsId: Int?,
        goodsNum: Int?,
        goodsSpecId: Int?,
        deliveryType: Int?,
        deliveryAddress: String?
    ) {
        request({
            loadingState().showLoading().value = ""
            // deliveryAddress goes first here, unlike in this method's parameter list, so any
            // reordering must follow the API call's own order.
            var rep = shopApi().createOrder(
                deliveryAddress,
                consignee,
                consigneeTel,
                goodsId,
                goodsNum,
                goodsSpecId,
                deliveryType
            )
            orderData.value = rep.apiOrderData()
            loadingState().hideLoading().value = true
        }, {
            // The second lambda hides loading too, so the indicator is cleared on that path as
            // well.
            loadingState().hideLoading().value = true
        })
    }

    /**
     * @Description: 根据商品ID 查询商品库存地址
     */
    fun goodsStockAddressSearch(goodsId: Int, deliveryMode: Int) {
        request({
            loadingState().showLoading().value = ""
            var rep = shopApi().searchStockAddress(goodsId,deliveryMode)
            placeOrderData.value = rep.apiData()
            loadingState().hideLoading().value = true
        }, {
            loadingState().hideLoading().value = true
        })
    }


    /**
     * @Description: 查询用户地址
     */
    fun getUserAddress() {
        // No loading indicator is shown, and the second lambda is empty.
        request({
            var rep = shopApi().getUserAddress()
            addressList.value = rep.apiData()
        }, {})
    }

    /**
     * @Description: 删除用户地址
     */
    fun deleteAddress(addressId:Int?) {
        request({
            var rep = shopApi().deleteAddress(addressId)
            rep.apiNoData()
            // Set only when the server accepts the call. Failures are silently ignored, and this
            // value is never set to false.
            operationResult.value = true
        }, {})
    }

    /**
     * @Description: 修改默认收货地址
     */
    fun acquiesceAddress(addressId:Int?,acquiesce:Int){
        // Follows the same pattern as deleteAddress: acquiesce is passed through unchanged, and
        // only true is ever posted.
        request({
            var rep = shopApi().acquiesceAddress(addressId,acquiesce)
            rep.apiNoData()
            operationResult.value = true
        },{})
    }


    /**
     * @Description: 解析城市数据
     */
    fun initJsonData(context: Context) {
        request({
            loadingState().showLoading().value = ""
            var options1Items = ArrayList<JsonBean>()
            var options2Items: ArrayList<ArrayList<String>> = ArrayList()
            val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

            val JsonData = GetJsonDataUtil().getJson(context, "province.json")//获取assets目录下的json文件数据
            val data = JSONArray(JsonData)
            val gson = Gson()
            // Each array element is turned back into a JSON string and parsed with Gson into one
            // JsonBean per province.
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                options1Items.add(entity)
            }

            // Index i stays aligned across all three lists. For example, a province with two
            // cities holding three areas and one area gives options2Items[i] two names and
            // options3Items[i] two lists of sizes three and one.
            for (i in options1Items.indices) {//遍历省份
                val CityList = ArrayList<String>()//该省的城市列表（第二级）
                val Province_AreaList = ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）

                for (c in 0 until options1Items[i].cityList.size) {//遍历该省份的所有城市
                    val CityName = options1Items[i].cityList[c].name
                    CityList.add(CityName)//添加城市

                    val City_AreaList = ArrayList<String>()//该城市的所有地区列表
                    // Copies the areas into a new list rather than sharing the parsed one.
                    City_AreaList.addAll(options1Items[i].cityList[c].area)

                    Province_AreaList.add(City_AreaList)//添加该省所有地区数据
                }

                options2Items.add(CityList)
                options3Items.add(Province_AreaList)
            }


            // Posted only after all three lists are complete, so observers never see a partial
            // picker.
            pickerData.value = PickerEntity(options1Items, options2Items, options3Items)
            loadingState().hideLoading().value = true
        }, {
            loadingState().hideLoading().value = true
        })
    }
}
