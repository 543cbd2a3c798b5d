package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

// Shared CREATOR for several parcelable classes; kind selects which one is read.
public final class ParcelCreatorDispatcher implements Parcelable.Creator {

    private final int kind;

    public ParcelCreatorDispatcher(int switchCase) {
        this.kind = switchCase;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelByteArray []parcelByteArray = null;
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;

        int int1 = 0;
        int int2 = 0;

        long newLong = 0;
        long longValue = 0;

        ParcelFileDescriptor fileDescriptor = null;

        boolean boolean1 = false;
        boolean boolean2 = false;
        boolean boolean3 = false;

        byte[] bArray = null;
        byte[][] bArray2 = null;

        AdvertisingOptions advertisingOptions = null;
        DiscoveryOptions discoveryOptions = null;
        ConnectionOptions connectionOptions = null;
        ConnectionRequestOptions connectionRequestOptions = null;

        PeerInfo peerInfo = null;
        PeerInfo peerInfo2 = null;
        PeerInfo peerInfo3 = null;

        ConnectionInfo connectionInfo = null;

        IBinder binder = null;
        IBinder binder2 = null;
        IBinder binder3 = null;

        Uri uri = null;
        DctHeaderEntry []dctHeaderEntries = null;

        ParcelablePayload parcelablePayload = null;
        ParcelableFile[] parcelableFiles = null;
        DctDevice device6 = null;

        String[] stringArray = null;
        String strMessageId = null;
        String strEndpointId = null;
        String strDeviceId = null;

        switch (kind) {
            case 0:
                int int_end = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end) {
                    int header = parcel.readInt();
                    char data = (char) header;
                    if (data == '\u0001') {
                        int1 = ComparatorUtils.readInt(parcel, header);
                    } else if (data == '\u0002') {
                        string2 = ComparatorUtils.readString(parcel, header);
                    } else if (data == '\u0003') {
                        string = ComparatorUtils.readString(parcel, header);
                    } else if (data != '\u0004') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        device6 = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end);
                return new RequestParams(int1, string2, string, device6);
            case 1:
                int2 = ComparatorUtils.beginHeader(parcel);
                binder = null;
                while (parcel.dataPosition() < int2) {
                    int header = parcel.readInt();
                    char data2 = (char) header;
                    if (data2 == '\u0001') {
                        string4 = ComparatorUtils.readString(parcel, header);
                    } else if (data2 != '\u0002') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        binder = ComparatorUtils.readBinder(parcel, header);
                    }
                }
                ComparatorUtils.endHeader(parcel, int2);
                return new NamedBinder(string4, binder);
            case 2:
                int int_end3 = ComparatorUtils.beginHeader(parcel);
                String string6 = null;
                ParcelablePayload parcelablePayload3 = null;
                boolean bool = false;
                int intLevel = 0;
                ConnectionOptions connectionOptions1 = null;
                PeerInfo peerInfo4 = null;
                DctDevice device7 = null;
                while (parcel.dataPosition() < int_end3) {
                    int header = parcel.readInt();
                    char data3 = (char) header;
                    switch (data3) {
                        case '\u0001':
                            string6 = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\u0002':
                            parcelablePayload3 = ComparatorUtils.readParcelable(parcel, header, ParcelablePayload.CREATOR);
                            continue;
                        case '\u0003':
                            bool = ComparatorUtils.readBoolean(parcel, header);
                            continue;
                        case '\u0004':
                            intLevel = ComparatorUtils.readInt(parcel, header);
                            continue;
                        case '\u0005':
                            connectionOptions1 = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            continue;
                        case '\u0006':
                            peerInfo4 = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            continue;
                        case '\u0007':
                            device7 = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end3);
                return new LabeledConfig(string6, parcelablePayload3, bool, intLevel, connectionOptions1, peerInfo4, device7);
            case 3:
                int int_end4 = ComparatorUtils.beginHeader(parcel);
                String string7 = null;
                ServiceInfo serviceInfo2 = null;
                int level = 0;
                ConnectionOptions connectionOptions2 = null;
                PeerInfo peerInfo5 = null;
                DctDevice device8 = null;
                while (parcel.dataPosition() < int_end4) {
                    int header = parcel.readInt();
                    char data4 = (char) header;
                    switch (data4) {
                        case '\u0001':
                            string7 = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\u0002':
                            serviceInfo2 = ComparatorUtils.readParcelable(parcel, header, ServiceInfo.CREATOR);
                            continue;
                        case '\u0003':
                            level = ComparatorUtils.readInt(parcel, header);
                            continue;
                        case '\u0004':
                            connectionOptions2 = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            continue;
                        case '\u0005':
                            peerInfo5 = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            continue;
                        case '\u0006':
                            device8 = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end4);
                return new TypedConfig(string7, serviceInfo2, level, connectionOptions2, peerInfo5, device8);
            case 4:
                int int_end5 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end5) {
                    int header = parcel.readInt();
                    char data5 = (char) header;
                    if (data5 == '\u0001') {
                        int2 = ComparatorUtils.readInt(parcel, header);
                    } else if (data5 != '\u0002') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        string4 = ComparatorUtils.readString(parcel, header);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end5);
                return new LevelLabel(int2, string4);
            case 5:
                int int_end6 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end6) {
                    int header = parcel.readInt();
                    char data6 = (char) header;
                    if (data6 != '\u0001') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        int1 = ComparatorUtils.readInt(parcel, header);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end6);
                return new LevelOnly(int1);
            case 6:
                int int_end7 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end7) {
                    int header = parcel.readInt();
                    char data7 = (char) header;
                    if (data7 == '\u0001') {
                        string4 = ComparatorUtils.readString(parcel, header);
                    } else if (data7 != '\u0002') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        string = ComparatorUtils.readString(parcel, header);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end7);
                return new DctHeaderEntry(string4, string);
            case 7:
                int int_end8 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end8) {
                    int header = parcel.readInt();
                    char data8 = (char) header;
                    if (data8 == '\u0001') {
                        bArray = ComparatorUtils.readByteArray(parcel, header);
                    } else if (data8 == '\u0002') {
                        fileDescriptor = ComparatorUtils.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (data8 == '\u0003') {
                        longValue = ComparatorUtils.readLong(parcel, header);
                    } else if (data8 != '\u0004') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        uri = ComparatorUtils.readParcelable(parcel, header, Uri.CREATOR);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end8);
                return new ParcelableFile(bArray, fileDescriptor, longValue, uri);
            case 8:
                int int_end9 = ComparatorUtils.beginHeader(parcel);
                ParcelByteArray byteArray = null;
                while (parcel.dataPosition() < int_end9) {
                    int header = parcel.readInt();
                    char data9 = (char) header;
                    if (data9 == '\u0001') {
                        string4 = ComparatorUtils.readString(parcel, header);
                    } else if (data9 != '\u0002') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        byteArray = ComparatorUtils.readParcelable(parcel, header, ParcelByteArray.CREATOR);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end9);
                return new DctBytesMessage(string4, byteArray);
            case 9:
                int int_end10 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end10) {
                    int header = parcel.readInt();
                    char data10 = (char) header;
                    if (data10 == '\u0001') {
                        longValue = ComparatorUtils.readLong(parcel, header);
                    } else if (data10 == '\u0002') {
                        uri = ComparatorUtils.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (data10 == '\u0003') {
                        string = ComparatorUtils.readString(parcel, header);
                    } else if (data10 != '\u0004') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        dctHeaderEntries = ComparatorUtils.readTypedArray(parcel, header, DctHeaderEntry.CREATOR);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end10);
                return new DctRequestMessage(longValue, uri, string, dctHeaderEntries);
            case 10:
                int int_end11 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end11) {
                    int header = parcel.readInt();
                    char data11 = (char) header;
                    if (data11 == '\u0001') {
                        boolean2 = ComparatorUtils.readBoolean(parcel, header);
                    } else if (data11 == '\u0002') {
                        longValue = ComparatorUtils.readLong(parcel, header);
                    } else if (data11 == '\u0003') {
                        string = ComparatorUtils.readString(parcel, header);
                    } else if (data11 == '\u0004') {
                        bArray2 = ComparatorUtils.readByteArrays(parcel, header);
                    } else if (data11 == '\u0005') {
                        parcelableFiles = ComparatorUtils.readTypedArray(parcel, header, ParcelableFile.CREATOR);
                    } else if (data11 == '\u0006') {
                        boolean3 = ComparatorUtils.readBoolean(parcel, header);
                    } else if (data11 != '\u0007') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        parcelByteArray = ComparatorUtils.readTypedArray(parcel, header, ParcelByteArray.CREATOR);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end11);
                return new DctResponseMessage(boolean2, longValue, string, bArray2, parcelableFiles, boolean3, parcelByteArray);
            case 11:
                int int_end12 = ComparatorUtils.beginHeader(parcel);
                binder = null;
                while (parcel.dataPosition() < int_end12) {
                    int header = parcel.readInt();
                    char data12 = (char) header;
                    switch (data12) {
                        case '\u0001':
                            binder = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0002':
                            string3 = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\u0003':
                            int1 = ComparatorUtils.readInt(parcel, header);
                            continue;
                        case '\u0004':
                            connectionOptions = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            continue;
                        case '\u0005':
                            peerInfo3 = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            continue;
                        case '\u0006':
                            device6 = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end12);
                return new ConnectionMessage(binder, string3, int1, connectionOptions, peerInfo3, device6);
            case 12:
                int int_end13 = ComparatorUtils.beginHeader(parcel);
                binder2 = null;
                DctDevice device9 = null;
                while (parcel.dataPosition() < int_end13) {
                    int header = parcel.readInt();
                    char data14 = (char) header;
                    switch (data14) {
                        case '\u0001':
                            binder = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0002':
                            binder2 = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0003':
                            connectionRequestOptions = ComparatorUtils.readParcelable(parcel, header, ConnectionRequestOptions.CREATOR);
                            continue;
                        case '\u0004':
                            peerInfo = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            continue;
                        case '\u0005':
                            int2 = ComparatorUtils.readInt(parcel, header);
                            continue;
                        case '\u0006':
                            connectionOptions = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            continue;
                        case '\u0007':
                            peerInfo2 = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            continue;
                        case '\b':
                            string = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\t':
                            device9 = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end13);
                return new IncomingHeader(binder, binder2, connectionRequestOptions, peerInfo, int2, connectionOptions, peerInfo2, device9, string);
            case 13:
                int int_end14 = ComparatorUtils.beginHeader(parcel);
                binder = null;
                while (parcel.dataPosition() < int_end14) {
                    int header = parcel.readInt();
                    char data15 = (char) header;
                    switch (data15) {
                        case '\u0001':
                            binder = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0002':
                            stringArray = ComparatorUtils.readStringArray(parcel, header);
                            continue;
                        case '\u0003':
                            parcelablePayload = ComparatorUtils.readParcelable(parcel, header, ParcelablePayload.CREATOR);
                            continue;
                        case '\u0004':
                            boolean1 = ComparatorUtils.readBoolean(parcel, header);
                            continue;
                        case '\u0005':
                            int1 = ComparatorUtils.readInt(parcel, header);
                            continue;
                        case '\u0006':
                            connectionOptions = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            continue;
                        case '\u0007':
                            peerInfo3 = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            continue;
                        case '\b':
                            device6 = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end14);
                return new OutgoingHeader(binder, stringArray, parcelablePayload, boolean1, int1, connectionOptions, peerInfo3, device6);
            case 14:
                int int_end15 = ComparatorUtils.beginHeader(parcel);
                newLong = 0;
                binder = null;
                while (parcel.dataPosition() < int_end15) {
                    int header = parcel.readInt();
                    char data16 = (char) header;
                    switch (data16) {
                        case '\u0001':
                            binder = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0002':
                            binder3 = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0003':
                            strMessageId = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\u0004':
                            strEndpointId = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\u0005':
                            newLong = ComparatorUtils.readLong(parcel, header);
                            continue;
                        case '\u0006':
                            advertisingOptions = ComparatorUtils.readParcelable(parcel, header, AdvertisingOptions.CREATOR);
                            continue;
                        case '\u0007':
                            binder2 = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\b':
                            bArray = ComparatorUtils.readByteArray(parcel, header);
                            continue;
                        case '\t':
                            strDeviceId = ComparatorUtils.readString(parcel, header);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end15);
                return new AdvertisingRequest(binder, binder3, strMessageId, strEndpointId, newLong, advertisingOptions, binder2, bArray, strDeviceId);
            case 15:
                int int_end16 = ComparatorUtils.beginHeader(parcel);
                binder = null;
                while (parcel.dataPosition() < int_end16) {
                    int header = parcel.readInt();
                    char data17 = (char) header;
                    switch (data17) {
                        case '\u0001':
                            binder = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0002':
                            string4 = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\u0003':
                            discoveryOptions = ComparatorUtils.readParcelable(parcel, header, DiscoveryOptions.CREATOR);
                            continue;
                        case '\u0004':
                            binder2 = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0005':
                            bArray = ComparatorUtils.readByteArray(parcel, header);
                            continue;
                        case '\u0006':
                            string2 = ComparatorUtils.readString(parcel, header);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end16);
                return new DiscoveryStartRequest(binder, string4, discoveryOptions, binder2, bArray, string2);
            case 16:
                int int_end17 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end17) {
                    int header = parcel.readInt();
                    char data18 = (char) header;
                    switch (data18) {
                        case '\u0001':
                            binder = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0002':
                            string4 = ComparatorUtils.readString(parcel, header);
                            continue;
                        case '\u0003':
                            connectionInfo = ComparatorUtils.readParcelable(parcel, header, ConnectionInfo.CREATOR);
                            continue;
                        case '\u0004':
                            binder2 = ComparatorUtils.readBinder(parcel, header);
                            continue;
                        case '\u0005':
                            string2 = ComparatorUtils.readString(parcel, header);
                            continue;
                        default:
                            ComparatorUtils.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end17);
                return new ConnectionInfoRequest(binder, string4, connectionInfo, binder2, string2);
            case 17:
                int int_end18 = ComparatorUtils.beginHeader(parcel);
                binder = null;
                while (parcel.dataPosition() < int_end18) {
                    int header = parcel.readInt();
                    char data19 = (char) header;
                    if (data19 != '\u0001') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        binder = ComparatorUtils.readBinder(parcel, header);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end18);
                return new BinderOnly(binder);
            case 18:
                int int_end19 = ComparatorUtils.beginHeader(parcel);
                while (parcel.dataPosition() < int_end19) {
                    ComparatorUtils.skipUnknownField(parcel, parcel.readInt());
                }
                ComparatorUtils.endHeader(parcel, int_end19);
                return new EmptyParcel(0);
            case 19:
                int int_end20 = ComparatorUtils.beginHeader(parcel);
                binder = null;
                while (parcel.dataPosition() < int_end20) {
                    int header = parcel.readInt();
                    char data20 = (char) header;
                    if (data20 != '\u0001') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        binder = ComparatorUtils.readBinder(parcel, header);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end20);
                return new BinderHolder(binder);
            default:
                int int_end2 = ComparatorUtils.beginHeader(parcel);
                String string5 = null;
                while (parcel.dataPosition() < int_end2) {
                    int header = parcel.readInt();
                    char data21 = (char) header;
                    if (data21 == '\u0001') {
                        binder2 = ComparatorUtils.readBinder(parcel, header);
                    } else if (data21 == '\u0002') {
                        string3 = ComparatorUtils.readString(parcel, header);
                    } else if (data21 == '\u0003') {
                        discoveryOptions = ComparatorUtils.readParcelable(parcel, header, DiscoveryOptions.CREATOR);
                    } else if (data21 == '\u0004') {
                        bArray = ComparatorUtils.readByteArray(parcel, header);
                    } else if (data21 != '\u0005') {
                        ComparatorUtils.skipUnknownField(parcel, header);
                    } else {
                        string5 = ComparatorUtils.readString(parcel, header);
                    }
                }
                ComparatorUtils.endHeader(parcel, int_end2);
                return new FallbackMessage(binder2, string3, discoveryOptions, bArray, string5);
        }
    }

    @Override
    public final Object[] newArray(int intArraySize) {
        switch (kind) {
            case 0:
                return new RequestParams[intArraySize];
            case 1:
                return new NamedBinder[intArraySize];
            case 2:
                return new LabeledConfig[intArraySize];
            case 3:
                return new TypedConfig[intArraySize];
            case 4:
                return new LevelLabel[intArraySize];
            case 5:
                return new LevelOnly[intArraySize];
            case 6:
                return new DctHeaderEntry[intArraySize];
            case 7:
                return new ParcelableFile[intArraySize];
            case 8:
                return new DctBytesMessage[intArraySize];
            case 9:
                return new DctRequestMessage[intArraySize];
            case 10:
                return new DctResponseMessage[intArraySize];
            case 11:
                return new ConnectionMessage[intArraySize];
            case 12:
                return new IncomingHeader[intArraySize];
            case 13:
                return new OutgoingHeader[intArraySize];
            case 14:
                return new AdvertisingRequest[intArraySize];
            case 15:
                return new DiscoveryStartRequest[intArraySize];
            case 16:
                return new ConnectionInfoRequest[intArraySize];
            case 17:
                return new BinderOnly[intArraySize];
            case 18:
                return new EmptyParcel[intArraySize];
            case 19:
                return new BinderHolder[intArraySize];
            default:
                return new FallbackMessage[intArraySize];
        }
    }
}
