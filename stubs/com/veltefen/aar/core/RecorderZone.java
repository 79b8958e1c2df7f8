// Stands in for the Qiniu SDK's upload zone (region) of the upload configuration.
package com.veltefen.aar.core;

/**
 * Where uploads go. Auto: the app's server (system property "platform.server.url"), whose stand-in
 * stores the files under the keys given and serves them under its image prefix.
 */
public enum RecorderZone {
    Auto;

    /** The upload address of this zone. */
    public String uploadUrl() {
        String base = System.getProperty("platform.server.url", "").trim();
        if (!base.isEmpty() && !base.endsWith("/")) {
            base = base + "/";
        }
        return base + "qiniu/upload";
    }
}
