/*
 * Category header item in the recommended apps list; its c override runs the base c and then, for
 * a non-null view, applies the peer's shared static headerViewDelegate through ViewCompatUtil.
 */
package com.google.android.apps.restore.onboarding.personalization;

import android.view.View;

import com.google.android.setupdesign.items.Item;

import unnamed.RecommendedAppsFragmentPeer;
import unnamed.ViewCompatUtil;

public final class RecommendedAppsFragmentPeer$updateAppList$categoryHeader$1 extends Item {
    public RecommendedAppsFragmentPeer$updateAppList$categoryHeader$1() {
    }

    @Override
    public final void c(View view) {
        super.c(view);
        if (view != null) {
            // Every header gets the same static delegate instance rather than a new one for each
            // view.
            ViewCompatUtil.applyDelegate(view, RecommendedAppsFragmentPeer.headerViewDelegate);
        }
    }

    /**
     * The int argument is ignored, so this constructor builds the same item as the no-argument
     * one.
     */
    public RecommendedAppsFragmentPeer$updateAppList$categoryHeader$1(int i) {
    }
}
