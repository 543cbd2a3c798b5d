/*
 * Value holder pairing an offset and a size with a list of parent offsets; equals, hashCode and
 * toString all use these three fields.
 */
package unnamed;

import java.util.List;

final class AtomPathInfo {
  public final int offset;
  public final int size;
  public final List<Integer> parentOffsets;

  public AtomPathInfo(int offset, int size, List<Integer> parentOffsets) {
    this.offset = offset;
    this.size = size;
    this.parentOffsets = parentOffsets;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AtomPathInfo)) return false;
    AtomPathInfo o = (AtomPathInfo) other;
    return offset == o.offset && size == o.size && StringUtils2.objectsEqual(parentOffsets, o.parentOffsets);
  }

  @Override
  public int hashCode() {
    // The usual multiply-by-31 combination: offset 8 and size 16 give (8*31+16)*31 = 8184, plus
    // the list's own hash.
    return (offset * 31 + size) * 31 + parentOffsets.hashCode();
  }

  @Override
  public String toString() {
    return "AtomPathInfo(offset=" + offset + ", size=" + size + ", parentOffsets=" + parentOffsets + ")";
  }
}
