/*
 * Wraps a list of message summaries, with each MsgListBean holding an id, image, time and title as
 * strings. The outer list and every field are null until set, so code that shows the list must
 * guard against null before iterating.
 */
package com.galritia.platform.module.common.Bean.Noteslist;

import java.util.List;

public class NoteListBean {
    private List<MsgListBean> list;

    public List<MsgListBean> getList() {
        return list;
    }

    public void setList(List<MsgListBean> list) {
        this.list = list;
    }

    public static class MsgListBean {
        /**
         * A string, so ids are compared with equals rather than ==.
         */
        private String id;
        private String image;
        private String time;
        private String title;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        /**
         * Kept as text, so sorting by time needs parsing first.
         */
        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
