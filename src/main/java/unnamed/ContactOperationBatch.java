/*
 * Pairs a list of operations with its byte size. Equality compares the list contents through
 * Intrinsics.areEqual and the exact size.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Describes a batch of operations contacting a bulk of contacts. */
final class ContactOperationBatch {
  public final List operations;

  public final long sizeBytes;

  public ContactOperationBatch(List operations, long sizeBytes) {
    this.operations = operations;
    this.sizeBytes = sizeBytes;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContactOperationBatch)) {
      return false;
    }
    ContactOperationBatch other = (ContactOperationBatch) o;
    return Intrinsics.areEqual(operations, other.operations) && sizeBytes == other.sizeBytes;
  }

  @Override
  public final int hashCode() {
    // Dereferences operations, so the list must be non-null here; the list hash times 31 is added
    // to HashUtil.hashLong of the size.
    return operations.hashCode() * 31 + HashUtil.hashLong(sizeBytes);
  }

  @Override
  public final String toString() {
    return "ContactOperationBatch(operations=" + operations + ", sizeBytes=" + sizeBytes + ")";
  }
}
