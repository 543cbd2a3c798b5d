package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Duration;
import java.time.Instant;

/**
 * Remembers, per reason, that a stable environment was set and when it expires. The removal worker
 * clears a reason once the environment is unset.
 */
public final class StableEnvironmentStore {
    private final SharedPreferences preferences;

    public StableEnvironmentStore(Context context) {
        this.preferences = context.getSharedPreferences("stable_environment_expiry", Context.MODE_PRIVATE);
    }

    public boolean isSet(String reason) {
        return preferences.contains(reason);
    }

    /** When the environment set for reason expires, or null when none is stored. */
    public Instant getExpiry(String reason) {
        if (!preferences.contains(reason)) {
            return null;
        }
        return Instant.ofEpochMilli(preferences.getLong(reason, 0L));
    }

    /** Stores that the environment for reason expires delay from now. */
    public void saveExpiry(String reason, Duration delay) {
        preferences.edit().putLong(reason, Instant.now().plus(delay).toEpochMilli()).apply();
    }

    public void clear(String reason) {
        preferences.edit().remove(reason).apply();
    }
}
