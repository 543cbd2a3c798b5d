// Stand-in for the Play Store's app-update pause client: the store's pause service is not on this
// device, so every pause or resume ends with CANNOT_BIND.
package unnamed;

import android.content.Context;

public final class PauseAppUpdatesDataHolder {
    public final Context context;

    public PauseAppUpdatesDataHolder(Context context) {
        this.context = context;
    }

    /** Pauses app updates under key until they are resumed with the same key. */
    public static PauseResult pauseUpdates(PauseAppUpdatesDataHolder holder, String key) {
        return PauseResult.CANNOT_BIND;
    }

    /** Resumes the app updates paused under key. */
    public static ResumeResult resumeUpdates(PauseAppUpdatesDataHolder holder, String key) {
        return ResumeResult.CANNOT_BIND;
    }
}
