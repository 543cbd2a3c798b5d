package com.google.android.apps.restore.onboarding.setupcompanion.landing;

import unnamed.ComponentManager;
import unnamed.FragmentComponentManager;
import unnamed.HiltBaseFragment;

/**
 * The setup companion's landing screen, on its generated base HiltBaseFragment (its peer is
 * LandingPeer, whose logger names it LandingV2FragmentPeer). Its component is the one that its
 * activity's component builds for it, as the companion's app summary (AppSummaryFragmentV2) gets
 * its own.
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class LandingV2Fragment extends HiltBaseFragment {
    @Override
    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
