/*
 * Gathers the card-reading screens' layout, view and drawable resource ids under the names those
 * screens use. Many names resolve to the same id, so a view or layout change made once applies
 * under every alias. Upper-case constants repeat the lower-case ones, so code using either naming
 * style reads equal values.
 */
package com.veltefen.aar.core;

import com.galritia.platform.R;

/**
 * The resources of the card-reading screens, under the names those screens use. The three reading
 * screens share one layout, so several names stand for one view.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Three names point to aar_activity_read_card, so editing that layout changes all three
     * reading screens. LAYOUT_AAR_PRI has a layout of its own.
     */
    public static final class LayoutIds {
        public static final int activity_read_card = R.layout.aar_activity_read_card;
        public static final int activity_aar_read_eid_card = R.layout.aar_activity_read_card;
        public static final int LAYOUT_AAR_READ_TRAVEL = R.layout.aar_activity_read_card;
        public static final int LAYOUT_AAR_PRI = R.layout.aar_activity_pri;
    }

    /**
     * Several lower-case pairs share one id: img_net and iv_net_status, img_finish and rl_finish,
     * linear_no_net and rl_no_net, img_read_card and gif_read_card, and img_read_tips_gif and
     * gif_read_tips.
     */
    public static final class WidgetIds {
        public static final int tv_msg = R.id.aar_tv_msg;
        public static final int img_net = R.id.aar_img_net;
        public static final int iv_net_status = R.id.aar_img_net;
        public static final int tv_net_status = R.id.aar_tv_net_status;
        public static final int img_finish = R.id.aar_img_finish;
        public static final int rl_finish = R.id.aar_img_finish;
        public static final int btn_back = R.id.aar_btn_back;
        public static final int linear_read = R.id.aar_linear_read;
        public static final int linear_null_nfc = R.id.aar_linear_null_nfc;
        public static final int linear_no_net = R.id.aar_linear_no_net;
        public static final int rl_no_net = R.id.aar_linear_no_net;
        public static final int img_read_card = R.id.aar_img_read_card;
        public static final int gif_read_card = R.id.aar_img_read_card;
        public static final int linear_first_five = R.id.aar_linear_first_five;
        public static final int linear_after_five = R.id.aar_linear_after_five;
        public static final int img_read_tips_gif = R.id.aar_img_read_tips_gif;
        public static final int gif_read_tips = R.id.aar_img_read_tips_gif;
        public static final int tv_seek_nfc = R.id.aar_tv_seek_nfc;
        public static final int tv_pri = R.id.aar_tv_pri;
        public static final int linear_mantle = R.id.aar_linear_mantle;
        public static final int tv_mantle_read_time = R.id.aar_tv_mantle_read_time;
        public static final int tv_mantle_read_tips = R.id.aar_tv_mantle_read_tips;

        /**
         * Defined from the lower-case constants rather than from R, so changing a lower-case id
         * changes its upper-case twin too.
         */
        public static final int TV_MSG = tv_msg;
        public static final int NET_IMG = img_net;
        public static final int TV_NET_STATUS = tv_net_status;
        public static final int IMG_FINISH = img_finish;
        public static final int BACK_BUTTON = btn_back;
        public static final int LINEAR_READ = linear_read;
        public static final int LINEAR_NULL_NFC = linear_null_nfc;
        public static final int LINEAR_NO_NET = linear_no_net;
        public static final int IMAGE_READ_CARD = img_read_card;
        public static final int LINEAR_FIRST_FIVE = linear_first_five;
        public static final int LINEAR_AFTER_FIVE = linear_after_five;
        public static final int IMG_READ_TIPS_GIF = img_read_tips_gif;
        public static final int TV_SEEK_NFC = tv_seek_nfc;
        public static final int TV_PRI = tv_pri;
        public static final int LINEAR_MANTLE = linear_mantle;
        public static final int TV_MANTLE_READ_TIME = tv_mantle_read_time;
        public static final int TV_MANTLE_READ_TIPS = tv_mantle_read_tips;
        /** The travel document's number, birth and validity (travel screen only). */
        public static final int RL_IDENTITY = R.id.aar_rl_identity;

        /**
         * WEB_VIEW and PRI_IMG_FINISH point to R directly and have no lower-case twin.
         */
        public static final int WEB_VIEW = R.id.aar_web_view;
        public static final int PRI_IMG_FINISH = R.id.aar_pri_img_finish;
    }

    /**
     * The three net drawables have upper-case twins below; read_tips_after has none.
     */
    public static final class DrawableIds {
        public static final int net_good = R.drawable.aar_net_good;
        public static final int net_normal = R.drawable.aar_net_normal;
        public static final int net_poor = R.drawable.aar_net_poor;
        /** Read as raw bytes (openRawResource), the second guide's picture. */
        public static final int read_tips_after = R.drawable.aar_read_tips_after;

        public static final int NET_GOOD = net_good;
        public static final int NET_NORMAL = net_normal;
        public static final int NET_POOR = net_poor;
    }
}
