/*
 * A value pairing a nullable name with a nullable Integer type; its fields, hashing and printed
 * form match StructuredName, but equals accepts only another TypedName.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A name string together with its integer type.
 */
public final class TypedName {
  public final String name;
  public final Integer type;

  public TypedName(String name, Integer type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean equal;
      if(other instanceof TypedName) {
        TypedName other1 = (TypedName)other;
        // Two null names with two null types count as equal.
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

    // Example: a null name and type 4 give 0*31 + 4 = 4.
    return nameHash * 31 + typeHash;
  }

  @Override
  public final String toString() {
    // Shares the Name prefix with StructuredName, so the printed forms look the same.
    return "Name(name=" + this.name + ", type=" + this.type + ')';
  }
}
