/*
 * Holds a set of match results: a list of PiPeiMatchInfo records, four int counters and flags, and
 * a StatusCollect with four double figures. The outer bean and both nested types are Serializable
 * and expose only plain getters and setters, with no derived values. Both nested classes are
 * non-static inner classes, so each instance keeps a reference to an outer PiPeiMatchListBean and
 * must be created through one, as in outer.new PiPeiMatchInfo(). Serializing a nested object
 * therefore writes its outer bean too.
 */
package com.galritia.platform.module.common.Bean.MatchRule;

import java.io.Serializable;
import java.util.List;

public class PiPeiMatchListBean implements Serializable {
    /**
     * The setter stores the reference it is given, not a copy, and the getter hands back that same
     * list; it is null until set.
     */
    private List<PiPeiMatchInfo> list;
    private int is_vip;
    /**
     * The three counters are independent ints that default to 0; nothing here derives one from
     * another.
     */
    private int MatchCountNums;
    private int MatchCountSurplusNums;
    private int MatchSurplusNums;
    private StatusCollect status_collect;

    public int getIs_vip() {
        return is_vip;
    }

    public List<PiPeiMatchInfo> getList() {
        return list;
    }

    public int getMatchCountNums() {
        return MatchCountNums;
    }

    public int getMatchCountSurplusNums() {
        return MatchCountSurplusNums;
    }

    public int getMatchSurplusNums() {
        return MatchSurplusNums;
    }

    public StatusCollect getStatus_collect() {
        return status_collect;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setList(List<PiPeiMatchInfo> list) {
        this.list = list;
    }

    /**
     * The capitalised fields are assigned without this, which works because the parameter names
     * differ from the field names in case, e.g. matchCountNums versus MatchCountNums.
     */
    public void setMatchCountNums(int matchCountNums) {
        MatchCountNums = matchCountNums;
    }

    public void setMatchCountSurplusNums(int matchCountSurplusNums) {
        MatchCountSurplusNums = matchCountSurplusNums;
    }

    public void setMatchSurplusNums(int matchSurplusNums) {
        MatchSurplusNums = matchSurplusNums;
    }

    public void setStatus_collect(StatusCollect status_collect) {
        this.status_collect = status_collect;
    }

    /**
     * Its four figures are doubles with no range check, and each reads 0.0 until set.
     */
    public class StatusCollect implements Serializable{
        private double in_operation;//信息采集---业务
        private double give_up;//信息采集---放弃
        private double focus_follow_up;//信息采集---重点跟进
        private double general_follow_up;//信息采集---一般跟进

        public double getFocus_follow_up() {
            return focus_follow_up;
        }

        public double getGeneral_follow_up() {
            return general_follow_up;
        }

        public double getGive_up() {
            return give_up;
        }

        public double getIn_operation() {
            return in_operation;
        }

        public void setFocus_follow_up(double focus_follow_up) {
            this.focus_follow_up = focus_follow_up;
        }

        public void setGeneral_follow_up(double general_follow_up) {
            this.general_follow_up = general_follow_up;
        }

        public void setGive_up(double give_up) {
            this.give_up = give_up;
        }

        public void setIn_operation(double in_operation) {
            this.in_operation = in_operation;
        }
    }

    public class PiPeiMatchInfo implements Serializable{
        private String uid;
        private String name;
        private String code;
        private String idcard;
        /**
         * Held as a String, so no date parsing or format check happens here.
         */
        private String ctime;
        /**
         * A float with no range enforced; this class does not fix its scale.
         */
        private float progress;
        private String comp;
        private String remark;

        public String getCode() {
            return code;
        }

        public String getComp() {
            return comp;
        }

        public String getCtime() {
            return ctime;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getName() {
            return name;
        }

        public float getProgress() {
            return progress;
        }

        public String getRemark() {
            return remark;
        }

        public String getUid() {
            return uid;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComp(String comp) {
            this.comp = comp;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
