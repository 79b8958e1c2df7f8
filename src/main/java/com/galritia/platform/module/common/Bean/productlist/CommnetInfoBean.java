/*
 * Holds a page of comments: an int total and a list of ListBean items, each of which may carry a
 * list of ReplyBean replies. The total is a separate field, not derived from the list size, so the
 * two need not match. ReplyBean repeats the comment text fields but types its own reply list as
 * List<?>, so nesting below the first reply level carries no element type.
 */
package com.galritia.platform.module.common.Bean.productlist;

import java.io.Serializable;
import java.util.List;

public class CommnetInfoBean implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String cid;
        private String content;
        private String date;
        /**
         * like is text here, not a number, so any arithmetic on it needs parsing by the caller.
         */
        private String like;
        private String user;
        private List<ReplyBean> reply;
        private String source_id;
        private String source_name;
        /**
         * type is an int while type_name is text; nothing here ties the two together.
         */
        private int type;
        private String type_name;
        /**
         * A boolean field named isPraise whose getter is isPraise() and setter is setPraise, so by
         * JavaBeans naming the property is praise, not isPraise; it defaults to false.
         */
        private boolean isPraise;

        public String getCid() {
            return cid;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getLike() {
            return like;
        }

        public String getUser() {
            return user;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public String getSource_id() {
            return source_id;
        }

        public String getSource_name() {
            return source_name;
        }

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public boolean isPraise() {
            return isPraise;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setPraise(boolean praise) {
            isPraise = praise;
        }

        /**
         * A reply has the same text fields as a comment but none of source_id, source_name, type,
         * type_name or isPraise.
         */
        public static class ReplyBean {
            private String cid;
            private String content;
            private String date;
            private String like;
            private String user;
            /**
             * A wildcard list: elements come back as Object, so reading nested replies needs an
             * unchecked cast, and only null can be added through this type.
             */
            private List<?> reply;

            public String getCid() {
                return cid;
            }

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }

            public String getLike() {
                return like;
            }

            public String getUser() {
                return user;
            }

            public List<?> getReply() {
                return reply;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setLike(String like) {
                this.like = like;
            }

            public void setUser(String user) {
                this.user = user;
            }

            public void setReply(List<?> reply) {
                this.reply = reply;
            }
        }
    }
}
