/*
 * Pairs one ContentProviderOperation with a flag that records whether compressing its photo
 * failed. Equality and hashing cover both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentProviderOperation;

/** A contact photo operation and whether compressing the photo failed. */
public final class ContactPhotoOperationInfo {

  public final ContentProviderOperation operation;

  public final boolean isPhotoCompressionFailed;

  public ContactPhotoOperationInfo(
      ContentProviderOperation operation, boolean isPhotoCompressionFailed) {
    this.operation = operation;
    this.isPhotoCompressionFailed = isPhotoCompressionFailed;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContactPhotoOperationInfo)) {
      return false;
    }
    ContactPhotoOperationInfo other = (ContactPhotoOperationInfo) o;
    // areEqual accepts a null operation, and the flag must match exactly.
    return Intrinsics.areEqual(operation, other.operation)
        && isPhotoCompressionFailed == other.isPhotoCompressionFailed;
  }

  @Override
  public final int hashCode() {
    // Needs a non-null operation: its hash times 31 plus HashUtil.hashBoolean of the flag, so the
    // same operation with the two flag values hashes differently only by that term.
    return operation.hashCode() * 31 + HashUtil.hashBoolean(isPhotoCompressionFailed);
  }

  @Override
  public final String toString() {
    return "ContactPhotoOperationInfo(operation=" + operation + ", isPhotoCompressionFailed="
        + isPhotoCompressionFailed + ")";
  }
}
