package com.google.android.apps.restore.headstart;

import unnamed.BackupResultFragmentBase;
import unnamed.omc;

/**
 * The head start backup's result screen, on its generated base BackupResultFragmentBase (its peer is
 * BackupResultFragmentPeer, whose logger names it HeadStartBackupResultFragmentPeer). Its component is the one that
 * its activity's component builds for it, as HeadStartBackupFragment's.
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class HeadStartBackupResultFragment extends BackupResultFragmentBase {
    @Override
    protected final omc createComponentManager() {
        return new omc(this);
    }
}
