package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Navigation arguments of the quick-start screens. */
public final class NavArgs {
    private NavArgs() {
    }

    /**
     * guess: the destination's arguments from the setup-wizard info (FinishRestoreFragment's cloud
     * and new-device flows): the same setup extras that MigrationDataUtil.putSetupExtras puts on the
     * intents of the restore flows.
     */
    public static Bundle wrap(SuwInfoMessage suwInfo) {
        Bundle extras = MigrationDataUtil.putSetupExtras(new Intent(), suwInfo).getExtras();
        return extras == null ? new Bundle() : extras;
    }
}
