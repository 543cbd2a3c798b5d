/*
 * Fills a list row from one TransportSnapshot: a label from its case-104 payload, plus a decoded
 * thumbnail when that payload's flag bit 2 is set. Then it applies the shared ViewTreeHelper and
 * PartnerStyleHelper styling. When a D2dMigrateState instance exists and is aborted, it hides one
 * child view and tightens the vertical padding. The remaining overrides return a fixed layout id
 * and fixed flags.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemCardViewBinder implements HierarchyItem {
  private final TransportSnapshot item;

  public ItemCardViewBinder(TransportSnapshot item) {
    // Null check: a null snapshot throws NullPointerException here rather than later in c.
    item.getClass();
    this.item = item;
  }

  @Override
  public final void c(View view) {
    view.getClass();
    ((TextView) view.findViewById(2131428335)).setText((item.oneofCase_ == 104 ? (DataChunk) item.oneofValue_
        : DataChunk.defaultInstance).label);
    TransportSnapshot item2 = item;
    // Only bit 2 of count gates the thumbnail: count 3 (binary 11) decodes it, count 1 leaves the
    // ImageView unchanged.
    if ((2 & (item2.oneofCase_ == 104 ? (DataChunk)
            item2.oneofValue_
          : DataChunk.defaultInstance).count) != 0) {
      TransportSnapshot item3 = item;
      byte[] thumbnail = ((item3.oneofCase_ == 104 ? (DataChunk)
              item3.oneofValue_
          : DataChunk.defaultInstance).data_.toByteArray());
      ((ImageView) view.findViewById(2131428325)).setImageBitmap(BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length));
    }
    ViewTreeHelper.m(view);
    PartnerStyleHelper.a(view);
    // orElse(null) lets an absent migrate state skip the abort-only adjustments below.
    D2dMigrateState migrateState = D2dMigrateState.findInstance().orElse(null);
    if (migrateState != null && migrateState.isAborted()) {
      view.findViewById(2131428326).setVisibility(View.GONE);
      // setPaddingRelative takes raw pixels, so 16 is not scaled by screen density.
      view.setPaddingRelative(view.getPaddingStart(), 16, view.getPaddingEnd(), 16);
    }
  }


  @Override
  public final int bK() {
    return 2131624516;
  }

  @Override
  public final boolean bL() {
    return false;
  }

  @Override
  public final boolean bM() {
    return true;
  }

  @Override
  public final boolean bQ() {
    return true;
  }

  @Override
  public final boolean bR() {
    return false;
  }
}
