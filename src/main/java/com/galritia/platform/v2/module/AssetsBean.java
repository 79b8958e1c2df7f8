/*
 * Holds one asset record: an int id, a year, total assets, total liabilities and their ratio as
 * strings, plus a list of image strings. It has only plain getters and setters with no checks, so
 * unset fields read as null, or 0 for id.
 */
package com.galritia.platform.v2.module;

import java.util.List;

public class AssetsBean {
    /**
     * The ratio is kept as a string like the totals, so nothing here parses, computes or rounds it
     * from total_assets and total_liabilities.
     */
    private String assets_liability_ratio;
    private int id;
    private String total_assets;
    private String total_liabilities;
    private String year;
    /**
     * getImg returns this same list reference, not a copy, and returns null until setImg is
     * called.
     */
    private List<String> img;

    public String getAssets_liability_ratio() {
        return assets_liability_ratio;
    }

    public int getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public String getTotal_assets() {
        return total_assets;
    }

    public String getTotal_liabilities() {
        return total_liabilities;
    }

    public String getYear() {
        return year;
    }

    public void setAssets_liability_ratio(String assets_liability_ratio) {
        this.assets_liability_ratio = assets_liability_ratio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    public void setTotal_liabilities(String total_liabilities) {
        this.total_liabilities = total_liabilities;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
