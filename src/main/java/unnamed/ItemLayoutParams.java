/*
 * Layout parameters for item views that add debug-exported view type, pinned, dirty and position
 * fields, plus an ignored flag, to LinearLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

public final class ItemLayoutParams extends LinearLayoutParams {
    @ViewDebug.ExportedProperty
    public int viewType;
    @ViewDebug.ExportedProperty
    public boolean pinned;
    public boolean ignored;
    @ViewDebug.ExportedProperty
    public boolean dirty;
    @ViewDebug.ExportedProperty
    public boolean hasValidPosition;
    @ViewDebug.ExportedProperty
    public int position;

    public ItemLayoutParams() {
        super(-2);
        this.hasValidPosition = false;
    }

    public ItemLayoutParams(ItemLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
        // Of the item fields, this copy constructor itself assigns only hasValidPosition; the
        // other item fields keep their Java defaults.
        this.hasValidPosition = source.hasValidPosition;
    }

    public ItemLayoutParams(Context c, AttributeSet attrs) {
        // Values inflated from XML attributes go only to the base class; every item field here
        // keeps its default.
        super(c, attrs);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source, 0);
    }
}
