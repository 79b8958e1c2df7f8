package com.galritia.platform.module.common.Bean.personalcenter;

/**
 * Answer of getAssessDetail2 (an assessment opened for editing). Same shape as the answer of
 * getAssessDetail, so it is that bean under the name the screen casts to.
 */
public class AssessDetail2 extends AssessDetailBean {
}
