/*
 * Holds one product's detail as a tree: company logo and name, the product terms, props with two
 * titled sections of nested titled items, and a list of contacts. Every node implements
 * Serializable because Java serialization walks the whole object graph and throws
 * NotSerializableException at the first field whose object is not serializable. The Lists inside
 * must therefore be serializable implementations, such as ArrayList, when the bean is written out.
 * No class declares a serialVersionUID, so the runtime derives one from each class's shape, and a
 * changed field set stops older serialized copies from reading back.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.io.Serializable;
import java.util.List;

/**
 * Product detail: its company, terms, conditions and contacts. Serializable with all its parts, because
 * the bean and its contacts travel in Intent extras.
 */
public class ProductInfoBean implements Serializable {
    /**
     * Each of the four parts is null until set, and getters return it as stored, so a caller
     * walking getProps().getDiff() must check each step.
     */
    private CompanyBean company;
    /**
     * The getter returns the stored list itself, so adding or removing contacts through it changes
     * this bean.
     */
    private List<ContactsBean> contacts;
    private ProductBean product;
    private PropsBean props;

    public CompanyBean getCompany() {
        return company;
    }

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public ProductBean getProduct() {
        return product;
    }

    public PropsBean getProps() {
        return props;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setProps(PropsBean props) {
        this.props = props;
    }

    /**
     * The company shown with the product: its logo path and name, both text.
     */
    public static class CompanyBean implements Serializable {
        private String logo;
        private String name;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Product terms as text. Ranges come as min and max pairs, with both ends kept for review time
     * (examine_min and examine_max), while ProductListBean.ListBean and
     * PersonalProductBean.ProductItem carry only examine_max.
     */
    public static class ProductBean implements Serializable {
        private String apply_deadline_max;
        private String apply_deadline_min;
        private String apply_lines_max;
        private String apply_lines_min;
        private String describe;
        private String examine_max;
        private String examine_min;
        private String fee_rate_max;
        private String fee_rate_min;
        private String lender;
        /**
         * prepayment_penalty, lender and risk_controller are free text stored as given; nothing
         * here interprets them.
         */
        private String prepayment_penalty;
        /**
         * The identifier here is named product_id, while ProductListBean.ListBean names its own
         * id, so copying between the two means mapping the names by hand.
         */
        private String product_id;
        private String remarks;
        private String risk_controller;

        public String getApply_deadline_max() {
            return apply_deadline_max;
        }

        public String getApply_deadline_min() {
            return apply_deadline_min;
        }

        public String getApply_lines_max() {
            return apply_lines_max;
        }

        public String getApply_lines_min() {
            return apply_lines_min;
        }

        public String getDescribe() {
            return describe;
        }

        public String getExamine_max() {
            return examine_max;
        }

        public String getExamine_min() {
            return examine_min;
        }

        public String getFee_rate_max() {
            return fee_rate_max;
        }

        public String getFee_rate_min() {
            return fee_rate_min;
        }

        public String getLender() {
            return lender;
        }

        public String getPrepayment_penalty() {
            return prepayment_penalty;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRisk_controller() {
            return risk_controller;
        }

        public void setApply_deadline_max(String apply_deadline_max) {
            this.apply_deadline_max = apply_deadline_max;
        }

        public void setApply_deadline_min(String apply_deadline_min) {
            this.apply_deadline_min = apply_deadline_min;
        }

        public void setApply_lines_max(String apply_lines_max) {
            this.apply_lines_max = apply_lines_max;
        }

        public void setApply_lines_min(String apply_lines_min) {
            this.apply_lines_min = apply_lines_min;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setExamine_max(String examine_max) {
            this.examine_max = examine_max;
        }

        public void setExamine_min(String examine_min) {
            this.examine_min = examine_min;
        }

        public void setFee_rate_max(String fee_rate_max) {
            this.fee_rate_max = fee_rate_max;
        }

        public void setFee_rate_min(String fee_rate_min) {
            this.fee_rate_min = fee_rate_min;
        }

        public void setLender(String lender) {
            this.lender = lender;
        }

        public void setPrepayment_penalty(String prepayment_penalty) {
            this.prepayment_penalty = prepayment_penalty;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRisk_controller(String risk_controller) {
            this.risk_controller = risk_controller;
        }
    }

    /**
     * Two titled sections, diff and infomation. Both nest titled lists, but diff reuses the
     * innermost title type of infomation instead of declaring its own.
     */
    public static class PropsBean implements Serializable {
        private DiffBean diff;
        /**
         * The spelling infomation is part of the getter and setter names, so any code or mapping
         * that looks up this property must use it as written.
         */
        private InfomationBean infomation;

        public DiffBean getDiff() {
            return diff;
        }

        public InfomationBean getInfomation() {
            return infomation;
        }

        public void setDiff(DiffBean diff) {
            this.diff = diff;
        }

        public void setInfomation(InfomationBean infomation) {
            this.infomation = infomation;
        }

        /**
         * Three levels: this section's title, a list of ItemsBeanX groups, and inside each group a
         * list of ItemsBean entries holding one title each.
         */
        public static class InfomationBean implements Serializable {
            private List<ItemsBeanX> items;
            private String title;

            public List<ItemsBeanX> getItems() {
                return items;
            }

            public String getTitle() {
                return title;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * A titled group whose entries sit in its items list; the list is null until set, so
             * an empty group (size 0) and an unset one (null) differ.
             */
            public static class ItemsBeanX implements Serializable {
                private List<ItemsBean> items;
                private String title;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public String getTitle() {
                    return title;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * The innermost entry, a single title; the groups of DiffBean hold lists of this
                 * same type.
                 */
                public static class ItemsBean implements Serializable {
                    private String title;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }
        }

        /**
         * Same layout as infomation: a title plus a list of groups, here of type ItemsBeanXX.
         */
        public static class DiffBean implements Serializable {
            private List<ItemsBeanXX> items;
            private String title;

            public List<ItemsBeanXX> getItems() {
                return items;
            }

            public String getTitle() {
                return title;
            }

            public void setItems(List<ItemsBeanXX> items) {
                this.items = items;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ItemsBeanXX implements Serializable {
                /**
                 * This list is named item, not items as in ItemsBeanX, so getItem and setItem are
                 * its accessors; its entries are InfomationBean.ItemsBeanX.ItemsBean, the same
                 * title-only type.
                 */
                private List<InfomationBean.ItemsBeanX.ItemsBean> item;
                private String title;

                public List<InfomationBean.ItemsBeanX.ItemsBean> getItem() {
                    return item;
                }

                public String getTitle() {
                    return title;
                }

                public void setItem(List<InfomationBean.ItemsBeanX.ItemsBean> item) {
                    this.item = item;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    /**
     * One contact. mobile is text, so leading zeros and a plus sign survive; avatar and type_img
     * hold image paths as text.
     */
    public static class ContactsBean implements Serializable {
        private String avatar;
        private String did;
        private String mobile;
        /**
         * months is an int and reads 0 when never set, so a zero cannot be told apart from a
         * missing value.
         */
        private int months;
        private String name;
        private String type_img;

        public String getAvatar() {
            return avatar;
        }

        public String getDid() {
            return did;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMonths() {
            return months;
        }

        public String getName() {
            return name;
        }

        public String getType_img() {
            return type_img;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }
    }
}
