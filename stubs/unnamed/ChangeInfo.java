// Stand-in for androidx.recyclerview's DefaultItemAnimator.ChangeInfo (shrunk member names): a is the
// old holder of a change animation, the one AnimationCleanupListener hands back when the animation ends.
package unnamed;

public class ChangeInfo {
  /** oldHolder. */
  public ViewHolder a;

  public ChangeInfo(ViewHolder oldHolder) {
    this.a = oldHolder;
  }
}
