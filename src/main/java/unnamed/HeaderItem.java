package unnamed;

import android.view.View;
import com.google.android.setupdesign.items.Item;

/**
 * The title row at the top of a summary list when the list is not inside a titled section:
 * kind 0 heads the unmatched apps, kind 1 the apps whose data was not copied (the same titles
 * the sections carry on larger layouts).
 */
public final class HeaderItem extends Item {
  private final int kind;

  public HeaderItem(int kind) {
    this.kind = kind;
    this.enabled = false;
  }

  @Override
  public void c(View view) {
    v(view.getContext().getString(kind == 1 ? 2132018544 : 2132018547));
    super.c(view);
  }
}
