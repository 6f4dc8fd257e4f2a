/*
 * Loads a bundled province, city and area list into index-aligned picker lists, and saves or edits
 * a user's address through the network API. Each public method runs its work inside request with a
 * block and an error lambda, showing loading first and hiding it on both the success and error
 * paths. Results reach observers only through the two LiveData fields.
 */
package com.dordalio.shop.ui.goods

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dordalio.shop.entity.goods.JsonBean
import com.dordalio.shop.entity.goods.PickerEntity
import com.dordalio.shop.network.request.networkApi
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest as request
import org.json.JSONArray
import com.my.freight.common.util.GetJsonDataUtil

class ReceiveAddressViewModel : BaseViewModel() {
    /**
     * Set once per successful initJsonData run with the province beans, the city-name lists and
     * the area lists; the error path leaves it unchanged.
     */
    val pickerEntity = MutableLiveData<PickerEntity>()
    /**
     * Only ever set to true, after the API call and apiData() return in either save method; the
     * error path never sets it, so observers never see false from this class.
     */
    val saveSuccess=MutableLiveData<Boolean>()

    fun initJsonData(context: Context) {
        request(block = {
            loadingState().showLoading().value = ""
            /**
             * 获取assets目录下的json文件数据
             */
            var JsonData: String = GetJsonDataUtil().getJson(context, "province.json")
            var options1Items =
                ArrayList<JsonBean>()

            val province_AreaList = ArrayList<ArrayList<String>>() //市列表数据
            val province_AreaList2 =
                ArrayList<ArrayList<ArrayList<String>>>() //区列表数据

            // 解析数据
            val arr = JSONArray(JsonData)
            val gson = Gson()
            for (i in 0 until arr.length()) {
                // Each array element is turned back into a string and mapped by Gson to one
                // JsonBean, keeping the asset's province order.
                val jsonBean = gson.fromJson(arr.optJSONObject(i).toString(),JsonBean::class.java)
                options1Items.add(jsonBean)
            }




            for (i in options1Items.indices) { //遍历省份
                val cityList = ArrayList<String>() //该省的城市列表（第二级）
                // Index c here matches index c in cityList, so a picker choice (i, c) gives both
                // the city name and that city's area list.
                val province_CityAreaList = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）

                for (c in options1Items[i].cityList.indices)
                { //遍历该省份的所有城市
                    val cityName = options1Items[i].cityList[c].name
                    cityList.add(cityName) //添加城市
                    val city_AreaList = ArrayList<String>() //该城市的所有地区列表

                    // Example: a province with city A (areas a1, a2) and city B (area b1) yields
                    // cityList [A, B] and province_CityAreaList [[a1, a2], [b1]].
                    city_AreaList.addAll(options1Items[i].cityList[c].area) //添加该城市所有地区数据
                    province_CityAreaList.add(city_AreaList) //添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                province_AreaList.add(cityList)

                /**
                 * 添加地区数据
                 */
                province_AreaList2.add(province_CityAreaList)
            }
            pickerEntity.value=
                PickerEntity(options1Items,province_AreaList,province_AreaList2)
            loadingState().hideLoading().value=true
        }, error = {
            loadingState().hideLoading().value=true
        })
    }

    fun addUserAddress(address: String?, administrativeRegion: String?) {
        request(block = {
            loadingState().showLoading().value = ""
            val apiResponse= networkApi().addUserAddress(address,administrativeRegion)
            apiResponse.apiData()
            saveSuccess.value=true
            loadingState().hideLoading().value=true
        }, error = {
            loadingState().hideLoading().value=true
        })
    }

    /**
     * Same flow as addUserAddress, but addressId is also passed so the request points at an
     * existing address; a null id is forwarded as is.
     */
    fun updateUserAddress(address: String?, addressId: Int?, administrativeRegion: String?) {
        request(block = {
            loadingState().showLoading().value = ""
            val apiResponse= networkApi().updateUserAddress(address,addressId,administrativeRegion)
            apiResponse.apiData()
            saveSuccess.value=true
            loadingState().hideLoading().value=true
        }, error = {
            loadingState().hideLoading().value=true
        })
    }
}
