package com.google.android.apps.restore.osmigration.export;

import kotlin.jvm.functions.Function0;
import unnamed.DataClassItem;

/**
 * One row of the export's data selector: the data class it offers, and what a click on the row
 * does (ClickDispatchListener's default case runs it).
 */
public final class DataSelectorUiItem {
    public final DataClassItem item;
    public final Function0 clickHandler;

    public DataSelectorUiItem(DataClassItem item, Function0 clickHandler) {
        this.item = item;
        this.clickHandler = clickHandler;
    }
}
