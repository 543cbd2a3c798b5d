package unnamed;

/**
 * Bits 0-2, 4-6, 8-10 and 12-14 test childStart vs parentStart, childStart vs parentEnd, childEnd
 * vs parentStart and childEnd vs parentEnd. Other bits are never read.
 */
public final class EdgeFlagMatcher {
  int flags = 0;
  int parentStart;
  int parentEnd;
  int childStart;
  int childEnd;

  /** Returns 1 if childEdge is greater than parentEdge, 2 if they are equal and 4 if it is smaller. */
  static final int compareEdges(int childEdge, int parentEdge) {
    if (childEdge > parentEdge) {
      return 1;
    }
    return childEdge == parentEdge ? 2 : 4;
  }

  public final void addFlag(int flag) {
    flags |= flag;
  }

  /**
   * Bounds are kept. With no flags, matches() accepts any bounds.
   */
  public final void reset() {
    flags = 0;
  }

  public final void setBounds(
      int parentStart, int parentEnd, int childStart, int childEnd) {
    this.parentStart = parentStart;
    this.parentEnd = parentEnd;
    this.childStart = childStart;
    this.childEnd = childEnd;
  }

  /**
   * Each 4-bit group of the flags lists the accepted comparison results for one edge pair; an empty
   * group accepts any result.
   */
  public final boolean matches() {
    // Example: 0x4006 requires childStart <= parentStart and childEnd < parentEnd.
    int flags = this.flags;
    return (((flags & 0x7) == 0) || ((flags & compareEdges(childStart, parentStart)) != 0))
      && (((flags & 0x70) == 0)
      || ((flags & compareEdges(childStart, parentEnd) << 4) != 0))
      && (((flags & 0x700) == 0)
      || ((flags & compareEdges(childEnd, parentStart) << 8) != 0))
      && (((flags & 0x7000) == 0)
      || ((flags & (compareEdges(childEnd, parentEnd) << 12)) != 0));
  }
}
