/*
 * Layout parameters that add span, column, sticky and dirty flags to LinearLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

// guess: the base is LinearLayoutParams (the same four constructors ItemLayoutParams calls)
public final class ExtendedLayoutParams extends LinearLayoutParams {
  @ViewDebug.ExportedProperty
  public boolean fullSpan;

  @ViewDebug.ExportedProperty
  public int columnIndex;

  @ViewDebug.ExportedProperty
  public int columnSpan;

  @ViewDebug.ExportedProperty
  public boolean sticky;

  /**
   * This is the only field without ExportedProperty, so view debugging dumps leave it out.
   */
  public boolean ignoreMeasure;

  @ViewDebug.ExportedProperty
  public boolean dirty;

  public ExtendedLayoutParams() {
    super(-2);
    dirty = false;
  }

  public ExtendedLayoutParams(ExtendedLayoutParams source) {
    super((ViewGroup.LayoutParams) source);
    // All of this class's own fields are copied here.
    fullSpan = source.fullSpan;
    columnIndex = source.columnIndex;
    columnSpan = source.columnSpan;
    sticky = source.sticky;
    ignoreMeasure = source.ignoreMeasure;
    dirty = source.dirty;
  }

  public ExtendedLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
    super(layoutParams, 0);
  }
}
