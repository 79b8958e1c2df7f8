/*
 * Holds one trade and its list of sub-trades as plain values. Each TradeTwoBean is a flat
 * id-and-name pair. Both levels are filled and read only through setters and getters, with no
 * checks or conversion.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.util.List;

/**
 * A trade with its sub-trades, for the profession picker.
 */
public class ProfessionBean {
    private String id;
    private String name;
    /**
     * Null until setTrade_two is called. The setter stores the caller's list itself, not a copy,
     * so later changes to that list show here.
     */
    private List<TradeTwoBean> trade_two;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TradeTwoBean> getTrade_two() {
        return trade_two;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrade_two(List<TradeTwoBean> trade_two) {
        this.trade_two = trade_two;
    }

    public static class TradeTwoBean {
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
