// Part of the stand-in for the app's server (see StubServer): SMS codes and login tokens.
package com.galritia.stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The SMS codes issued per phone and the tokens issued per login. A phone has one valid token: a
 * newer login replaces it, and the replaced token is answered "logged in elsewhere".
 */
public class Sessions {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> phoneByToken = new HashMap<>();
    private final Map<String, String> tokenByPhone = new HashMap<>();
    private final Set<String> replaced = new HashSet<>();

    /** Issues a new random 6-digit code to phone (replacing the one before). */
    public synchronized String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Whether code is the one issued to phone; a matching code is used up. */
    public synchronized boolean useCode(String phone, String code) {
        String issued = codes.get(phone);
        if (issued == null || !issued.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** A new token for phone; the phone's token before it becomes "logged in elsewhere". */
    public synchronized String login(String phone) {
        String old = tokenByPhone.remove(phone);
        if (old != null) {
            phoneByToken.remove(old);
            replaced.add(old);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokenByPhone.put(phone, token);
        phoneByToken.put(token, phone);
        return token;
    }

    /** The phone whose valid token this is, or null. */
    public synchronized String phoneOf(String token) {
        return token == null ? null : phoneByToken.get(token);
    }

    public synchronized boolean isReplaced(String token) {
        return token != null && replaced.contains(token);
    }

    synchronized void clear() {
        codes.clear();
        phoneByToken.clear();
        tokenByPhone.clear();
        replaced.clear();
    }
}
