/*
 * Pairs a nickname with a maiden name, both nullable, as a value with equals, hashCode and
 * toString over the two, and lists the two column names to query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameData {
  public static final MigrationHelpers Companion = new MigrationHelpers(0);
  public static final String[] PROJECTION = new String[]{"data1", "data2"};
  public final String nickname;
  public final String maidenName;

  public NicknameData(String nickname, String maidenName) {
    this.nickname = nickname;
    this.maidenName = maidenName;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof NicknameData) {
        NicknameData other1 = (NicknameData)other;
        // Both fields are compared with areEqual, so two instances whose fields are all null are
        // equal.
        if(Intrinsics.areEqual(this.nickname, other1.nickname) && Intrinsics.areEqual(this.maidenName, other1.maidenName)) {
          equal = true;
          return equal;
        }
      }

      equal = false;
      return equal;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    String value = this.nickname;
    // Stays 0 when maidenName is null.
    int maidenNameHash = 0;
    int nicknameHash;
    if(value == null) {
      nicknameHash = 0;
    } else {
      nicknameHash = value.hashCode();
    }

    value = this.maidenName;
    if(value != null) {
      maidenNameHash = value.hashCode();
    }

    // Example: nickname hash 4 with a null maidenName gives 4*31 + 0 = 124.
    return nicknameHash * 31 + maidenNameHash;
  }

  @Override
  public final String toString() {
    return "NicknameData(nickname=" + this.nickname + ", maidenName=" + this.maidenName + ')';
  }
}
