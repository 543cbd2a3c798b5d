/*
 * Splits a "group/name" string and scores another pair by which halves match.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class SlashPair implements Comparable {
  public final String group;
  public final String name;

  public SlashPair(String str) {
    str.getClass();
    // Every segment is kept, so "a/b/c" gives group a and name b. A string with no slash makes
    // get(1) throw.
    List divisions = StringsKt.split(str, new char[]{'/'}, false, 0);
    this.group = (String) divisions.get(0);
    this.name = (String) divisions.get(1);
  }

  public final int matchScore(SlashPair o) {
    o.getClass();
    boolean titleMatch = Intrinsics.areEqual(this.group, o.group);
    // A matching group adds 2 and a matching name adds 1, for 0 to 3. compareTo returns this
    // score.
    int score = true == titleMatch ? 2 : 0;
    if (Intrinsics.areEqual(this.name, o.name)) {
      score++;
    }
    return score;
  }

  @Override
  public final int compareTo(Object o) {
    return matchScore((SlashPair) o);
  }
}
