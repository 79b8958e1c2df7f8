package com.veltefen.aar.core;

import java.io.File;
import java.util.ArrayList;

/**
 * Utility class for finding files by extension name
 */
public class FileFinder {

    /**
     * Find files of a given suffix from a given navigation root
     * @param navigationRoot the root to start looking from
     * @param suffix the suffix to look for
     * @return an array of strings, each one being the path to a found file
     */
    public static String[] findFiles(File navigationRoot, String suffix)
    {
        // Paths are collected depth-first, in the order File.list() returns the names.
        ArrayList list = new ArrayList();
        collectFiles(navigationRoot, suffix, list);
        String[] files = new String[list.size()];
        list.toArray(files);
        return files;
    }

    private static void collectFiles(File navigationRoot, String suffix, ArrayList list)
    {
        // A root that is not a directory gives an empty array.
        if (navigationRoot.isDirectory())
        {
            String[] childrenNames = navigationRoot.list();
            // list() returns null on an I/O error. That directory is then skipped.
            if (childrenNames == null)
            {
                return;
            }

            int nameCount = childrenNames.length;
            for (int i = 0; i < nameCount; i++)
            {
                File f = new File(navigationRoot, childrenNames[i]);
                if (f.isDirectory())
                {
                    collectFiles(f, suffix, list);
                }
                else if (f.getName().toUpperCase().endsWith(suffix))
                {
                    list.add(f.getAbsolutePath());
                }
            }
        }
    }
}
