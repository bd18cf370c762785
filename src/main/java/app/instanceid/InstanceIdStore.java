/*
 * Keeps the process-wide store behind a static weak reference and reads the current token from the
 * head of its TokenStore queue without removing it.
 */
package app.instanceid;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class InstanceIdStore {
    public static WeakReference<InstanceIdStore> instance;
    public TokenStore tokenStore;

    public InstanceIdStore(SharedPreferences sharedPreferences, Executor executor) {

    }

    /**
     * Requires tokenStore to be set first. Returns null when the queue is empty, its head is
     * empty, or the entry does not split into exactly two parts. With limit -1, "a!" becomes ["a",
     * ""] and gives Token("a", ""), while "a!b!c" gives three parts and null.
     */
    public final synchronized Token getToken() {
        TokenStore tokenStore = this.tokenStore;
        String value;
        // peek reads under the queue's own lock and leaves the entry in place.
        synchronized ((ArrayDeque) tokenStore.queue) {
            value = (String) ((ArrayDeque) tokenStore.queue).peek();
        }
        Pattern pattern = Token.PATTERN;
        boolean empty = TextUtils.isEmpty(value);
        Token token = null;
        if (!empty) {
            // a stored entry holds exactly two parts separated by '!'
            String[] parts = value.split("!", -1);
            if (parts.length == 2) {
                token = new Token(parts[0], parts[1]);
            }
        }
        return token;
    }
}
