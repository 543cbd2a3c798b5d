package unnamed;

import android.content.Intent;

/** A contract that can tell whether an intent is one that starts its screen. */
public interface IntentMatcher {
    boolean matches(Intent intent);
}
