package com.veltefen.aar.core;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Spells Chinese text in pinyin, one upper-case syllable per Chinese character, with the given
 * separator between the pieces; other characters are kept as they are, one piece each.
 */
public final class PinyinConverter {

    private static Transliterator transliterator;

    private PinyinConverter() {
    }

    public static String toPinyin(String text, String separator) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String piece = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                piece = spell(piece);
            }
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(piece);
            i += Character.charCount(cp);
        }
        return out.toString();
    }

    private static synchronized String spell(String han) {
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(han).trim().toUpperCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return han;
        }
    }
}
