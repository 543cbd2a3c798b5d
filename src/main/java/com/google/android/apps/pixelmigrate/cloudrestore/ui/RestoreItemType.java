/*
 * Interface for choice rows that expose the RestorableItem they were built from.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.ui;

import unnamed.ChoiceItem;
import unnamed.RestorableItem;

public interface RestoreItemType extends ChoiceItem {
    RestorableItem getItem();
}
