/*
 * Provides several Comparator orderings, chosen by the index fixed at construction, and each case
 * casts both arguments to the type it expects. Most cases compare a single numeric or string
 * field. Case 0 combines several keys, and case 8 accepts null strings.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import java.util.Comparator;

public final class SortComparator3 implements Comparator {
  private final int caseIndex;

  public SortComparator3(int index) {
    this.caseIndex = index;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch (caseIndex) {
      default:
        // Negated, so higher ranks sort first; ranks 5 and 2 give -1, and 5 comes first.
        return -Integer.compare(((RankHolder) left).rank, ((RankHolder) right).rank);
      case 1:
        return ((Snake) left).length - ((Snake) right).length;
      case 5:
        return ((AppDetails) left).title.compareToIgnoreCase(((AppDetails) right).title);
      case 6:
        // Ascending by stored ranking; Bundle.getInt returns 0 for an absent key, so apps with no
        // ranking sort as rank 0.
        return Integer.compare(((AppDetails) left).extras.getInt("pre_archival_app_ranking"), ((AppDetails) right).extras.getInt("pre_archival_app_ranking"));
      case 0:
        SortItem sortItem1 = (SortItem) left;
        SortItem sortItem2 = (SortItem) right;
        // Order: items with a recyclerView first, then flagged items, then higher priority, then
        // lower position; with the first two keys equal, priorities 3 and 1 give 1 - 3 = -2, so
        // the priority-3 item comes first.
        boolean hasView = sortItem1.recyclerView != null;
        boolean otherHasView = sortItem2.recyclerView != null;
        if (hasView != otherHasView) {
          return hasView ? -1 : 1;
        }
        boolean flag = sortItem1.flag;
        boolean otherFlag = sortItem2.flag;
        if (flag != otherFlag) {
          return flag ? -1 : 1;
        }
        int i = sortItem2.priority - sortItem1.priority;
        if (i == 0) {
          i = sortItem1.position - sortItem2.position;
        }
        return i;
      case 2:
        return ((SizeHolder) left).size - ((SizeHolder) right).size;
      case 3:
        int[] idTable = ViewIdTable.ids;
        float leftZ = ((View) left).getZ();
        float rightZ = ((View) right).getZ();
        // Higher Z sorts first, so the view drawn on top comes earliest; equal Z returns 0.
        if (leftZ > rightZ) {
          return -1;
        }
        return (leftZ < rightZ) ? 1 : 0;
      case 4:
        return ((ScoreHolder) left).score - ((ScoreHolder) right).score;
      case 7:
        return ((View) left).getTop() - ((View) right).getTop();
      case 8:
        String first = (String) left;
        String second = (String) right;
        boolean equals = Objects.equals(first, second);
        // Equal strings, including two nulls, give 0; otherwise a null sorts before any string.
        return equals ? 0 : first == null ? -1 : second == null ? 1 : first.compareTo(second);
      case 9:
        return Long.compare(((TimestampHolder) left).timestamp, ((TimestampHolder) right).timestamp);
      case 10:
        // FoldersImporter's folders, by relative path (name).
        return ((Metadata2) left).name.compareTo(((Metadata2) right).name);
    }
  }
}
