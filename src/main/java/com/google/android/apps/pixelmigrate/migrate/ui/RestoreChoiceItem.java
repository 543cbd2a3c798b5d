/*
 * Common type for the apps row and the single-choice rows.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import unnamed.ChoiceItem;

public interface RestoreChoiceItem extends ChoiceItem {
}
