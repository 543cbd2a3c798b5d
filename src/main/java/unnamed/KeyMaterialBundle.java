/*
 * Carries an account name, key id, public and private key, nonce and signature as a mutable
 * Parcelable. Two bundles are equal when all six fields match by contents. writeToParcel writes
 * them as numbered fields in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;

public final class KeyMaterialBundle extends ParcelBase {
  public static final Parcelable.Creator<KeyMaterialBundle> CREATOR = new IdParcelCreator(20);
  public String accountName;
  public String keyId;
  public byte[] publicKey;
  public byte[] privateKey;
  public byte[] nonce;
  public byte[] signature;

  public KeyMaterialBundle(String accountName, String keyId, byte[] publicKey, byte[] privateKey, byte[] nonce, byte[] signature) {
    this.accountName = accountName;
    this.keyId = keyId;
    this.publicKey = publicKey;
    this.privateKey = privateKey;
    this.nonce = nonce;
    this.signature = signature;
  }

  /**
   * Leaves every field null until it is assigned through the public fields.
   */
  public KeyMaterialBundle() {}

  /**
   * Leaves every field null, like the no-argument form.
   */
  public KeyMaterialBundle(int i) {
    super();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof KeyMaterialBundle) {
      KeyMaterialBundle other = (KeyMaterialBundle) obj;
      // Objects.equals and Arrays.equals both treat two nulls as equal, so two empty bundles
      // compare equal, and byte arrays compare by contents rather than by identity.
      return Objects.equals(this.accountName, other.accountName)
          && Objects.equals(this.keyId, other.keyId)
          && Arrays.equals(this.publicKey, other.publicKey)
          && Arrays.equals(this.privateKey, other.privateKey)
          && Arrays.equals(this.nonce, other.nonce)
          && Arrays.equals(this.signature, other.signature);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode returns 0 for a null array, so a partly filled bundle hashes without
    // throwing and stays consistent with equals.
    return Objects.hash(this.accountName, this.keyId, Arrays.hashCode(this.publicKey),
        Arrays.hashCode(this.privateKey), Arrays.hashCode(this.nonce), Arrays.hashCode(this.signature));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Fields go out as ids 1 to 6 in declaration order, bracketed by beginHeader and finishHeader
    // through startPos.
    int startPos = D2dFlowResult.beginHeader(parcel, 20293);
    D2dFlowResult.writeString(parcel, 1, this.accountName, false);
    D2dFlowResult.writeString(parcel, 2, this.keyId, false);
    D2dFlowResult.writeByteArray(parcel, 3, this.publicKey, false);
    D2dFlowResult.writeByteArray(parcel, 4, this.privateKey, false);
    D2dFlowResult.writeByteArray(parcel, 5, this.nonce, false);
    D2dFlowResult.writeByteArray(parcel, 6, this.signature, false);
    D2dFlowResult.finishHeader(parcel, startPos);
  }
}
