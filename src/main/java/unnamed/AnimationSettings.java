package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device's animation setting: animations are off when the animator duration scale is 0. */
public final class AnimationSettings {
    private AnimationSettings() {
    }

    public static boolean isEnabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
