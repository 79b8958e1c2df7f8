/*
 * Models one top-level entry of a three-level pick list: each JsonBean holds a name and its
 * CityBean list, and each CityBean holds a name and a list of plain area strings.
 */
package com.galritia.platform.module.common.Bean;

import com.veltefen.aar.core.IPickerViewData;

import java.util.List;

/**
 * @描述: 三级联动 (省, 市, 区) 需要的bean
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    /**
     * The accessors use the name cityList while the field is city, so anything matching by
     * accessor sees cityList and anything matching by field sees city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }


    public static class CityBean {

        private String name;
        private List<String> area;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
