package com.google.android.apps.restore.headstart;

import unnamed.BackupResultFragmentBase;

/**
 * The head start backup's result screen, on its generated base BackupResultFragmentBase (its peer is
 * BackupResultFragmentPeer, whose logger names it HeadStartBackupResultFragmentPeer).
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class HeadStartBackupResultFragment extends BackupResultFragmentBase {
}
