/*
 * Layout params that also record the section a child belongs to and whether the child takes a full
 * span; every constructor only passes its arguments to LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SectionLayoutParams extends LayoutParams {
  public Section section;
  public boolean isFullSpan;

  /**
   * Returns -1 when no section is set, otherwise the section's index.
   */
  public final int getSectionIndex() {
    Section section = this.section;
    return section == null ? -1 : section.index;
  }

  public SectionLayoutParams(Context c, AttributeSet attributeSet) {
    super(c, attributeSet);
  }

  public SectionLayoutParams(int width, int height) {
    super(width, height);
  }

  public SectionLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
    super(marginLayoutParams);
  }

  public SectionLayoutParams(ViewGroup.LayoutParams layoutParams) {
    super(layoutParams);
  }
}
