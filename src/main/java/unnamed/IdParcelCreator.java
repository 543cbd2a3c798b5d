package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A CREATOR shared by several parcelable classes; the index chooses the class. Index 20 reads a
 * KeyMaterialBundle from the safe-parcel fields its writeToParcel writes (tags 1 to 6).
 */
public final class IdParcelCreator implements Parcelable.Creator {
  private final int index;

  public IdParcelCreator(int index) {
    this.index = index;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    if (index != 20) {
      throw new IllegalStateException("No parcelable class for index " + index);
    }
    int end = ComparatorUtils.beginHeader(parcel);
    String accountName = null;
    String keyId = null;
    byte[] publicKey = null;
    byte[] privateKey = null;
    byte[] nonce = null;
    byte[] signature = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 1:
          accountName = ComparatorUtils.readString(parcel, header);
          break;
        case 2:
          keyId = ComparatorUtils.readString(parcel, header);
          break;
        case 3:
          publicKey = ComparatorUtils.readByteArray(parcel, header);
          break;
        case 4:
          privateKey = ComparatorUtils.readByteArray(parcel, header);
          break;
        case 5:
          nonce = ComparatorUtils.readByteArray(parcel, header);
          break;
        case 6:
          signature = ComparatorUtils.readByteArray(parcel, header);
          break;
        default:
          ComparatorUtils.skipUnknownField(parcel, header);
      }
    }
    ComparatorUtils.endHeader(parcel, end);
    return new KeyMaterialBundle(accountName, keyId, publicKey, privateKey, nonce, signature);
  }

  @Override
  public Object[] newArray(int size) {
    if (index != 20) {
      throw new IllegalStateException("No parcelable class for index " + index);
    }
    return new KeyMaterialBundle[size];
  }
}
