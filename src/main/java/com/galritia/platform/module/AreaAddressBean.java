/*
 * Models a three-level region tree: a province holds CityBean entries and each city holds
 * CountyBean entries. Only the province level implements IPickerViewData and gives its name as the
 * picker label. Cities and counties expose plain getters only, so picker code must read their
 * names itself. The getters return the stored lists directly, so changes made to a returned list
 * show in the bean.
 */
package com.galritia.platform.module;

import com.veltefen.aar.core.IPickerViewData;

import java.util.List;

/**
 * A province of the area picker with its cities and their counties. id is the region code.
 */
public class AreaAddressBean implements IPickerViewData {
    /**
     * Null until set, so code walking from provinces to cities must check for null before
     * iterating.
     */
    private List<CityBean> city;
    private String id;
    private String name;

    public List<CityBean> getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The label the picker shows for this province.
     */
    @Override
    public String getPickerViewText() {
        // Returns null when name was never set.
        return name;
    }

    /**
     * county may be missing or empty.
     */
    public static class CityBean {
        /**
         * Code that builds county columns must treat null and an empty list the same way, for
         * example by falling back to an empty column.
         */
        private List<CountyBean> county;
        private String id;
        private String name;

        public List<CountyBean> getCounty() {
            return county;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCounty(List<CountyBean> county) {
            this.county = county;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class CountyBean {
        /**
         * id is a string, so region codes are compared with equals, and leading zeros are kept.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
