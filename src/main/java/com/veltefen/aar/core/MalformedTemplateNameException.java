/*
 * Checked IOException for a template name that was rejected; it keeps the name and the reason as
 * fields and joins them into the message.
 */
package com.veltefen.aar.core;

import java.io.IOException;

public class MalformedTemplateNameException extends IOException {
    private final String detail;
    private final String templateName;

    public MalformedTemplateNameException(String templateName, String detail) {
        // The message reads: Malformed template name, then the name quoted by Names.quote, a colon
        // and the detail.
        super(new StringBuffer("Malformed template name, ").append(Names.quote(templateName)).append(": ").append(detail).toString());
        this.templateName = templateName;
        this.detail = detail;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getTemplateName() {
        return this.templateName;
    }
}
