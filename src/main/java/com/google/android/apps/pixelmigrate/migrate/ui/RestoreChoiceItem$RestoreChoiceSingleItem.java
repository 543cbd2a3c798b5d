/*
 * A checkbox row backed by one RestoreChoice. Each bind copies the choice's checked and enabled
 * flags into the base item, clears highlighting, and makes only consent-type choices selectable.
 * Equality, hashing and toString depend only on the wrapped RestoreChoice.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.view.View;

import com.google.android.apps.pixelmigrate.common.ui.RestoreChoiceCheckBoxItem;

import unnamed.MigrationCategory2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RestoreChoice;

public final class RestoreChoiceItem$RestoreChoiceSingleItem extends RestoreChoiceCheckBoxItem implements RestoreChoiceItem {
    /**
     * Public so the hierarchy can find the row by type and change the choice's flags in place
     * before the row rebinds.
     */
    public final RestoreChoice restoreChoice;
    // guess: row state the hierarchy sets (extra-options flag, listener), as its callers use it.
    public boolean extraOptionsShown;
    public unnamed.RestoreSelectionListener choiceListener;

    public RestoreChoiceItem$RestoreChoiceSingleItem(RestoreChoice restoreChoice) {
        this.restoreChoice = restoreChoice;
    }

    @Override
    public final void onBindView(View view) {
        RestoreChoice restoreChoice = this.restoreChoice;
        o(restoreChoice.isChecked);
        r(restoreChoice.isEnabled);
        setHighlighted(false);
        // Only MigrationCategory2.CONSENT rows are selectable; every other type is not, whatever
        // its checked flag.
        setSelectable(restoreChoice.type == MigrationCategory2.CONSENT);
        super.onBindView(view);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreChoiceItem$RestoreChoiceSingleItem) {
                RestoreChoiceItem$RestoreChoiceSingleItem singleItem = (RestoreChoiceItem$RestoreChoiceSingleItem) obj;
                if (Intrinsics.areEqual(this.restoreChoice, singleItem.restoreChoice)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.restoreChoice.hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreChoiceSingleItem(restoreChoice=" + this.restoreChoice + ")";
    }
}
