package unnamed;

import kotlin.ranges.CharRange;

/** The chars of a range together with those of another set. */
public final class CharFilter extends CharSet {
  private final CharRange range;
  private final CharSet others;

  public CharFilter(CharRange range, CharSet others) {
    this.range = range;
    this.others = others;
  }

  @Override
  public boolean matches(char c) {
    return range.contains(c) || others.matches(c);
  }
}
