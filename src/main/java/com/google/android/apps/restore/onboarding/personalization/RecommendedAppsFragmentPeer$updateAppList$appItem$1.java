/*
 * Checkbox item in the recommended apps list that keeps a reference to its fragment peer; after
 * the base c runs on a non-null view, it attaches a visual element built from a fixed id through
 * the peer's view logger.
 */
package com.google.android.apps.restore.onboarding.personalization;

import android.view.View;

import com.google.android.setupdesign.items.NavigableCheckBoxItem;

import unnamed.VisualElementFactory;
import unnamed.RecommendedAppsFragmentPeer;

public final class RecommendedAppsFragmentPeer$updateAppList$appItem$1 extends NavigableCheckBoxItem {
    /**
     * Used only to reach the peer's view logger when a view is bound.
     */
    final RecommendedAppsFragmentPeer peer;

    public RecommendedAppsFragmentPeer$updateAppList$appItem$1(RecommendedAppsFragmentPeer fragmentPeer) {
        this.peer = fragmentPeer;
    }

    // Registers the bound app item view with the peer's logger.
    @Override
    public final void c(View view) {
        super.c(view);
        // When the view is null, nothing is attached and only the base class call has taken
        // effect.
        if (view != null) {
            peer.viewLogger.attachElement(view, VisualElementFactory.createVisualElement(296448));
        }
    }
}
