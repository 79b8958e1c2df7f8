/*
 * Models one consultation in two layers: the outer bean pairs an InfoBean with a token string, and
 * InfoBean holds the order's images and its OrderListBean offers. Each offer carries the valuer's
 * name, logo, phone, price, finish time, expiry and state. Every member is a plain mutable field
 * behind a getter and setter with no checks, so nulls and zero values pass through unchanged.
 */
package com.galritia.platform.module.common.Bean.homeecommend;

import java.util.List;

/**
 * A consultation order with its valuation offers; token is the upload token for its images.
 */
public class ConsultDetailsBean {
    private InfoBean info;
    /**
     * There is one token per details object, kept beside info and not inside it.
     */
    private String token;

    public InfoBean getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class InfoBean {
        private String id;
        /**
         * img is a list here but a single string in ConsultListBean.ListBean, so moving data
         * between the two needs a conversion.
         */
        private List<String> img;
        /**
         * inquiry_id and inquiry_name sit beside id and name; nothing in this class keeps them
         * consistent.
         */
        private String inquiry_id;
        private String inquiry_name;
        private String name;
        /**
         * Null until set, so callers must check for null as well as for emptiness before iterating
         * the offers.
         */
        private List<OrderListBean> order_list;
        private String remarks;

        public String getId() {
            return id;
        }

        public List<String> getImg() {
            return img;
        }

        public String getInquiry_id() {
            return inquiry_id;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public String getName() {
            return name;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setInquiry_id(String inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        public void setInquiry_name(String inquiry_name) {
            this.inquiry_name = inquiry_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * state: 0 still valuing, 1 done. expire_time is in epoch seconds.
         */
        public static class OrderListBean {
            private String assessor_phone;
            /**
             * Seconds, not milliseconds: multiply by 1000 before comparing with
             * System.currentTimeMillis(); for example, 90 becomes 90000. It stays 0 if never set.
             */
            private long expire_time;
            /**
             * finish_time is text while expire_time is numeric, so comparing the two needs
             * parsing.
             */
            private String finish_time;
            private String id;
            private String logo;
            private String name;
            /**
             * price is text here but an int in PgjgBean.ListBean, so converting means parsing,
             * which fails on non-numeric text.
             */
            private String price;
            /**
             * The int defaults to 0, which reads as still valuing when the state was never set.
             */
            private int state;

            public String getAssessor_phone() {
                return assessor_phone;
            }

            public long getExpire_time() {
                return expire_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getState() {
                return state;
            }

            public void setAssessor_phone(String assessor_phone) {
                this.assessor_phone = assessor_phone;
            }

            public void setExpire_time(long expire_time) {
                this.expire_time = expire_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
