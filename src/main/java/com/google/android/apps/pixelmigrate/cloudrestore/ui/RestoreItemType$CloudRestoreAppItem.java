/*
 * Checkbox row for one restorable item of type 1, holding the item and an optional listener. The
 * checkbox shows only when the item is selectable and not locked. That rule is applied at
 * construction and again on each bind in c, so flags changed between binds take effect. Equality
 * and hashing use item and listener.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.R;
import com.google.android.apps.pixelmigrate.common.ui.RestoreChoiceCheckBoxItem;

import unnamed.ChoiceCallbackFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RestorableItem;
import unnamed.ChoiceChangeListener;
import unnamed.RestoreChoiceListener;

public final class RestoreItemType$CloudRestoreAppItem extends RestoreChoiceCheckBoxItem implements RestoreItemType {
    public final RestorableItem item;
    public final ChoiceChangeListener listener;

    public RestoreItemType$CloudRestoreAppItem(RestorableItem item, ChoiceChangeListener listener) {
        // A null item throws NullPointerException here; listener may be null.
        item.getClass();

        this.item = item;
        this.listener = listener;
        o(item.getLabel());
        g = new ChoiceCallbackFactory(this, 1);
        h(shouldShowCheckBox());
    }

    /**
     * True only when selectable is true and locked is false; a locked item hides its checkbox even
     * if selectable.
     */
    private final boolean shouldShowCheckBox() {
        return this.item.selectable && !this.item.locked;
    }

    @Override
    public final void c(View view) {
        h(shouldShowCheckBox());
        super.c(view);

        // A null view skips this extra binding; otherwise both ids must exist in the layout or the
        // null result makes setVisibility throw.
        if (view != null) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.restore_choice_app_checkbox);
            TextView appDescription = (TextView) view.findViewById(R.id.app_description);

            checkBox.setVisibility(shouldShowCheckBox() ? View.VISIBLE : View.GONE);
            appDescription.setText(item.getSummary());
            CharSequence description = item.getSummary();
            // The description view is hidden when the summary is null or empty, leaving no blank
            // line.
            appDescription.setVisibility(
                    (description == null || description.length() == 0) ? View.GONE : View.VISIBLE);
        }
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
        if (!(other instanceof RestoreItemType$CloudRestoreAppItem)) {
            return false;
        }
        RestoreItemType$CloudRestoreAppItem otherItem = (RestoreItemType$CloudRestoreAppItem) other;
        return Intrinsics.areEqual(this.item, otherItem.item) &&
                Intrinsics.areEqual(this.listener, otherItem.listener);
    }

    @Override
    public final int hashCode() {
        // item is non-null after the constructor check, and a null listener contributes 0,
        // matching the null-safe equals.
        return (this.item.hashCode() * 31) + (this.listener == null ? 0 : this.listener.hashCode());
    }

    @Override
    public final String toString() {
        return "CloudRestoreAppItem(item=" + this.item + ", listener=" + this.listener + ")";
    }
}
