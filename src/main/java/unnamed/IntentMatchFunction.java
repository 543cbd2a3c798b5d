package unnamed;

import android.content.Intent;

/** Another name of {@link IntentMatcher}, whose contracts write a. */
public interface IntentMatchFunction extends IntentMatcher {
    boolean a(Intent intent);

    @Override
    default boolean matches(Intent intent) {
        return a(intent);
    }
}
