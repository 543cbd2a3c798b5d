/*
 * Holds a contact's structured name as eight nullable strings: given, middle and family names,
 * their phonetic forms, and a prefix and suffix. COLUMNS lists the matching StructuredName columns
 * in the same order as the constructor parameters. Instances are values: equals compares all eight
 * fields with null-tolerant checks, and hashCode folds them in the same order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.provider.ContactsContract.CommonDataKinds.StructuredName;

/** Structured name of a contact. */
public final class StructuredNameData {

  /**
   * A shared MigrationHelpers built with 0.
   */
  public static final MigrationHelpers FACTORY = new MigrationHelpers(0);

  /**
   * A logger keyed by this class's path string.
   */
  public static final GoogleLogger TYPE_NAME =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/restore/osmigration/data/contacts/exporter/StructuredNameData");

  /** Columns read for structured names. */
  public static final String[] COLUMNS =
      new String[] {
        StructuredName.GIVEN_NAME,
        StructuredName.MIDDLE_NAME,
        StructuredName.FAMILY_NAME,
        StructuredName.PHONETIC_GIVEN_NAME,
        StructuredName.PHONETIC_MIDDLE_NAME,
        StructuredName.PHONETIC_FAMILY_NAME,
        StructuredName.PREFIX,
        StructuredName.SUFFIX
      };

  /** Given name. */
  public final String given;

  /** Middle name. */
  public final String middle;

  /** Family name. */
  public final String family;

  /** Phonetic given name. */
  public final String phoneticGiven;

  /** Phonetic middle name. */
  public final String phoneticMiddle;

  /** Phonetic family name. */
  public final String phoneticFamily;

  /** Name prefix. */
  public final String prefix;

  /** Name suffix. */
  public final String suffix;

  /**
   * Every argument may be null; the order matches COLUMNS, so a reader that fills it by column
   * index must keep both in step.
   */
  public StructuredNameData(
      String given,
      String middle,
      String family,
      String phoneticGiven,
      String phoneticMiddle,
      String phoneticFamily,
      String prefix,
      String suffix) {
    this.given = given;
    this.middle = middle;
    this.family = family;
    this.phoneticGiven = phoneticGiven;
    this.phoneticMiddle = phoneticMiddle;
    this.phoneticFamily = phoneticFamily;
    this.prefix = prefix;
    this.suffix = suffix;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StructuredNameData)) {
      return false;
    }
    StructuredNameData other = (StructuredNameData) o;
    // Each areEqual treats two nulls as equal, so two all-null names are equal.
    return Intrinsics.areEqual(given, other.given)
        && Intrinsics.areEqual(middle, other.middle)
        && Intrinsics.areEqual(family, other.family)
        && Intrinsics.areEqual(phoneticGiven, other.phoneticGiven)
        && Intrinsics.areEqual(phoneticMiddle, other.phoneticMiddle)
        && Intrinsics.areEqual(phoneticFamily, other.phoneticFamily)
        && Intrinsics.areEqual(prefix, other.prefix)
        && Intrinsics.areEqual(suffix, other.suffix);
  }

  @Override
  public final int hashCode() {
    // Each field adds 0 when null; if only given is set, the result is given.hashCode() * 31^7,
    // wrapping on int overflow.
    int result = given == null ? 0 : given.hashCode();
    result = result * 31 + (middle == null ? 0 : middle.hashCode());
    result = result * 31 + (family == null ? 0 : family.hashCode());
    result = result * 31 + (phoneticGiven == null ? 0 : phoneticGiven.hashCode());
    result = result * 31 + (phoneticMiddle == null ? 0 : phoneticMiddle.hashCode());
    result = result * 31 + (phoneticFamily == null ? 0 : phoneticFamily.hashCode());
    result = result * 31 + (prefix == null ? 0 : prefix.hashCode());
    // suffix is folded last, so swapping two fields' values changes the hash.
    return result * 31 + (suffix != null ? suffix.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Nulls are printed as the text null.
    return "StructuredNameData(given=" + given + ", middle=" + middle + ", family=" + family
        + ", phoneticGiven=" + phoneticGiven + ", phoneticMiddle=" + phoneticMiddle
        + ", phoneticFamily=" + phoneticFamily + ", prefix=" + prefix + ", suffix=" + suffix + ")";
  }
}
