package com.google.android.apps.restore.headstart;

import unnamed.HeadStartFragmentBase;

/**
 * The head start backup screen, on its generated base HeadStartFragmentBase (its peer is
 * HeadStartBackupFragmentPeer).
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class HeadStartBackupFragment extends HeadStartFragmentBase {
}
