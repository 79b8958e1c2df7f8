/*
 * Serves entries from one directory on disk, resolving relative paths against it and rejecting
 * paths that leave it. exists, getResource and listEntries all go through resolveFile, which
 * returns null for anything missing or rejected. With canonical mode on, the directory is
 * canonicalized at construction and each resolved path must equal its canonical form. Otherwise
 * only paths containing '..' are checked against the canonical root.
 */
package com.veltefen.aar.core;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;

public class DirectoryResourceRoot extends AbstractResourceRoot {
    private static final String CURRENT_DIR_PATTERN = "/.";
    private static final String DOUBLE_SLASH = "//";
    private static final String PARENT_DIR = "..";
    private final boolean canonicalPaths;

    /**
     * The directory is canonicalized before the existence check, so an IOException from
     * canonicalization comes first. A missing path or a plain file then fails with NOT_DIRECTORY.
     */
    public DirectoryResourceRoot(File file, boolean z) throws IOException {
        super(canonicalize(file, z));
        if (FILE_OPS.exists(file) && FILE_OPS.isDirectory(file)) {
            this.canonicalPaths = z;
            return;
        }
        throw new IOException(MessageFormatter.format(Messages2.NOT_DIRECTORY, file));
    }

    private static File canonicalize(File file, boolean z) throws IOException {
        return z ? FILE_OPS.canonicalFile(file) : file;
    }

    /**
     * True only for an entry that resolves to a directory, so a resolvable regular file gives
     * false.
     */
    @Override
    public boolean exists(String str) {
        File resolveFile = resolveFile(str, false);
        return resolveFile != null && FILE_OPS.isDirectory(resolveFile);
    }

    @Override
    public ResourceSource getResource(String str) {
        File resolveFile = resolveFile(str, false);
        if (resolveFile == null) {
            return null;
        }
        return new FileResource(resolveFile, str);
    }

    /**
     * Returns null when the path does not resolve to a directory, the listing fails, or the
     * directory is empty. Names are prefixed by the path plus a slash, and directories get a
     * trailing slash. With z set, a subdirectory's descendants come before the subdirectory
     * itself: listing "a" with child directory "b" holding "c.txt" gives "a/b/c.txt", then "a/b/".
     * The LinkedHashSet keeps that order and drops duplicates.
     */
    @Override
    public Enumeration<String> listEntries(String str, boolean z) {
        String[] list;
        if (str.length() > 0 && str.charAt(0) == '/') {
            str = str.substring(1);
        }
        File resolveFile = resolveFile(str, false);
        if (resolveFile != null && FILE_OPS.isDirectory(resolveFile) && (list = FILE_OPS.list(resolveFile)) != null && list.length != 0) {
            if (str.length() != 0 && str.charAt(str.length() - 1) != '/') {
                str = new StringBuilder(str).append('/').toString();
            }
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (String str2 : list) {
                File file = new File(resolveFile, str2);
                StringBuilder sb = new StringBuilder(str);
                sb.append(str2);
                if (FILE_OPS.isDirectory(file)) {
                    sb.append("/");
                    if (z) {
                        Enumeration<String> listEntries = listEntries(sb.toString(), true);
                        if (listEntries != null) {
                            linkedHashSet.addAll(Collections.list(listEntries));
                        }
                    }
                }
                linkedHashSet.add(sb.toString());
            }
            return Collections.enumeration(linkedHashSet);
        }
        return null;
    }

    /**
     * A file that does not exist is rejected first. Without canonical mode, a '..' path is
     * accepted only if its canonical path starts with the canonical root, and an IOException
     * rejects it. In canonical mode, any path other than "/" must have identical canonical and
     * absolute forms. For "a/./b", the absolute URI path ".../a/./b" normalizes to ".../a/b", so
     * the "/." alone causes no mismatch.
     */
    @Override
    public File resolveFile(String str, boolean z) {
        boolean z2 = false;
        boolean z3 = str != null && str.indexOf(PARENT_DIR) >= 0;
        File file = new File(this.root, str);
        if (!FILE_OPS.exists(file)) {
            return null;
        }
        if (!this.canonicalPaths) {
            if (z3) {
                try {
                    if (FILE_OPS.getCanonicalPath(file).startsWith(FILE_OPS.getCanonicalPath(this.root))) {
                        return file;
                    }
                } catch (IOException unused) {
                }
                return null;
            }
            return file;
        }
        boolean z4 = (str == null || str.equals("/")) ? false : true;
        // compare normalized URI paths when the entry path may contain relative segments
        boolean z5 = (!z4 || (!z3 && str.indexOf(CURRENT_DIR_PATTERN) < 0 && str.indexOf(DOUBLE_SLASH) < 0)) ? false : true;
        try {
            File canonicalFile = FILE_OPS.canonicalFile(file);
            if (z4) {
                File absoluteFile = FILE_OPS.absoluteFile(file);
                String path = z5 ? canonicalFile.toURI().getPath() : canonicalFile.getPath();
                String path2 = z5 ? absoluteFile.toURI().normalize().getPath() : absoluteFile.getPath();
                if (!path.equals(path2)) {
                    return null;
                }
            }
            // A path containing '..' passes only when its canonical path still starts with the
            // root path, compared as a plain string prefix.
            if (!z3 || canonicalFile.getPath().startsWith(this.root.getPath())) {
                z2 = true;
            }
            if (!z2) {
                return null;
            }
            return file;
        } catch (IOException unused2) {
            return null;
        }
    }

    /**
     * No handles or caches are kept between calls, so reset and close have nothing to do.
     */
    @Override
    public void reset() {
    }

    @Override
    public void close() {
    }
}
