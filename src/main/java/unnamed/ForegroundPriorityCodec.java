/*
 * Reads a ForegroundPriority from a bundle's node, action and disabled keys. It also offers a
 * matcher that treats a message containing '*' as a regular expression, held in
 * ForegroundPriority.regexCache.
 */
package unnamed;
import kotlin.text.Regex;

import android.os.PersistableBundle;

import com.android.onboarding.config.foregroundpriority.ForegroundPriority;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class ForegroundPriorityCodec implements BundleCodec2 {
    // Patterns containing '*' are compiled once and cached; others are compared literally.
    public static final boolean matchesPattern(String message, String input) {
        boolean containsChar = StringUtils2.containsChar(message, '*');
        if (containsChar) {
            ConcurrentHashMap concurrentHashMap = ForegroundPriority.regexCache;
            // A new DelegatingFunction is built on every call, but computeIfAbsent invokes it only
            // when the message is not yet a key in the cache.
            DelegatingFunction delegatingFunction = new DelegatingFunction(new IntFactory(8), 0);
            // Regex.matches requires the whole input to match, not just a substring.
            return ((Regex) ConcurrentMap$_EL.computeIfAbsent(concurrentHashMap, message, delegatingFunction)).matches(input);
        }
        return StringUtils2.matchesLiteral(message, input);
    }

    @Override
    public final Object readBundle(PersistableBundle persistableBundle) {
        return BundleCodecs.readWith(this, persistableBundle);
    }

    @Override
    public final Object writeBundle(Object obj) {
        return BundleCodecs.writeWith(this, obj);
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        // node and action may be null when absent; disabled is read through BundleBooleans.
        return new ForegroundPriority(persistableBundle.getString("node"), persistableBundle.getString("action"), BundleBooleans.getBoolean(persistableBundle, "disabled"));
    }
}
