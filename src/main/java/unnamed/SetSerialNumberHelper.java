package unnamed;

import android.content.Context;

/** Hands the chosen backup's serial number to the platform backup manager as the ancestral one. */
public final class SetSerialNumberHelper {
    public final BaseLogger log = new BaseLogger("com/google/android/apps/pixelmigrate/cloudrestore/component/SetSerialNumberHelper");
    public final Context context;

    public SetSerialNumberHelper(Context context) {
        this.context = context;
    }
}
