/*
 * Wraps a company detail response: the outer object holds one ListBean, which groups a
 * ManagementDetailBean with lists of asset, loan, profit and property records. The accessors store
 * and return references as given, so any section reads null until it is set.
 */
package com.galritia.platform.v2.module;

import java.util.List;

public class CompanyDetailBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Groups the sections of one company. business_info is a ManagementDetailBean, whose
     * convertAdapterList turns it into display rows, while the four lists hold AssetsBean,
     * LoansBean, ProfitBean and PropertyBean records.
     */
    public static class ListBean {
        private ManagementDetailBean business_info;
        private List<AssetsBean> assets;
        private List<LoansBean> loans;
        private List<ProfitBean> profit;
        private List<PropertyBean> property;

        public List<AssetsBean> getAssets() {
            return assets;
        }

        public ManagementDetailBean getBusiness_info() {
            return business_info;
        }

        public List<LoansBean> getLoans() {
            return loans;
        }

        public List<ProfitBean> getProfit() {
            return profit;
        }

        public List<PropertyBean> getProperty() {
            return property;
        }

        public void setAssets(List<AssetsBean> assets) {
            this.assets = assets;
        }

        public void setBusiness_info(ManagementDetailBean business_info) {
            this.business_info = business_info;
        }

        public void setLoans(List<LoansBean> loans) {
            this.loans = loans;
        }

        public void setProfit(List<ProfitBean> profit) {
            this.profit = profit;
        }

        public void setProperty(List<PropertyBean> property) {
            this.property = property;
        }

    }
}
