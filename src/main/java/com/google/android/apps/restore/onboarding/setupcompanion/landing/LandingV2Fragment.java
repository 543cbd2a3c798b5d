package com.google.android.apps.restore.onboarding.setupcompanion.landing;

import unnamed.HiltBaseFragment;

/**
 * The setup companion's landing screen, on its generated base HiltBaseFragment (its peer is
 * LandingPeer, whose logger names it LandingV2FragmentPeer).
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class LandingV2Fragment extends HiltBaseFragment {
}
