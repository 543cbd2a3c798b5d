/*
 * Checkbox row the hierarchy builds for items whose type is not 1, holding the item and an
 * optional listener. Whether the row can be selected is delegated to
 * RestoreChoiceText.isSelectable. Equality, hashing and toString cover item and listener.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.ui;

import com.google.android.apps.pixelmigrate.common.ui.RestoreChoiceCheckBoxItem;

import unnamed.ChoiceCallbackFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RestorableItem;
import unnamed.ChoiceChangeListener;
import unnamed.RestoreChoiceText;
import unnamed.RestoreChoiceListener;

public final class RestoreItemType$CloudRestoreChoiceItem extends RestoreChoiceCheckBoxItem implements RestoreItemType {
    public final RestorableItem item;
    public final ChoiceChangeListener listener;

    public RestoreItemType$CloudRestoreChoiceItem(RestorableItem item, ChoiceChangeListener listener) {
        // A null item throws NullPointerException; listener may stay null.
        item.getClass();

        this.item = item;
        this.listener = listener;
        o(item.getLabel());
        g = new ChoiceCallbackFactory(this, 0);
        // guess: g is the row's expanded flag (its chevron); a choice row shows none.
        setExpanded(false);
    }

    @Override
    public final boolean bL() {
        return RestoreChoiceText.isSelectable(item);
    }

    @Override
    public final RestorableItem getItem() {
        return item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreItemType$CloudRestoreChoiceItem)) {
            return false;
        }
        RestoreItemType$CloudRestoreChoiceItem otherItem = (RestoreItemType$CloudRestoreChoiceItem) other;
        // Intrinsics.areEqual is null-safe, so rows with equal items and both listeners null are
        // equal.
        return Intrinsics.areEqual(this.item, otherItem.item) &&
                Intrinsics.areEqual(this.listener, otherItem.listener);
    }

    @Override
    public final int hashCode() {
        // A null listener adds 0; item cannot be null after the constructor check.
        return (this.item.hashCode() * 31) + (this.listener == null ? 0 : this.listener.hashCode());
    }

    @Override
    public final String toString() {
        return "CloudRestoreChoiceItem(item=" + this.item + ", listener=" + this.listener + ")";
    }
}
