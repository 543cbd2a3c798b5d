package unnamed;

import android.content.Intent;

/** Builds the PortalCallback that ParcelCreatorFactory case 14 reads. */
public final class ActionFactory {
    private ActionFactory() {}

    public static PortalCallback create(String primaryText, String secondaryText, boolean firstFlag, boolean secondFlag, long timestamp, int firstValue, int secondValue, Intent firstIntent, Intent secondIntent) {
        return new PortalCallback(primaryText, secondaryText, firstFlag, secondFlag, timestamp, firstValue, secondValue, firstIntent, secondIntent);
    }
}
