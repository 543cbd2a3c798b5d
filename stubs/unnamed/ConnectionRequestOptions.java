// Stand-in for the Play services Nearby Connections options of a connection request (the code's
// name for them): the strategy, whether the connection may upgrade its medium, the mediums it may
// use and upgrade to, its timeout and the service it is for.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionRequestOptions extends ParcelableBase {
    /** Kind 0 of MultiTypeParcelCreator reads tags 1 to 11 as writeToParcel writes them. */
    public static final Parcelable.Creator<ConnectionRequestOptions> CREATOR = new MultiTypeParcelCreator(0);

    public ConnectionStrategy mode;
    public int keepAliveIntervalMillis;
    public boolean autoUpgrade = true;
    public boolean lowPower = true;
    public boolean disruptive = true;
    public int keepAliveTimeoutMillis;
    public int bandwidth;
    public int[] allowedMediums;
    public int[] upgradeMediums;
    public TimeoutInfo timeoutConfig;
    public String serviceName;

    public ConnectionRequestOptions() {
    }

    public ConnectionRequestOptions(ConnectionStrategy mode, int keepAliveIntervalMillis, boolean autoUpgrade,
            boolean lowPower, boolean disruptive, int keepAliveTimeoutMillis, int bandwidth, int[] allowedMediums,
            int[] upgradeMediums, TimeoutInfo timeoutConfig, String serviceName) {
        this.mode = mode;
        this.keepAliveIntervalMillis = keepAliveIntervalMillis;
        this.autoUpgrade = autoUpgrade;
        this.lowPower = lowPower;
        this.disruptive = disruptive;
        this.keepAliveTimeoutMillis = keepAliveTimeoutMillis;
        this.bandwidth = bandwidth;
        this.allowedMediums = allowedMediums;
        this.upgradeMediums = upgradeMediums;
        this.timeoutConfig = timeoutConfig;
        this.serviceName = serviceName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 1, mode, flags, false);
        ParcelHelper.writeInt(parcel, 2, keepAliveIntervalMillis);
        ParcelHelper.writeBoolean(parcel, 3, autoUpgrade);
        ParcelHelper.writeBoolean(parcel, 4, lowPower);
        ParcelHelper.writeBoolean(parcel, 5, disruptive);
        ParcelHelper.writeInt(parcel, 6, keepAliveTimeoutMillis);
        ParcelHelper.writeInt(parcel, 7, bandwidth);
        ParcelHelper.writeIntArray(parcel, 8, allowedMediums, false);
        ParcelHelper.writeIntArray(parcel, 9, upgradeMediums, false);
        ParcelHelper.writeParcelable(parcel, 10, timeoutConfig, flags, false);
        ParcelHelper.writeString(parcel, 11, serviceName, false);
        ParcelHelper.finishHeader(parcel, header);
    }
}
