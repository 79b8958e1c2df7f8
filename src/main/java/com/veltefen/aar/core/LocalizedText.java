/*
 * Subclasses implement localize, and getLocalizedName calls it with the locale held by the Flags
 * singleton.
 */
package com.veltefen.aar.core;

import java.util.Locale;

public abstract class LocalizedText implements Localizable {
    public abstract String localize(Locale locale) throws LocalizationException;

    @Override // com.veltefen.aar.core.Localizable
    public String getLocalizedName() throws LocalizationException {
        return localize(Flags.getInstance().getLocale());
    }
}
