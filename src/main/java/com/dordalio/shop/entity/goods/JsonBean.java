/*
 * Holds one parsed region entry for a picker: a name and nested city entries, each with its own
 * name and list of area strings. Only the top-level name is shown as picker text.
 */
package com.dordalio.shop.entity.goods;

import java.util.List;

import com.bigkoo.pickerview.model.IPickerViewData;

public class JsonBean implements IPickerViewData {
    private List<CityBean> city;
    private String name;

    public static class CityBean{
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives the picker library the text to display for this item. It is null until setName is
     * called.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }
}
