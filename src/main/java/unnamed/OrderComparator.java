/*
 * Orders objects by Integer ranks looked up in the shared map: mode 0 compares CategoryItems by
 * category, mode 1 the cloud restore choices (CloudRestoreChoice) by type, and any other mode BackupFileSets by info type.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Implements {@link Comparator} to order objects by the order indicated in the Map.
 */
public final class OrderComparator implements Comparator {

  public final Map order;

  /**
   * Left at 0 by the one-argument constructor, so that form always compares CategoryItems.
   */
  private int mode;

  @Override
  public final int compare(Object object1, Object object2) {

      switch (mode) {
        case 0:
          Map map = order;
          CategoryItem category1 = (CategoryItem) object1;
          CategoryItem category2 = (CategoryItem) object2;
          // A key missing from the map yields null, and unboxing it throws NullPointerException.
          return AesGcmCipher.compareInts((Integer) map.get(category1.category),
                  (Integer) map.get(category2.category));
        case 1:
          Map map2 = order;
          CloudRestoreChoice choice1 = (CloudRestoreChoice) object1;
          CloudRestoreChoice choice2 = (CloudRestoreChoice) object2;
          int s1 = (Integer) map2
                  .get(choice1.type);
          int s2 = (Integer) map2
                  .get(choice2.type);
          return (s1 == s2) ? 0 : (s1 < s2) ? -1 : 1;
        default:
          Map map3 = order;
          BackupFileSet fileSet = (BackupFileSet) object1;
          BackupFileSet fileSet2 = (BackupFileSet) object2;
          // A null info falls back to the default instance's type before the lookup.
          BackupFileSetInfo item = fileSet.info;
          int otherCategory = (Integer) map3
                  .get((item == null ? BackupFileSetInfo.DEFAULT_INSTANCE : item).type);
          BackupFileSetInfo item2 = fileSet2.info;
          String otherValue = (item2 == null ? BackupFileSetInfo.DEFAULT_INSTANCE : item2).type;
          return AesGcmCipher.compareInts(otherCategory, (Integer) map3.get(otherValue));

      }

  }

  public OrderComparator(Map order) {
    this.order = order;
  }

  public OrderComparator(Map order, int mode) {
    this.mode = mode;
    this.order = order;
  }
}
