/*
 * A checkbox row for the apps restore choice. Its text and checkbox are computed at bind time from
 * a RestoreModel and the app counts held by a RestoreChoiceFragment2. onBindView decides whether
 * the checkbox appears and picks a status string from the selected and total counts before
 * finishing the bind. Equality, hashing and toString use only the state and listener references,
 * so two items built over the same model and fragment compare equal.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.common.ui.RestoreChoiceCheckBoxItem;

import unnamed.ImmutableMap;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RestoreModel;
// guess: RestoreAppsChoice is the restore choice fragment (its selectedAppCount/totalAppCount fields).
import unnamed.RestoreChoiceFragment2;
import unnamed.RestoreChoiceText;
import unnamed.RestoreFeatureFlags;
import unnamed.MigrationStatus;

public final class RestoreChoiceItem$RestoreAppsItem extends RestoreChoiceCheckBoxItem implements RestoreChoiceItem {
    private final RestoreModel state;
    private final RestoreChoiceFragment2 listener;

    public RestoreChoiceItem$RestoreAppsItem(RestoreModel migrationStatus, RestoreChoiceFragment2 restoreAppsChoice) {
        this.state = migrationStatus;
        this.listener = restoreAppsChoice;
    }

    @Override
    public final void onBindView(View view) {
        int pluralsRes;
        if (view == null) {
            return;
        }
        RestoreModel migrationStatus = this.state;
        ImmutableMap apps = migrationStatus.getApps();
        // The checkbox is shown only when the apps map is non-null and has content. With the
        // feature flag on and a normal source, any entry counts; otherwise countApps must be
        // positive.
        boolean showCheckBox = false;
        if (apps != null) {
            if (RestoreFeatureFlags.isEnabled() && !migrationStatus.isAlternateSource()) {
                showCheckBox = !apps.isEmpty();
            } else {
                showCheckBox = RestoreChoiceFragment2.countApps(apps) > 0;
            }
        }
        CheckBox checkBox = (CheckBox) view.findViewById(2131428315);
        TextView textView = (TextView) view.findViewById(2131428331);
        // Counts are read from the fragment on every bind, so a rebind reflects changed
        // selections.
        int totalCount = this.listener.totalAppCount;
        int selectedCount = this.listener.selectedAppCount;
        boolean hasSelection = selectedCount > 0;
        r(selectedCount != -1);
        o(hasSelection);
        super.onBindView(view);
        Context context = view.getContext();
        context.getClass();
        // -1 means the app count is not known yet.
        if (selectedCount != -1) {
            // For example, 3 of 10 selected picks the partial plural and 10 of 10 picks the all
            // plural; both are quantified by the selected count. With 0 selected, the string
            // depends on whether any apps exist at all.
            if (selectedCount != 0) {
                if (selectedCount < totalCount) {
                    pluralsRes = 2131886081;
                } else {
                    pluralsRes = 2131886080;
                }
                String quantityString = context.getResources().getQuantityString(pluralsRes, selectedCount, Integer.valueOf(selectedCount));
                quantityString.getClass();
                textView.setText(quantityString);
            } else {
                String string = context.getString(totalCount == 0 ? 2132017210 : 2132017209);
                string.getClass();
                textView.setText(string);
            }
        } else {
            String string2 = context.getString(2132017207);
            string2.getClass();
            textView.setText(string2);
        }
        textView.setVisibility(View.VISIBLE);
        // Checkbox visibility and selectability both follow showCheckBox, so a row without apps
        // shows no checkbox and cannot be selected.
        checkBox.setVisibility(true != showCheckBox ? View.GONE : View.VISIBLE);
        setSelectable(showCheckBox);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreChoiceItem$RestoreAppsItem) {
                RestoreChoiceItem$RestoreAppsItem restoreAppsItem = (RestoreChoiceItem$RestoreAppsItem) obj;
                if (Intrinsics.areEqual(this.state, restoreAppsItem.state) && Intrinsics.areEqual(this.listener, restoreAppsItem.listener)) {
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
        // Consistent with equals, which compares the same two fields.
        return this.listener.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RestoreAppsItem(state=" + this.state + ", listener=" + this.listener + ")";
    }
}
