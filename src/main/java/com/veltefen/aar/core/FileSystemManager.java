package com.veltefen.aar.core;

import java.net.URI;
import java.util.HashMap;
import java.util.Objects;

/**
 * 文件系统管理器，按 URI 方案名称提供已注册的文件系统。
 */
public class FileSystemManager implements RegistryChangeListener {

    /**
     * Created eagerly, so the registry listener is attached when the class is first loaded.
     */
    private static final FileSystemManager INSTANCE = new FileSystemManager();

    private HashMap<String, Object> providers;

    private FileSystemManager() {
        // Registering here lets a change to file system extensions clear the provider cache.
        ExtensionRegistry.getDefault().addRegistryChangeListener(this);
    }

    /**
     * Builds the scheme map once, under the lock that onRegistryChanged also takes. Values start
     * as configuration elements; getFileSystem later replaces each one with the file system it
     * creates.
     */
    private synchronized HashMap<String, Object> loadProviders() {
        if (providers == null) {
            providers = new HashMap<String, Object>();
            IExtension[] points = ExtensionRegistry.getDefault().getExtensionPoint("org.greenrobot.eclipse.core.filesystem", "filesystems").getExtensions();
            for (int i = 0; i < points.length; i++) {
                IConfigurationElement[] elements = points[i].getConfigurationElements();
                for (int i1 = 0; i1 < elements.length; i1++) {
                    if ("filesystem".equals(elements[i1].getName())) { //$NON-NLS-1$
                        String scheme = elements[i1].getAttribute("scheme"); //$NON-NLS-1$
                        if (scheme != null) {
                            // Elements without a scheme are skipped. A later element with the same
                            // scheme replaces an earlier one.
                            providers.put(scheme, elements[i1]);
                        }
                    }
                }
            }
        }
        return providers;
    }

    public static FileSystemManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the file system for the given URI scheme, creating it on first use.
     *
     * @param scheme The URI scheme (not <code>null</code>)
     * @return The file system for the given URI scheme.
     * @exception ParseError if the file system could not be created
     */
    public synchronized IFileSystem getFileSystem(String scheme) throws ParseError {
        Objects.requireNonNull(scheme);
        HashMap<String, Object> map = loadProviders();
        Object entry = map.get(scheme);
        if (entry == null) {
            // An unregistered scheme is reported through FileSystemPolicy with code 566.
            FileSystemPolicy.error(566, MessageFormatter.format(FileSystemMessages.noFileSystem, scheme));
        }

        // The entry was already replaced by a created file system on an earlier call.
        if (entry instanceof IFileSystem) {
            return (IFileSystem) entry;
        }
        try {
            // The instance comes from the element's "run" attribute. It is initialized with its
            // scheme before it is cached, so only initialized instances are ever reused.
            FileSystem fileSystem = (FileSystem) ((IConfigurationElement) entry).createExecutableExtension("run"); //$NON-NLS-1$
            fileSystem.initialize(scheme);
            // Replaces the configuration element, so later calls return this same instance.
            map.put(scheme, fileSystem);
            return fileSystem;
        } catch (ParseError e) {
            // drop the entry that failed to load
            map.remove(scheme);
            throw e;
        }
    }

    /**
     * Returns the registered local file system.
     *
     * @return The local file system.
     */
    public IFileSystem getLocal() {
        try {
            return getFileSystem("file");
        } catch (ParseError e) {
            // A missing or failing "file" provider surfaces as an unchecked Error, so callers need
            // not declare ParseError.
            throw new Error(e);
        }
    }

    /**
     * Returns the registered null file system.
     *
     * @return The null file system.
     */
    public IFileSystem getNull() {
        try {
            return getFileSystem("null");
        } catch (ParseError e) {
            throw new Error(e);
        }
    }

    /**
     * Returns a file store for the given URI.
     *
     * @param uri A URI for which to return the associated file store.
     * @return file store A file store.
     * @exception ParseError if the file system for the URI could not be obtained
     */
    public IFileStore getStore(URI uri) throws ParseError {
        String scheme = uri.getScheme();
        if (scheme == null) {
            // A URI without a scheme, such as a relative one, cannot select a file system and is
            // reported with code 566.
            FileSystemPolicy.error(566, FileSystemMessages.noScheme + uri);
        }

        IFileSystem fileSystem = getFileSystem(scheme);
        return fileSystem.getStore(uri);
    }

    @Override
    public void onRegistryChanged(RegistryChangeEvent registry) {
        // Only changes to file system extensions matter.
        if (registry.getExtensionDeltas("org.greenrobot.eclipse.core.filesystem", "filesystems").length == 0) {
            return;
        }
        // The next lookup rebuilds the map from the registry, which also discards file systems
        // created so far.
        synchronized (this) {
            // purge any and all cached information.
            providers = null;
        }
    }
}
