/*
 * Wraps a contact's list of postal addresses as a value. COLUMNS names the StructuredPostal
 * street-to-country fields plus type and label, and equality and hashing delegate to the list.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import java.util.List;

/** Postal addresses of a contact. */
public final class StructuredPostalData {

  /**
   * A shared MigrationHelpers built with 0.
   */
  public static final MigrationHelpers FACTORY = new MigrationHelpers(0);

  /** Columns read for postal addresses. */
  public static final String[] COLUMNS = {
    StructuredPostal.STREET,
    StructuredPostal.NEIGHBORHOOD,
    StructuredPostal.CITY,
    StructuredPostal.REGION,
    StructuredPostal.POSTCODE,
    StructuredPostal.COUNTRY,
    StructuredPostal.TYPE,
    StructuredPostal.LABEL
  };

  /** Structured address entries of a contact. */
  public final List addresses;

  public StructuredPostalData(List addresses) {
    this.addresses = addresses;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StructuredPostalData)) {
      return false;
    }
    StructuredPostalData other = (StructuredPostalData) o;
    // The lists are compared element by element, so the same addresses in another order are not
    // equal.
    return Intrinsics.areEqual(addresses, other.addresses);
  }

  @Override
  public final int hashCode() {
    // Needs a non-null list, though equals accepts a null one; equal lists give equal hashes.
    return addresses.hashCode();
  }

  @Override
  public final String toString() {
    return "StructuredPostalData(addresses=" + addresses + ")";
  }
}
