package unnamed;

import android.content.Context;

/** The profile sync flags; verbose logging is off unless a setting turns it on. */
public final class ProfileSyncFlags {
    public static final ProfileSyncFlags INSTANCE = new ProfileSyncFlags();

    /** The flag key is this build's own. */
    public static final Flag<Boolean> verboseLogging = new Flag<>("profile_sync_verbose_logging", false);

    private ProfileSyncFlags() {
    }

    public ProfileSyncFlags profileSyncFlags() {
        return this;
    }

    public boolean isVerboseEnabled(Context context) {
        return verboseLogging.get();
    }
}
