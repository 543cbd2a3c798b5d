/*
 * Holds a nullable name and a nullable Integer type as a value, with equality and hashing over
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StructuredName {
  public final String name;
  public final Integer type;

  public StructuredName(String name, Integer type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof StructuredName) {
        StructuredName other1 = (StructuredName)other;
        // Both fields are compared null-tolerantly, so two instances with a null name and a null
        // type are equal.
        if(Intrinsics.areEqual(this.name, other1.name) && Intrinsics.areEqual(this.type, other1.type)) {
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
    String name = this.name;
    int nameHash;
    if(name == null) {
      nameHash = 0;
    } else {
      nameHash = name.hashCode();
    }

    int typeHash;
    if(this.type == null) {
      typeHash = 0;
    } else {
      typeHash = this.type.hashCode();
    }

    // Example: name hash 3 with a null type gives 3*31 + 0 = 93.
    return nameHash * 31 + typeHash;
  }

  @Override
  public final String toString() {
    // Prints with the Name prefix, which TypedName shares.
    return "Name(name=" + this.name + ", type=" + this.type + ')';
  }
}
