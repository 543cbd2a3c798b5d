package unnamed;

import android.content.Intent;

/** Another name of {@link IntentMatcher}, whose contracts write matchesIntent. */
public interface ResultAware extends IntentMatcher {
    boolean matchesIntent(Intent intent);

    @Override
    default boolean matches(Intent intent) {
        return matchesIntent(intent);
    }
}
