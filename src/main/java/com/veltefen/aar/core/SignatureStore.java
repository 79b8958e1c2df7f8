/*
 * Keeps signature bundles keyed by string in a HashMap. Each stored entry array is wrapped in a
 * new SignatureBundle, and storing null removes the key.
 */
package com.veltefen.aar.core;

import java.util.HashMap;
import java.util.Map;

public class SignatureStore {
    private final Map<String, SignatureBundle> bundles = new HashMap<>();

    public SignatureBundle get(String str) {
        return this.bundles.get(str);
    }

    public SignatureBundle[] values() {
        // The result follows the HashMap's key iteration order, not insertion order.
        String[] keys = keys();
        SignatureBundle[] result = new SignatureBundle[keys.length];
        for (int i = 0; i < keys.length; i++) {
            result[i] = get(keys[i]);
        }
        return result;
    }

    public String[] keys() {
        Map<String, SignatureBundle> map = this.bundles;
        return map.keySet().toArray(new String[map.size()]);
    }

    public SignatureEntry[] getSignatures(String str) {
        SignatureBundle bundle = this.bundles.get(str);
        if (bundle != null) {
            return bundle.getEntries();
        }
        // An unknown key gives null rather than an empty array.
        return null;
    }

    public void putSignatures(String str, SignatureEntry[] signatures) {
        if (signatures == null) {
            this.bundles.remove(str);
        } else {
            this.bundles.put(str, new SignatureBundle(signatures));
        }
    }
}
