/*
 * Groups fixed int constants into nested holder classes that cannot be instantiated. Callers read
 * the static fields directly, and StyleableIds pairs an array of values with the indices used to
 * address it.
 */
package com.veltefen.aar.core;

/**
 * Each int field here is a compile-time constant, so javac copies its value into code that reads
 * it. A changed value takes effect in those callers only after they are recompiled.
 */
public final class ResourceIds {

    /**
     * This private constructor, repeated in every nested group, keeps these holders from being
     * instantiated.
     */
    private ResourceIds() {
    }

    /**
     * Within each group the values rise with the field number; ResGroupA runs from 2130772029 to
     * 2130772032 in steps of one.
     */
    public static final class ResGroupA {
        public static final int id1 = 2130772029;

        public static final int id2 = 2130772030;

        public static final int id3 = 2130772031;

        public static final int id4 = 2130772032;

        private ResGroupA() {
        }
    }

    /**
     * ResGroupB's seven values are the same ones, in the same order, that StyleableIds.attrIds
     * lists, so the two must be edited together.
     */
    public static final class ResGroupB {
        public static final int id1 = 2130969864;

        public static final int id2 = 2130969865;

        public static final int id3 = 2130969866;

        public static final int id4 = 2130969867;

        public static final int id5 = 2130969868;

        public static final int id6 = 2130969869;

        public static final int id7 = 2130969870;

        private ResGroupB() {
        }
    }

    public static final class ResGroupC {
        public static final int id1 = 2131099906;

        public static final int id2 = 2131099907;

        public static final int id3 = 2131099908;

        public static final int id4 = 2131099909;

        public static final int id5 = 2131099910;

        public static final int id6 = 2131099911;

        public static final int id7 = 2131099912;

        public static final int id8 = 2131099913;

        public static final int id9 = 2131099914;

        private ResGroupC() {
        }
    }

    public static final class ResGroupD {
        public static final int id1 = 2131166349;

        public static final int id2 = 2131166350;

        public static final int id3 = 2131166351;

        public static final int id4 = 2131166352;

        public static final int id5 = 2131166353;

        private ResGroupD() {
        }
    }

    public static final class ResGroupE {
        public static final int id1 = 2131231180;

        private ResGroupE() {
        }
    }

    /**
     * ResGroupF values are not consecutive: id2 is 2131296466 but id3 is 2131296544, so no id here
     * can be derived from another by adding an offset.
     */
    public static final class ResGroupF {
        public static final int id1 = 2131296465;

        public static final int id2 = 2131296466;

        public static final int id3 = 2131296544;

        public static final int id4 = 2131296599;

        public static final int id5 = 2131296647;

        public static final int id6 = 2131296819;

        public static final int id7 = 2131296943;

        public static final int id8 = 2131297065;

        public static final int id9 = 2131297068;

        public static final int id10 = 2131297176;

        public static final int id11 = 2131297177;

        public static final int id12 = 2131297178;

        public static final int id13 = 2131297179;

        public static final int id14 = 2131297189;

        public static final int id15 = 2131297357;

        public static final int id16 = 2131297391;

        public static final int id17 = 2131297418;

        public static final int id18 = 2131297563;

        public static final int id19 = 2131297597;

        public static final int id20 = 2131297870;

        private ResGroupF() {
        }
    }

    public static final class ResGroupG {
        public static final int id1 = 2131361794;

        private ResGroupG() {
        }
    }

    public static final class ResGroupH {
        public static final int id1 = 2131493061;

        public static final int id2 = 2131493097;

        public static final int id3 = 2131493181;

        public static final int id4 = 2131493182;

        private ResGroupH() {
        }
    }

    public static final class ResGroupI {
        public static final int id1 = 2131886108;

        public static final int id2 = 2131886305;

        public static final int id3 = 2131886306;

        public static final int id4 = 2131886307;

        public static final int id5 = 2131886308;

        public static final int id6 = 2131886309;

        public static final int id7 = 2131886310;

        public static final int id8 = 2131886311;

        public static final int id9 = 2131886312;

        private ResGroupI() {
        }
    }

    public static final class ResGroupJ {
        public static final int id1 = 2131952383;

        public static final int id2 = 2131952392;

        public static final int id3 = 2131952393;

        private ResGroupJ() {
        }
    }

    public static final class StyleableIds {
        /**
         * Holds the seven ResGroupB values in the order id1 to id7, so attrIds[k] equals
         * ResGroupB's id numbered k+1; for example attrIds[index3] is 2130969867, which is
         * ResGroupB.id4.
         */
        public static final int[] attrIds = {
                2130969864,
                2130969865,
                2130969866,
                2130969867,
                2130969868,
                2130969869,
                2130969870
        };

        /**
         * index0 to index6 are positions in attrIds, and their range 0 to 6 matches its length of
         * seven. Reordering the array or inserting an element shifts which value each index picks.
         */
        public static final int index0 = 0;

        public static final int index1 = 1;

        public static final int index2 = 2;

        public static final int index3 = 3;

        public static final int index4 = 4;

        public static final int index5 = 5;

        public static final int index6 = 6;

        private StyleableIds() {
        }
    }
}
