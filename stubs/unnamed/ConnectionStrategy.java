// Stand-in for com.google.android.gms.nearby.connection.Strategy, under the name the code gives it:
// the shape of the connections that devices make (by default a cluster, where each connects to many).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionStrategy implements Parcelable {
    public static final ConnectionStrategy DEFAULT = new ConnectionStrategy(1);
    /** Point to point: each device makes one connection (the Wi-Fi socket between two phones). */
    public static final ConnectionStrategy c = new ConnectionStrategy(3);

    public static final Parcelable.Creator<ConnectionStrategy> CREATOR = new Parcelable.Creator<ConnectionStrategy>() {
        @Override
        public ConnectionStrategy createFromParcel(Parcel source) {
            return new ConnectionStrategy(source.readInt());
        }

        @Override
        public ConnectionStrategy[] newArray(int size) {
            return new ConnectionStrategy[size];
        }
    };

    private final int topology;

    private ConnectionStrategy(int topology) {
        this.topology = topology;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionStrategy && ((ConnectionStrategy) other).topology == topology;
    }

    @Override
    public int hashCode() {
        return topology;
    }

    @Override
    public String toString() {
        return "Strategy{topology=" + topology + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(topology);
    }
}
