package com.veltefen.aar.core;

/** How a refresh footer is shown (SmartRefreshLayout's SpinnerStyle); the app's footers use FOOTER_STYLE. */
public enum RefreshStyle {
    /** The footer moves up with the content while more rows load. */
    FOOTER_STYLE
}
