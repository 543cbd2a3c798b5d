// Stand-in for a Play services parcelable (shrunk name jam): a jao options parcel with a relaxed
// flag and two further values, made by TasksClientBuilder.p; written to and read from a Parcel in field order.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class jam implements Parcelable {
  public static final Parcelable.Creator<jam> CREATOR = new Parcelable.Creator<jam>() {
    @Override
    public jam createFromParcel(Parcel in) {
      jao options = new jao(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
      boolean relaxed = in.readInt() != 0;
      String d = in.readString();
      boolean e = in.readInt() != 0;
      return new jam(options, relaxed, d, e);
    }

    @Override
    public jam[] newArray(int size) {
      return new jam[size];
    }
  };

  public final jao b;
  public final boolean c;
  public final String d;
  public final boolean e;

  public jam(jao b, boolean c, String d, boolean e) {
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(b.a);
    out.writeInt(b.b);
    out.writeInt(b.c);
    out.writeInt(b.d ? 1 : 0);
    out.writeInt(c ? 1 : 0);
    out.writeString(d);
    out.writeInt(e ? 1 : 0);
  }
}
