/*
 * Connects a letter index sidebar to a RecyclerView. bindLetterList asks an IndexSource for each
 * adapter item's text, reduces it to an initial through PinyinConverter, and keeps the first
 * adapter position seen for each initial. Touching a letter reports it back through the same
 * IndexSource and scrolls a LinearLayoutManager so that position sits at the top. sortByText
 * orders a list with a Simplified Chinese Collator, and createSampleList builds fixed demo entries
 * to feed such a list.
 */
package com.veltefen.aar.core;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.v2.module.LibraryTypeContent;
import com.galritia.platform.v2.util.LetterListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 字母索引栏工具类
 */
public class ContactIndexUtil {

    /**
     * Supplies the data side of the binding: get(i) returns the text of adapter item i, and
     * onLetterChanged receives the touched letter, or null once the finger lifts.
     */
    public interface IndexSource {
        String get(int i);

        void onLetterChanged(String letter);
    }

    /**
     * Pulls the text to sort by out of one list item for sortByText.
     */
    public interface TextExtractor<T> {
        String get(T item);
    }

    /**
     * 给LetterListView 和 RecyclerView 绑定联动
     *
     * @param letterListView LetterListView
     * @param recyclerView   RecyclerView
     * @param onGet          获取索引的Item内容
     */
    public static void bindLetterList(final LetterListView letterListView, final RecyclerView recyclerView, final IndexSource onGet) {
        // The map is built once, from the adapter's items at the moment of binding, so items added
        // or reordered later are not reflected until bindLetterList is called again.
        final Map<String, Integer> positions = buildIndexMap(recyclerView, onGet);
        letterListView.setOnTouchingLetterChangedListener(new LetterListView.TouchLetterListener() {
            @Override
            public void onTouchUp() {
                // Null tells the source that no letter is active any more, for example so it can
                // hide a letter overlay.
                onGet.onLetterChanged(null);
            }

            @Override
            public void onTouchLetter(String key) {
                // The letter is reported before the lookup, so the source hears about letters that
                // have no matching item too.
                onGet.onLetterChanged(key);
                int position = findPosition(key, positions);
                // A letter with no item maps to -1, and the list is left where it is.
                if (position >= 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With any other layout manager the touch is reported but the list does not
                    // scroll.
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // Offset 0 puts the first item of the letter's group at the top edge
                        // instead of just scrolling it into view.
                        linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
    }

    /**
     * Public entry to the same lookup the listener uses, so callers can turn a letter into a
     * position with a map of the same shape.
     */
    public static int findPosition(String key, Map<String, Integer> positions) {
        return lookupPosition(key, positions);
    }

    /**
     * Returns an empty map when there is no source or no adapter, so every later lookup yields -1.
     */
    private static Map<String, Integer> buildIndexMap(RecyclerView recyclerView, IndexSource onGet) {
        Map<String, Integer> map = new HashMap<>();
        if (onGet == null) {
            return map;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return map;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // 当前分关键字显示的字母的titile
            String initial = extractInitial(onGet.get(i).trim());
            // Only the first occurrence of an initial is kept: initials A, A, B at positions 0, 1,
            // 2 give {A=0, B=2}.
            if (!map.containsKey(initial)) {
                map.put(initial, i);
            }
        }
        return map;
    }

    /**
     * Takes the first character of the first comma-separated piece of the converted text, so
     * output such as "ab,cd" gives "a".
     */
    private static String extractInitial(String text) {
        String h = PinyinConverter.toPinyin(text, ",");
        if (!TextUtils.isEmpty(h)) {
            // Output that has no comma, or is empty, falls through to "", so all such items share
            // the single key "".
            if (h.contains(",")) {
                String[] split = h.split(",");
                // A string made only of commas splits to an empty array, which this check catches;
                // output that starts with a comma gives an empty first piece, and substring then
                // throws.
                if (split.length > 0) {
                    return split[0].substring(0, 1);
                }
            }
        }
        return "";
    }

    /**
     * Returns -1 when the key is absent or maps to null. A null key is a legal HashMap lookup and
     * simply misses unless "" handling put it there.
     */
    private static int lookupPosition(String current, Map<String, Integer> map) {
        if (map.containsKey(current)) {
            Integer position = map.get(current);
            return position != null ? position : -1;
        }
        return -1;
    }

    /**
     * 生成固定的示例列表
     *
     * @return 示例列表
     */
    public static List<LibraryTypeContent.ListBean> createSampleList() {
        // Every call builds a new, mutable ArrayList of fixed entries, each starting with a Latin
        // letter and grouped by that letter in alphabetical order.
        List<LibraryTypeContent.ListBean> items = new ArrayList<>();

        items.add(new LibraryTypeContent.ListBean(false, "", "A1啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A2啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A3啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A4啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "A啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B1啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B2啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B3啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B4啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "B啊信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C1吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C2吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C3吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C4吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "C吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "D吧信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "E吃信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "F吃信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "G的信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "H的信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "I额信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "J发信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "K发信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "L个信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "M个信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "N好信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "O好信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "P就信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "Q就信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "R看信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "S看信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "T了信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "U了信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "V吗信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "W你信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "X你信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "Y哦信金融", ""));
        items.add(new LibraryTypeContent.ListBean(false, "", "Z跑信金融", ""));

        return items;
    }

    /**
     * 按拼音的文本排序
     *
     * @param list      列表
     * @param extractor 取出每一项用于排序的文本
     */
    public static <T> void sortByText(List<T> list, final TextExtractor<T> extractor) {
        // A Collator for the Simplified Chinese locale compares the text by that locale's rules
        // rather than by raw char codes.
        final Collator collator = Collator.getInstance(Locale.SIMPLIFIED_CHINESE);
        // Collections.sort reorders the caller's list in place and is stable, so items that
        // compare equal keep their relative order; the list must be mutable, and the extractor
        // runs on both items at every comparison.
        Collections.sort(list, (o1, o2) -> {
            // A null text from the extractor throws here, and surrounding spaces do not affect the
            // order.
            String name1 = extractor.get(o1).trim();
            String name2 = extractor.get(o2).trim();
            return collator.compare(name1, name2);
        });
    }
}
