package com.google.android.apps.restore.headstart;

import unnamed.HeadStartFragmentBase;
import unnamed.omc;

/**
 * The head start backup screen, on its generated base HeadStartFragmentBase (its peer is
 * HeadStartBackupFragmentPeer). Its component is the one that its activity's component builds for
 * it (omc: a fragment that works for one account, which HeadStartCallbacks hands it).
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class HeadStartBackupFragment extends HeadStartFragmentBase {
    @Override
    protected final omc createComponent() {
        return new omc(this);
    }
}
