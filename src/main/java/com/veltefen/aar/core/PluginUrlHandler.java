package com.veltefen.aar.core;

import java.io.IOException;
import java.net.URL;

/**
 * URL handler for the plugin protocol. Resolves a plugin URL to a resource of the plugin it names.
 */
public class PluginUrlHandler extends UrlHandlerBase {

    /**
     * The protocol name
     */
    public static final String PROTOCOL_NAME = "plugin";

    /**
     * Guards register() so the protocol is registered at most once per class load.
     */
    private static boolean registered;

    /**
     * Create a handler for the URL.
     *
     * @param url the URL.
     */
    public PluginUrlHandler(URL url) {
        super(url);
    }

    /**
     * Parse the plugin URL.
     *
     * @param file the file portion of the URL.
     * @param url  the URL.
     * @return an array containing 1) the plugin instance, 2) the path of the resource.
     * @throws IOException if the URL is syntactically incorrect, the plugin manager is unavailable or
     *                     the plugin does not exist.
     */
    public static Object[] parsePluginUrl(String file, URL url)
            throws IOException {
        final Object[] parseResults = new Object[2];
        // The leading slash is dropped, so "/plugin/..." and "plugin/..." parse the same.
        if (file.startsWith("/")) {
            file = file.substring(1);
        }
        final boolean valid = file.startsWith(PROTOCOL_NAME);
        if (!valid) {
            throw new IOException(MessageFormatter.format(Messages.INVALID_PLUGIN_URL, url));
        }
        // The character right after the protocol name is skipped without checking. Example:
        // "plugin/com.a/img/x.png" gives idx 12, id "com.a" and resource "img/x.png", with no
        // leading slash.
        final int idx = file.indexOf("/", PROTOCOL_NAME.length() + 1);
        final String id = UrlHandlerBase
                .decode(idx == -1 ? file.substring(PROTOCOL_NAME.length() + 1)
                        : file.substring(PROTOCOL_NAME.length() + 1, idx));
        final PluginManager pluginManager = PluginManager.getInstance();
        if (pluginManager == null) {
            throw new IOException(Messages.PLUGIN_MANAGER_UNAVAILABLE);
        }
        final Version version = pluginManager.getVersion(id);
        if (version == null) {
            throw new IOException(MessageFormatter.format(Messages.PLUGIN_NOT_FOUND, url));
        }
        parseResults[0] = version;
        // Resource stays "/" when there is no path, as in "plugin/com.a" or "plugin/com.a/".
        String resourceFile = "/";
        if (idx != -1 && idx + 1 < file.length()) {
            resourceFile = file.substring(idx + 1);
        }
        parseResults[1] = resourceFile;
        return parseResults;
    }

    /**
     * Register the plugin protocol.
     */

    public static void register() {
        if (registered) {
            return;
        }
        UrlHandlerRegistry.register(PROTOCOL_NAME, PluginUrlHandler.class);
        registered = true;
    }

    @Override
    public URL resolveUrl() throws IOException {
        URL pluginResource;
        Version pluginPart;
        String resPart;
        // The file part is trimmed before parsing.
        Object[] parseResults = parsePluginUrl(this.url.getFile().trim(), this.url);
        pluginPart = (Version) parseResults[0];
        resPart = (String) parseResults[1];
        pluginResource = pluginPart.getResource(resPart);
        // Fall back to findResource, then resolve against the plugin root
        if (pluginResource == null && !"/".equals(resPart)) {
            URL root = pluginPart.findResource(resPart);
            if (root == null) {
                root = pluginPart.getResource("/");
                pluginResource = new URL(root, resPart);
            } else {
                pluginResource = root;
            }
        }
        return pluginResource;
    }

    @Override
    public boolean isPluginResource() {
        return true;
    }
}
