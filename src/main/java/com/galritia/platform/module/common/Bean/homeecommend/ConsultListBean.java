/*
 * Wraps a list of consultation summaries. Each ListBean row holds a creation time, id, image, name
 * and an int state.
 */
package com.galritia.platform.module.common.Bean.homeecommend;

import java.io.Serializable;
import java.util.List;

public class ConsultListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Passed between screens as a Serializable extra. state 0: not answered yet.
     */
    public static class ListBean implements Serializable {
        /**
         * Serialization needs every field of the class to be serializable; the current fields are
         * all String or int, so a field of a non-serializable type would make passing the row as
         * an extra fail.
         */
        private String create_time;
        private String id;
        private String img;
        private String name;
        /**
         * Defaults to 0 when unset, so a fresh row counts as not answered.
         */
        private int state;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
