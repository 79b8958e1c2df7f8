/*
 * Wraps the list of assessment requests; each ListBean entry carries its id, name, creation time,
 * image paths and answer state, all set and read back unchanged.
 */
package com.galritia.platform.module.common.Bean.personalcenter;

import java.util.List;

public class AssessBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * img holds a JSON array of image paths as text. state 0: not answered yet.
     */
    public static class ListBean {
        private String create_time;
        private String id;
        /**
         * Stays raw text here; turning it into paths is left to the caller, and null means the
         * value was never set.
         */
        private String img;
        private String name;
        /**
         * An int defaults to 0, so an entry whose state was never set reads as not answered yet.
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
