package com.veltefen.aar.core;

import com.galritia.platform.R;

/**
 * The resources of the com.dialog dialogs: their layouts ({@link i}) and the views they look up
 * ({@link g}), pointing at the app's resources.
 */
public final class kb0 {

    private kb0() {
    }

    /** Layouts. */
    public static final class i {
        /** EnsureDialog: message, left and right buttons. */
        public static final int D = R.layout.dialog_ensure;
        /** com.dialog.LoadingDialog: a spinner. */
        public static final int E = R.layout.dialog_loading_progress;
        /** EditDialog: message, input, left and right buttons. */
        public static final int F = R.layout.dialog_edit;
        /** EditQuantityDialog: as EditDialog, with minus and plus buttons around the input. */
        public static final int G = R.layout.dialog_edit_quantity;
        /** SingleEnsureDialog: message and one button. */
        public static final int H = R.layout.dialog_single_ensure;

        private i() {
        }
    }

    /** View ids. */
    public static final class g {
        /** The left (cancel) button. */
        public static final int W0 = R.id.ensure_left;
        /** The right (confirm) button. */
        public static final int X0 = R.id.ensure_right;
        /** The message text. */
        public static final int Y0 = R.id.ensure_message;
        /** The input field. */
        public static final int L = R.id.edit_input;
        /** The quantity minus button. */
        public static final int y = R.id.quantity_minus;
        /** The quantity plus button. */
        public static final int z = R.id.quantity_plus;

        private g() {
        }
    }
}
