package unnamed;

import com.google.android.apps.restore.R;

/** The start-restore screen's button labels (written from StartRestoreFragment's footer). */
public final class StringResources {
    private StringResources() {
    }

    /**
     * guess: the secondary button's label for the setup-wizard lifecycle: with OS migration on, the
     * button offers the restore-later dialog (ActionClickListener2 case 8), so it reads "restore
     * later"; otherwise it finishes with no restore, a skip.
     */
    public static int secondaryButtonText(int lifecycle) {
        return MigrationDataUtil.isOsMigrationEnabled(lifecycle) ? R.string.restore_later : R.string.skip_button;
    }
}
