// Stand-in for androidx.recyclerview's DefaultItemAnimator (shrunk member names): k is the list of
// running add animations, j of the running move animations, l of the running change animations; a(holder) dispatches an add animation's end and c() dispatches the end of all
// animations once none is running. The RecyclerView stand-in's ItemAnimator keeps no listeners, so the
// dispatches tell no one.
package unnamed;

import androidx.recyclerview.widget.SimpleItemAnimator;
import java.util.ArrayList;

public class DefaultItemAnimator extends SimpleItemAnimator {
  /** mAddAnimations. */
  public final ArrayList k = new ArrayList();

  /** mMoveAnimations. */
  public final ArrayList j = new ArrayList();

  /** mChangeAnimations. */
  public final ArrayList l = new ArrayList();

  /** dispatchAddFinished. */
  public void a(ViewHolder holder) {
  }

  /** dispatchFinishedWhenDone. */
  public void c() {
  }
}
