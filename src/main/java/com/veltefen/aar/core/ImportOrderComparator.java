/*
 * Orders imports only by which configured prefix group they fall into, comparing group numbers.
 * The prefix list gets a leading static catch-all "#" and a trailing "" when they are absent. It
 * is then turned into two sorted maps of groups, one for static and one for plain imports, where
 * each group links to its nearest enclosing prefix. groupOf takes the closest key at or below an
 * import's name and walks up those links until the prefix matches on a dot boundary. Built indexes
 * are cached in static fields, so comparators made from equal lists share one index.
 */
package com.veltefen.aar.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class ImportOrderComparator implements Comparator<ImportEntry> {
    private final ImportIndex index;
    /**
     * This single-entry cache holds the last list given to buildIndex and the index built from it;
     * both are read and written only inside synchronized buildIndex.
     */
    private static List<String> cachedKey = null;
    private static ImportIndex cachedIndex = null;
    private static final String staticMarker = "#";
    private static final String emptyPrefix = "";
    private static final String staticPrefix = "#";

    /**
     * A group holds one configured prefix and its position in the padded list as its order. parent
     * is the nearest earlier-sorted prefix that matches it on a dot boundary, or null for the
     * first prefix.
     */
    public static final class ImportGroup {
        private final String prefix;
        private final ImportGroup parent;
        private final int order;

        public ImportGroup(String prefix, int order, ImportGroup parent) {
            this.prefix = prefix;
            this.order = order;
            this.parent = parent;
        }

        public int getOrder() {
            return this.order;
        }

        public String getPrefix() {
            return this.prefix;
        }

        public ImportGroup getParent() {
            return this.parent;
        }

        public String toString() {
            return String.format("ImportGroup(%d:%s)", Integer.valueOf(getOrder()), getPrefix());
        }
    }

    public ImportOrderComparator(List<String> importOrder) {
        this.index = buildIndex(withDefaults(importOrder));
    }

    /**
     * With groups "", "com" and "com.a", the name "com.b.X" floors to "com.a", which does not
     * match, so the walk moves to parent "com" and returns its order. The "" root matches every
     * name, which ends the walk.
     */
    private int groupOf(ImportEntry entry) {
        String name;
        if (entry.isOnDemand()) {
            name = entry.containerName;
        } else {
            name = entry.qualifiedName;
        }
        ImportGroup group = (ImportGroup) (entry.isStatic ? this.index.staticGroups : this.index.plainGroups).floorEntry(name).getValue();
        while (!isPrefixMatch(group.getPrefix(), name)) {
            group = group.getParent();
        }
        return group.getOrder();
    }

    /**
     * For ["java", "javax"] the result is ["#", "java", "javax", ""], so static imports get order
     * 0, java 1, javax 2 and everything else 3.
     */
    private static List<String> withDefaults(List<String> importOrder) {
        boolean defaultEmpty = !importOrder.contains("");
        boolean defaultStatic = !importOrder.contains("#");
        if (!defaultEmpty && !defaultStatic) {
            return importOrder;
        }
        List<String> result = new ArrayList<>(importOrder.size() + 2);
        if (defaultStatic) {
            result.add("#");
        }
        result.addAll(importOrder);
        if (defaultEmpty) {
            result.add("");
        }
        return result;
    }

    private static synchronized ImportIndex buildIndex(List<String> importOrder) {
        if (importOrder.equals(cachedKey)) {
            return cachedIndex;
        }
        HashMap staticOrder = new HashMap();
        HashMap plainOrder = new HashMap();
        for (int i = 0; i < importOrder.size(); i++) {
            String entry = importOrder.get(i);
            Map<String, Integer> map = plainOrder;
            if (entry.startsWith("#")) {
                entry = entry.substring(1);
                map = staticOrder;
            }
            // A repeated prefix keeps the index of its last occurrence, because put overwrites. A
            // bare "#" becomes the "" key of the static map.
            map.put(entry, Integer.valueOf(i));
        }
        List<String> list = importOrder;
        // The caller's list becomes the key, and equals compares element by element, so a later
        // list with the same contents reuses this index.
        cachedKey = list;
        ImportIndex importIndex = new ImportIndex(buildNavigableMap(plainOrder), buildNavigableMap(staticOrder));
        cachedIndex = importIndex;
        return importIndex;
    }

    private static boolean isPrefixMatch(String prefix, String importName) {
        if (importName.startsWith(prefix)) {
            // "java" matches "java" and "java.util" but not "javax.swing"; the empty prefix
            // matches any name.
            return prefix.isEmpty() || importName.length() == prefix.length() || importName.charAt(prefix.length()) == '.';
        }
        return false;
    }

    private static NavigableMap<String, ImportGroup> buildNavigableMap(Map<String, Integer> groupMap) {
        if (groupMap.isEmpty()) {
            // A map with no prefixes still gets a "" group of order 0, so floorEntry always has a
            // key at or below any name.
            groupMap = Collections.singletonMap("", 0);
        }
        ArrayList prefixes = new ArrayList(groupMap.keySet());
        Collections.sort(prefixes);
        ArrayList groups = new ArrayList(prefixes.size());
        ArrayDeque ancestors = new ArrayDeque();
        Iterator it = prefixes.iterator();
        while (it.hasNext()) {
            String prefix = (String) it.next();
            // Sorting puts every prefix after its ancestors, so popping until the top matches
            // leaves the nearest ancestor. For "", "com", "com.a", "comx": at "comx", "com.a" is
            // popped, then "com" because 'x' is not a dot, leaving "" as parent.
            while (!ancestors.isEmpty() && !isPrefixMatch(((ImportGroup) ancestors.getLast()).getPrefix(), prefix)) {
                ancestors.removeLast();
            }
            ImportGroup parent = (ImportGroup) ancestors.peekLast();
            ImportGroup group = new ImportGroup(prefix, groupMap.get(prefix).intValue(), parent);
            groups.add(group);
            ancestors.addLast(group);
        }
        TreeMap treeMap = new TreeMap();
        Iterator it2 = groups.iterator();
        while (it2.hasNext()) {
            ImportGroup group = (ImportGroup) it2.next();
            treeMap.put(group.getPrefix(), group);
        }
        return treeMap;
    }

    @Override
    public int compare(ImportEntry o1, ImportEntry o2) {
        // Orders are list indexes, so both are non-negative and the subtraction cannot overflow.
        // Entries in the same group compare as 0.
        return groupOf(o1) - groupOf(o2);
    }

    public static final class ImportIndex {
        public final NavigableMap<String, ImportGroup> plainGroups;
        public final NavigableMap<String, ImportGroup> staticGroups;

        public ImportIndex(NavigableMap<String, ImportGroup> plainGroups, NavigableMap<String, ImportGroup> staticGroups) {
            this.plainGroups = plainGroups;
            this.staticGroups = staticGroups;
        }
    }
}
