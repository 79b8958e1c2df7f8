package com.veltefen.aar.core;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * A {@link ClassLoader} that first tries to load classes and resources with the
 * class loaders of the classes that caused the loading activity. These class
 * loaders are found by walking the class context of the current stack. If none
 * of them finds the class or resource, this loader falls back to its parent.
 * </p>
 */
public class CallerAwareClassLoader extends ClassLoader implements PrivilegedAction<List<ClassLoader>> {

    /**
     * Classes loaded by this loader end the stack walk in findCallerLoaders, so loaders further
     * out on the stack are never consulted.
     */
    public static ClassLoader definingLoader;
    public static ClassContextProbe contextProbe;
    private static Class<CallerAwareClassLoader> ownClass;

    static {
        // Getting a class loader and constructing a SecurityManager subclass can both be
        // permission-checked when a security manager is installed, so both run privileged.
        AccessController.doPrivileged(new PrivilegedAction<Void>() {
            @Override
            public Void run() {
                definingLoader = CallerAwareClassLoader.class.getClassLoader();
                contextProbe = new ClassContextProbe();
                return null;
            }});
        // Frames of this class are skipped during the stack walk.
        ownClass = CallerAwareClassLoader.class;
    }
    
    /**
     * Never null: it is the parent, or a loader over the bootstrap loader when no parent is given.
     * It is the last resort in loadClass.
     */
    private final ClassLoader delegateLoader;

    /**
     * So we can keep track of what we're in the middle of loading.
     */
    private static ThreadLocal<Set<String>> lookupsInProgress = new ThreadLocal<Set<String>>();

    /**
     * Creates a new {@link CallerAwareClassLoader}. Without a parent, classes
     * are delegated to a loader on top of the bootstrap class loader.
     * 
     * @param parent
     */
    public CallerAwareClassLoader(final ClassLoader parent) {
        super(parent);
        // Object.class.getClassLoader() is null, so the anonymous loader delegates only to the
        // bootstrap loader.
        delegateLoader = (parent != null) ? parent
                : new ClassLoader(Object.class.getClassLoader()) {
                };
    }

    /**
     * Checks whether the given {@link ClassLoader} is not a descendant of this
     * class loader.
     * 
     * @param classLoader
     * @return <b>true</b> if this loader is not in the parent chain of the given
     *         class loader, <b>false</b> otherwise or if the given loader is
     *         null or this loader's parent.
     */
    private boolean isOutsideParentChain(ClassLoader classLoader) {
        // Null stands for the bootstrap loader. The parent is excluded because it is consulted
        // anyway after the callers.
        if ((classLoader == null) || (classLoader == getParent()))
            return false;

        // walk up the parent chain; reaching the top without meeting this
        // loader means the given loader is outside
        ClassLoader loader = classLoader;
        // Ends because every parent chain ends at null. A loader whose chain contains this one may
        // delegate back here, so it is not used as a caller.
        while (true) {
            loader = loader.getParent();
            if (loader == null) {
                return true;
            } else if (loader == this) {
                return false;
            }
        }
    }

    /**
     * Looks through the stack trace to determine where the getResource() or
     * loadClass() is called.
     * 
     * @return {@link List} of {@link ClassLoader}s of the callers.
     */
    private List<ClassLoader> callerLoaders() {
        // With a security manager, the stack walk and the getClassLoader calls run through run()
        // under this class's own privileges.
        final SecurityManager security = System.getSecurityManager();
        if (security == null) {
            return findCallerLoaders();
        }
        return AccessController.doPrivileged(this);
    }

    /**
     * Checks if we already in the middle of a lookup on the query and returns
     * <b>false</b> if we are. If not we add the query to the lookup list and
     * returns <b>true</b>.
     * 
     * @param query
     * @return delegate to super class or not?
     */
    private boolean beginLookup(String query) {
        // Per-thread set of names being looked up. A caller loader that delegates back here with
        // the same name gets false, which breaks the recursion.
        Set<String> set = lookupsInProgress.get();
        if ((set != null) && set.contains(query))
            return false;
        if (set == null) {
            set = new HashSet<String>(3);
            lookupsInProgress.set(set);
        }
        set.add(query);
        return true;
    }

    /**
     * Removes query from current lookup list.
     * 
     * @param query
     */
    private void endLookup(String query) {
        // Only valid after beginLookup returned true for this name on this thread. The callers do
        // it in finally.
        lookupsInProgress.get().remove(query);
    }

    /**
     * <p>
     * Uses stack trace of the current thread to find out the caller {@link ClassLoader}s.
     * While it traverses the stack it adds a {@link ClassLoader} only if this
     * class loader is not one of its ancestors and it differs from the
     * loader added last.
     * </p>
     * 
     * <p>
     * It uses the loader that defined {@link CallerAwareClassLoader} or any class loader
     * which is a {@link ScopedClassLoader} as end of iteration point.
     * </p>
     * 
     * @return the caller class loaders.
     */
    public List<ClassLoader> findCallerLoaders() {
        // Innermost frame first, so loaders are collected from the closest caller outwards.
        final Class[] context = contextProbe.getClassContext();
        final List<ClassLoader> loaders = new ArrayList<ClassLoader>(1);
        ClassLoader lastCallerLoader = null;
        // index 0 is ClassContextProbe so ignore it.
        for (int i = 1; i < context.length; i++) {
            final ClassLoader ldr = context[i].getClassLoader();
            // Skips this class, bootstrap classes (null loader) and classes defined by this
            // loader.
            if ((context[i] == ownClass) || (ldr == null) || (ldr == this))
                continue;
            // Only adjacent repeats are collapsed. For example, frames with loaders A, A, B, A
            // yield [A, B, A].
            if (isOutsideParentChain(ldr) && (lastCallerLoader != ldr)) {
                loaders.add(ldr);
                lastCallerLoader = ldr;
            }
            // The stop loader is still added first if it passed the check above.
            if ((ldr == definingLoader) || (ldr instanceof ScopedClassLoader))
                return loaders;
        }
        return loaders;
    }

    /**
     * Entry point for AccessController.doPrivileged(this) in callerLoaders.
     */
    public List<ClassLoader> run() {
        return findCallerLoaders();
    }

    /**
     * The URL representing a particular resource. This will search all of the
     * {@link ClassLoader}'s of the calling thread. After that it searches
     * through the parent {@link ClassLoader}.
     * 
     * @return the {@link URL} for the named resource
     */
    public URL getResource(String query) {
        // A re-entrant lookup of the same name yields null, so the outer call moves on to its next
        // loader.
        if (!beginLookup(query))
            return null;
        try {
            final List<ClassLoader> loaders = callerLoaders();
            for(ClassLoader loader:loaders) {
                final URL result = loader.getResource(query);
                if (result != null)
                    return result;
            }
            return super.getResource(query);
        } finally {
            endLookup(query);
        }
    }

    /**
     * All of the resources with the given name. This will search all of the
     * {@link ClassLoader}'s of the calling thread. After that it searches
     * through the parent {@link ClassLoader}.
     * 
     * @return an enumeration of {@link URL} objects for the resource.
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    public Enumeration<URL> getResources(String query) throws IOException {
        // A re-entrant lookup yields no URLs instead of recursing.
        if (!beginLookup(query))
            return Collections.<URL>enumeration(Collections.<URL>emptyList());
        try {
            final List<ClassLoader> loaders = callerLoaders();
            Enumeration<URL> result = null;
            // Stops at the first loader whose results are non-empty. Only that loader's URLs are
            // merged with the parent's.
            for (ClassLoader loader : loaders) {
                result = loader.getResources(query);
                if (result == null)
                    continue;
                if (result.hasMoreElements())
                    break;
            }
            return EnumerationMerger.merge(result, super.getResources(query));
        } finally {
            endLookup(query);
        }
    }

    /**
     * Loads the given class. This will search first all of the {@link ClassLoader}'s
     * of the calling thread. If it is not found there, this method will try to
     * load the class using the delegate {@link ClassLoader}.
     * 
     */
    public Class<?> loadClass(String query, boolean resolve) throws ClassNotFoundException {
        // A re-entrant lookup fails here, so the outer loop tries its next loader.
        if (!beginLookup(query))
            throw new ClassNotFoundException(query);
        try {
            final List<ClassLoader> loaders = callerLoaders();
            for (ClassLoader loader : loaders) {
                try {
                    // A miss in one caller loader is swallowed so that the next one is tried.
                    return loader.loadClass(query);
                } catch(ClassNotFoundException e) {
                }
            }
            // Uses delegateLoader rather than super, so a null parent still reaches the bootstrap
            // classes.
            return delegateLoader.loadClass(query);
        } finally {
            endLookup(query);
        }
    }

    /*
     * This class provides access to the protected getClassContext() method.
     */
    public static final class ClassContextProbe extends SecurityManager {
        /**
         * Widens the protected method so the stack can be read from outside a security manager.
         */
        public Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
