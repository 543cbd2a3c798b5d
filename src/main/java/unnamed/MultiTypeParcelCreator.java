/*
 * Rebuilds one of twenty-one parcelable types from an Android Parcel, choosing the type by the
 * integer fixed at construction, and makes typed arrays for the same choice. Every read branch
 * follows one pattern: ComparatorUtils.readHeader yields an end position, a loop reads one int
 * header per field and dispatches on its low 16 bits as a tag, and the full header goes to a
 * ComparatorUtils reader. Unknown tags are skipped, and finishHeader is called with the end
 * position before the object is constructed. Fields absent from the parcel keep their local
 * defaults, and a repeated tag overwrites the earlier value.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.ArrayList;

/**
 * One instance produces exactly one type, so each place that needs a CREATOR for a given class
 * needs an instance built with that class's id; createFromParcel and newArray switch on the same
 * id and must stay in step.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    private final int typeId;  // selects which parcelable type this creator builds

    /**
     * Any int is accepted without a check; ids outside 0 to 19, negatives included, fall to the
     * default branches of both methods and produce FallbackRequest.
     */
    public MultiTypeParcelCreator(int i) {
        this.typeId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int typeId = this.typeId;
        switch (typeId) {
            case 0: {
                // Case 0: ConnectionRequestOptions
                int end = ComparatorUtils.readHeader(parcel);
                // These three booleans default to true, so a parcel lacking tag 3, 4 or 5 yields
                // true for that flag rather than false; every other field here defaults to null or
                // 0.
                boolean autoUpdate = true;
                boolean enableLog = true;
                boolean success = true;
                ConnectionStrategy strategy = null;
                int[] conditions = null;
                int[] filters = null;
                String logTag = null;
                TimeoutInfo timeout = null;

                // Tag 2 fills intVal1, tag 6 fills intVal3 and tag 7 fills intVal2, so the numeric
                // suffixes do not follow tag order.
                int intVal1 = 0, intVal2 = 0, intVal3 = 0;

                // Each pass consumes one field; a parcel whose header already ends at the current
                // position skips the loop and the object is built purely from the defaults above.
                while (parcel.dataPosition() < end) {
                    // The whole header int is kept and passed on to the reader, while only its low
                    // part is used to pick the field.
                    int flags = parcel.readInt();
                    // Casting to char keeps the low 16 bits: a header of 0x00050003 dispatches as
                    // tag 3, and the upper bits play no part in the choice.
                    char tag = (char) flags;

                    switch (tag) {
                        case 1:
                            // Nested parcelables are decoded through the CREATOR of their own
                            // class, passed in here as the third argument.
                            strategy = ComparatorUtils.readParcelable(parcel, flags, ConnectionStrategy.CREATOR);
                            break;
                        case 2:
                            intVal1 = ComparatorUtils.readIntField(parcel, flags);
                            break;
                        case 3:
                            autoUpdate = ComparatorUtils.readBoolean(parcel, flags);
                            break;
                        case 4:
                            enableLog = ComparatorUtils.readBoolean(parcel, flags);
                            break;
                        case 5:
                            success = ComparatorUtils.readBoolean(parcel, flags);
                            break;
                        case 6:
                            intVal3 = ComparatorUtils.readIntField(parcel, flags);
                            break;
                        case 7:
                            intVal2 = ComparatorUtils.readIntField(parcel, flags);
                            break;
                        case 8:
                            // Tags 8 and 9 both decode int arrays; they stay null, not empty, when
                            // absent.
                            conditions = ComparatorUtils.readIntArray(parcel, flags);
                            break;
                        case 9:
                            filters = ComparatorUtils.readIntArray(parcel, flags);
                            break;
                        // '\n' is tag 10 written as a char literal; in later branches '\b' is 8,
                        // '\t' is 9, '\f' is 12 and '\r' is 13.
                        case '\n':
                            timeout = ComparatorUtils.readParcelable(parcel, flags, TimeoutInfo.CREATOR);
                            break;
                        case 11:
                            logTag = ComparatorUtils.readString(parcel, flags);
                            break;
                        // Unrecognised tags are skipped rather than rejected, so a parcel carrying
                        // extra fields still decodes into this type.
                        default:
                            ComparatorUtils.skipUnknown(parcel, flags);
                            break;
                    }
                }

                // Called once the loop has reached end and before construction; every branch keeps
                // this order of readHeader, field loop, finishHeader, constructor.
                ComparatorUtils.finishHeader(parcel, end);
                // Arguments are passed in tag order 1 through 11: strategy, intVal1, the three
                // booleans, intVal3 from tag 6, intVal2 from tag 7, then the arrays, timeout and
                // logTag.
                return new ConnectionRequestOptions(strategy, intVal1, autoUpdate, enableLog, success, intVal3, intVal2, conditions, filters, timeout, logTag);
            }

            case 1: {
                // Case 1: TimeoutInfo
                int end = ComparatorUtils.readHeader(parcel);
                // Stays 0 when tag 1 is absent; if tag 1 appears twice, the second value wins.
                long timeoutValue = 0L;

                while (parcel.dataPosition() < end) {
                    int flags = parcel.readInt();
                    char key = (char) flags;

                    // Only tag 1 is meaningful for this type; every other tag, whatever its value,
                    // goes to skipUnknown.
                    if (key != 1) {
                        // unknown
                        ComparatorUtils.skipUnknown(parcel, flags);
                    } else {
                        // The long reader gets the full header, as every reader in this class
                        // does.
                        timeoutValue = ComparatorUtils.readLong(parcel, flags);
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                return new TimeoutInfo(timeoutValue);
            }

            case 2: {
                // Case 2: ConnectionParams
                int end = ComparatorUtils.readHeader(parcel);
                // As in case 0 these booleans default to true; isReconnect is tag 7 and twoWay is
                // tag 6, though declared in the opposite order.
                boolean isReconnect = true;
                boolean twoWay = true;
                int logId = 0;
                TimeoutInfo timeout = null;
                UwbParams uwb = null;
                ParcelUuid uuid = null;
                DataElementList dataList = null;
                int[] connectList = null;
                ConnectionStrategy strategy = null;

                // Same bounded loop as case 0; the loop variable is named header here but plays
                // the same role as flags there.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    switch (tag) {
                        case 1:
                            strategy = ComparatorUtils.readParcelable(parcel, header, ConnectionStrategy.CREATOR);
                            break;
                        case 2:
                            connectList = ComparatorUtils.readIntArray(parcel, header);
                            break;
                        case 3:
                            logId = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case 4:
                            timeout = ComparatorUtils.readParcelable(parcel, header, TimeoutInfo.CREATOR);
                            break;
                        case 5:
                            // UwbParams.CREATOR is used for tag 5, so the nested object follows
                            // the layout decoded in case 4 only if that creator is built with id
                            // 4.
                            uwb = ComparatorUtils.readParcelable(parcel, header, UwbParams.CREATOR);
                            break;
                        case 6:
                            twoWay = ComparatorUtils.readBoolean(parcel, header);
                            break;
                        case 7:
                            isReconnect = ComparatorUtils.readBoolean(parcel, header);
                            break;
                        case '\b':
                            // Uses the platform ParcelUuid.CREATOR rather than a class from this
                            // package.
                            uuid = ComparatorUtils.readParcelable(parcel, header, ParcelUuid.CREATOR);
                            break;
                        case '\t':
                            dataList = ComparatorUtils.readParcelable(parcel, header, DataElementList.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, header);
                            break;
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                // Constructor order matches tags 1 to 9: strategy, connectList, logId, timeout,
                // uwb, twoWay, isReconnect, uuid, dataList.
                return new ConnectionParams(strategy, connectList, logId, timeout, uwb, twoWay, isReconnect, uuid, dataList);
            }

            case 3: {
                // Case 3: DataElementList
                int end = ComparatorUtils.readHeader(parcel);
                // Raw ArrayList; it stays null rather than empty when tag 1 is absent, so
                // DataElementList can receive null.
                ArrayList elements = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag != 1) {
                        ComparatorUtils.skipUnknown(parcel, header);
                    } else {
                        // Each list element is decoded by ElementEntry.CREATOR; a second tag 1
                        // would replace the whole list rather than append to it.
                        elements = ComparatorUtils.readTypedList(parcel, header, ElementEntry.CREATOR);
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                return new DataElementList(elements);
            }

            case 4: {
                // Case 4: UwbParams
                int end = ComparatorUtils.readHeader(parcel);
                // Unlike cases 0 and 2, this boolean defaults to false when tag 1 is missing.
                boolean someFlag = false;
                int c = 0, h = 0;
                byte[] key = null;
                // Array form, unlike the ArrayList results that readTypedList gives elsewhere in
                // this class.
                UwbSenderInfo[] senders = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    switch (tag) {
                        case 1:
                            someFlag = ComparatorUtils.readBoolean(parcel, header);
                            break;
                        case 2:
                            c = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case 3:
                            h = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case 4:
                            // Byte array from tag 4; stays null when absent, with no length check
                            // here.
                            key = ComparatorUtils.readByteArray(parcel, header);
                            break;
                        case 5:
                            // readTypedArray takes UwbSenderInfo.CREATOR to rebuild each element.
                            senders = ComparatorUtils.readTypedArray(parcel, header, UwbSenderInfo.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, header);
                            break;
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                // Arguments are in tag order 1 to 5.
                return new UwbParams(someFlag, c, h, key, senders);
            }

            case 5: {
                // Case 5: DctDevice
                int end = ComparatorUtils.readHeader(parcel);
                // services is decoded with ElementEntry.CREATOR, the same element type that case 3
                // reads into its list.
                ArrayList services = null;
                String name = null;
                String address = null;
                String address2 = null;

                // Four tags are recognised here; anything else, including tags valid for other
                // types, is skipped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    switch (tag) {
                        case 1:
                            name = ComparatorUtils.readString(parcel, header);
                            break;
                        case 2:
                            services = ComparatorUtils.readTypedList(parcel, header, ElementEntry.CREATOR);
                            break;
                        case 3:
                            address = ComparatorUtils.readString(parcel, header);
                            break;
                        case 4:
                            address2 = ComparatorUtils.readString(parcel, header);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, header);
                            break;
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order: name, services, address, address2.
                return new DctDevice(name, services, address, address2);
            }

            case 6: {
                // Case 6: ElementEntry
                int end = ComparatorUtils.readHeader(parcel);
                byte[] data = null;
                // Both ints default to 0; data stays null without tag 3.
                int valA = 0, valB = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    switch (tag) {
                        case 1:
                            valA = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case 2:
                            valB = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case 3:
                            data = ComparatorUtils.readByteArray(parcel, header);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, header);
                            break;
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                // Constructor takes tag 1, tag 2, tag 3 in that order.
                return new ElementEntry(valA, valB, data);
            }

            case 7: {
                // Case 7: SessionRequest
                int end = ComparatorUtils.readHeader(parcel);
                // The three binders come from tags 1, 5 and 2 respectively, so the numeric
                // suffixes do not match tag order.
                IBinder cb = null;
                IBinder cb2 = null;
                IBinder cb3 = null;
                byte[] bytes = null;
                String str = null;
                ConnectionOptions info = null;
                PeerInfo info2 = null;
                DctDevice dev = null;
                int intVal = 0;

                // Nine tags are recognised; strong binders, a string, a byte array, an int and
                // three nested parcelables.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    switch (tag) {
                        case 1:
                            // Binder fields are read with readStrongBinder and stay null when
                            // their tag is absent.
                            cb = ComparatorUtils.readStrongBinder(parcel, header);
                            break;
                        case 2:
                            cb3 = ComparatorUtils.readStrongBinder(parcel, header);
                            break;
                        case 3:
                            str = ComparatorUtils.readString(parcel, header);
                            break;
                        case 4:
                            bytes = ComparatorUtils.readByteArray(parcel, header);
                            break;
                        case 5:
                            cb2 = ComparatorUtils.readStrongBinder(parcel, header);
                            break;
                        case 6:
                            intVal = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case 7:
                            info = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        case '\b':
                            info2 = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            break;
                        case '\t':
                            // DctDevice.CREATOR is the library's own creator, so the nested device
                            // is decoded by that class, not by case 5 here.
                            dev = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, header);
                            break;
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                // cb3 from tag 2 comes second and cb2 from tag 5 comes fifth, so the arguments
                // follow tag order 1 to 9 despite the variable names.
                return new SessionRequest(cb, cb3, str, bytes, cb2, intVal, info, info2, dev);
            }

            case 8: {
                // Case 8: EmptyOptions
                int end = ComparatorUtils.readHeader(parcel);
                // No tag is recognised for this type, so every field present goes to skipUnknown;
                // the loop is still needed to walk past them up to end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    ComparatorUtils.skipUnknown(parcel, header);
                }
                ComparatorUtils.finishHeader(parcel, end);
                // The constructor argument is a fixed 0, not a value read from the parcel.
                return new EmptyOptions(0);
            }

            case 9: {
                // Case 9: ConnectionMode
                int end = ComparatorUtils.readHeader(parcel);
                // reason comes from tag 2 and mode from tag 6; both stay 0 when absent.
                int reason = 0, mode = 0;
                String e = null;
                ConnectionOptions sessionInfo = null;
                PeerInfo clientInfo = null;
                DctDevice peer = null;

                // Same six-tag layout as case 14: string, int, ConnectionOptions, PeerInfo,
                // DctDevice, int.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    switch (tag) {
                        case 1:
                            e = ComparatorUtils.readString(parcel, header);
                            break;
                        case 2:
                            reason = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case 3:
                            sessionInfo = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        case 4:
                            clientInfo = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            break;
                        case 5:
                            peer = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            break;
                        case 6:
                            mode = ComparatorUtils.readIntField(parcel, header);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, header);
                            break;
                    }
                }

                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order 1 to 6.
                return new ConnectionMode(e, reason, sessionInfo, clientInfo, peer, mode);
            }

            case 10: {
                // Case 10: EndpointResult
                int end = ComparatorUtils.readHeader(parcel);
                String result = null;
                // Here the header variable is named pos, but it holds the field header, not a
                // position.
                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    if (tag != 1) {
                        ComparatorUtils.skipUnknown(parcel, pos);
                    } else {
                        // A repeated tag 1 overwrites result; absent, result stays null.
                        result = ComparatorUtils.readString(parcel, pos);
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                return new EndpointResult(result);
            }

            case 11: {
                // Case 11: ConnectionRequest
                int end = ComparatorUtils.readHeader(parcel);
                // Booleans up (tag 4) and flag (tag 8) default to false; the three byte arrays
                // stay null when absent.
                boolean up = false;
                boolean flag = false;
                String first = null, second = null, third = null;
                byte[] data = null, meta = null, extra = null;
                // type comes from tag 9 and cid from tag 12.
                int type = 0, cid = 0;
                ConnectionOptions sessionInfo = null;
                PeerInfo clientInfo = null;
                DctDevice peer = null;

                // Thirteen tags are recognised, the most of any branch.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    switch (tag) {
                        case 1:
                            first = ComparatorUtils.readString(parcel, header);
                            break;
                        case 2:
                            second = ComparatorUtils.readString(parcel, header);
                            break;
                        case 3:
                            third = ComparatorUtils.readString(parcel, header);
                            break;
                        case 4:
                            up = ComparatorUtils.readBoolean(parcel, header);
                            break;
                        case 5:
                            data = ComparatorUtils.readByteArray(parcel, header);
                            break;
                        case 6:
                            meta = ComparatorUtils.readByteArray(parcel, header);
                            break;
                        case 7:
                            extra = ComparatorUtils.readByteArray(parcel, header);
                            break;
                        case '\b':
                            flag = ComparatorUtils.readBoolean(parcel, header);
                            break;
                        case '\t':
                            type = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case '\n':
                            sessionInfo = ComparatorUtils.readParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        case 11:
                            clientInfo = ComparatorUtils.readParcelable(parcel, header, PeerInfo.CREATOR);
                            break;
                        case '\f':
                            // cid is read from tag 12, before peer at tag 13, yet passed after it.
                            cid = ComparatorUtils.readIntField(parcel, header);
                            break;
                        case '\r':
                            peer = ComparatorUtils.readParcelable(parcel, header, DctDevice.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, header);
                            break;
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order except for the last two: peer from tag 13 is passed
                // before cid from tag 12.
                return new ConnectionRequest(first, second, third, up, data, meta, extra, flag, type, sessionInfo, clientInfo, peer, cid);
            }

            case 12: {
                // Case 12: EndpointRequest
                int end = ComparatorUtils.readHeader(parcel);
                // num is tag 2 and t is tag 4; both default to 0.
                int num = 0, t = 0;
                byte[] b = null;
                String name = null;
                ConnectionOptions si = null;
                PeerInfo ci = null;
                DctDevice dd = null;

                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    switch (tag) {
                        case 1:
                            name = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 2:
                            num = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        case 3:
                            b = ComparatorUtils.readByteArray(parcel, pos);
                            break;
                        case 4:
                            t = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        case 5:
                            si = ComparatorUtils.readParcelable(parcel, pos, ConnectionOptions.CREATOR);
                            break;
                        case 6:
                            ci = ComparatorUtils.readParcelable(parcel, pos, PeerInfo.CREATOR);
                            break;
                        case 7:
                            dd = ComparatorUtils.readParcelable(parcel, pos, DctDevice.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, pos);
                            break;
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order 1 to 7.
                return new EndpointRequest(name, num, b, t, si, ci, dd);
            }

            case 13: {
                // Case 13: BundleContainer
                int end = ComparatorUtils.readHeader(parcel);
                ArrayList bundles = null;
                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    if (tag != 1) {
                        ComparatorUtils.skipUnknown(parcel, pos);
                    } else {
                        // Bundles are rebuilt with the platform Bundle.CREATOR; the list stays
                        // null when tag 1 is missing.
                        bundles = ComparatorUtils.readTypedList(parcel, pos, Bundle.CREATOR);
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                return new BundleContainer(bundles);
            }

            case 14: {
                // Case 14: DisconnectRequest
                int end = ComparatorUtils.readHeader(parcel);
                // Field layout and defaults match case 9 tag for tag; only the constructed class
                // differs.
                int r = 0, mode = 0;
                String e = null;
                ConnectionOptions si = null;
                PeerInfo ci = null;
                DctDevice dd = null;
                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    switch (tag) {
                        case 1:
                            e = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 2:
                            r = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        case 3:
                            si = ComparatorUtils.readParcelable(parcel, pos, ConnectionOptions.CREATOR);
                            break;
                        case 4:
                            ci = ComparatorUtils.readParcelable(parcel, pos, PeerInfo.CREATOR);
                            break;
                        case 5:
                            dd = ComparatorUtils.readParcelable(parcel, pos, DctDevice.CREATOR);
                            break;
                        case 6:
                            mode = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, pos);
                            break;
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order 1 to 6, as in case 9.
                return new DisconnectRequest(e, r, si, ci, dd, mode);
            }

            case 15: {
                // Case 15: BinderRequest
                int end = ComparatorUtils.readHeader(parcel);
                // Strings come from tags 1 and 2 and the binder from tag 3; all three stay null
                // when absent.
                String e = null, reason = null;
                IBinder b = null;
                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    switch (tag) {
                        case 1:
                            e = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 2:
                            reason = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 3:
                            b = ComparatorUtils.readStrongBinder(parcel, pos);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, pos);
                            break;
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                return new BinderRequest(e, reason, b);
            }

            case 16: {
                // Case 16: DiscoveryRequest
                int end = ComparatorUtils.readHeader(parcel);
                // r1 is tag 2 and extra is tag 4, with the ParcelSettings object at tag 3 between
                // them.
                int r1 = 0, extra = 0;
                PeerInfo ci = null;
                DctDevice dd = null;
                ParcelSettings ps = null;
                String e = null;

                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    switch (tag) {
                        case 1:
                            e = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 2:
                            r1 = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        case 3:
                            ps = ComparatorUtils.readParcelable(parcel, pos, ParcelSettings.CREATOR);
                            break;
                        case 4:
                            extra = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        case 5:
                            ci = ComparatorUtils.readParcelable(parcel, pos, PeerInfo.CREATOR);
                            break;
                        case 6:
                            dd = ComparatorUtils.readParcelable(parcel, pos, DctDevice.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, pos);
                            break;
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order 1 to 6.
                return new DiscoveryRequest(e, r1, ps, extra, ci, dd);
            }

            case 17: {
                // Case 17: BluetoothRequest
                int end = ComparatorUtils.readHeader(parcel);
                // block comes from tag 6 and defaults to 0.
                int block = 0;
                String e = null, r = null, reason = null;
                BluetoothDevice bd = null;
                PeerInfo ci = null;
                DctDevice dd = null;
                byte[] data = null;

                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    switch (tag) {
                        case 1:
                            e = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 2:
                            r = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 3:
                            reason = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 4:
                            // Uses the platform BluetoothDevice.CREATOR to rebuild the device.
                            bd = ComparatorUtils.readParcelable(parcel, pos, BluetoothDevice.CREATOR);
                            break;
                        case 5:
                            data = ComparatorUtils.readByteArray(parcel, pos);
                            break;
                        case 6:
                            block = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        case 7:
                            ci = ComparatorUtils.readParcelable(parcel, pos, PeerInfo.CREATOR);
                            break;
                        case '\b':
                            dd = ComparatorUtils.readParcelable(parcel, pos, DctDevice.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, pos);
                            break;
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order 1 to 8.
                return new BluetoothRequest(e, r, reason, bd, data, block, ci, dd);
            }

            case 18: {
                // Case 18: NameRequest
                int end = ComparatorUtils.readHeader(parcel);
                String e = null, r = null;
                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    // Nested ifs give the same dispatch as a switch: tag 1 reads e, tag 2 reads r,
                    // anything else is skipped.
                    if (tag != 1) {
                        if (tag != 2) {
                            ComparatorUtils.skipUnknown(parcel, pos);
                        } else {
                            r = ComparatorUtils.readString(parcel, pos);
                        }
                    } else {
                        e = ComparatorUtils.readString(parcel, pos);
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                return new NameRequest(e, r);
            }

            case 19: {
                // Case 19: RotationRequest
                int end = ComparatorUtils.readHeader(parcel);
                IBinder b = null;
                String e = null;
                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    // Same nested-if dispatch as case 18, but tag 1 is a strong binder into b and
                    // tag 2 a string into e.
                    if (tag != 1) {
                        if (tag != 2) {
                            ComparatorUtils.skipUnknown(parcel, pos);
                        } else {
                            e = ComparatorUtils.readString(parcel, pos);
                        }
                    } else {
                        b = ComparatorUtils.readStrongBinder(parcel, pos);
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                return new RotationRequest(b, e);
            }

            // Reached for every id other than 0 to 19, so a mistaken id yields a FallbackRequest
            // rather than an error.
            default: {
                // Default: FallbackRequest
                int end = ComparatorUtils.readHeader(parcel);
                // num comes from tag 2; r, ci and dd come from tags 1, 3 and 4 and stay null when
                // absent.
                int num = 0;
                String r = null;
                PeerInfo ci = null;
                DctDevice dd = null;

                while (parcel.dataPosition() < end) {
                    int pos = parcel.readInt();
                    char tag = (char) pos;
                    switch (tag) {
                        case 1:
                            r = ComparatorUtils.readString(parcel, pos);
                            break;
                        case 2:
                            num = ComparatorUtils.readIntField(parcel, pos);
                            break;
                        case 3:
                            ci = ComparatorUtils.readParcelable(parcel, pos, PeerInfo.CREATOR);
                            break;
                        case 4:
                            dd = ComparatorUtils.readParcelable(parcel, pos, DctDevice.CREATOR);
                            break;
                        default:
                            ComparatorUtils.skipUnknown(parcel, pos);
                            break;
                    }
                }
                ComparatorUtils.finishHeader(parcel, end);
                // Arguments follow tag order 1 to 4.
                return new FallbackRequest(r, num, ci, dd);
            }
        }
    }


    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        int typeId = this.typeId;
        switch (typeId) {

            case 0:
                return new ConnectionRequestOptions[i];
            case 1:
                return new TimeoutInfo[i];
            case 2:
                return new ConnectionParams[i];
            case 3:
                return new DataElementList[i];
            case 4:
                return new UwbParams[i];
            case 5:
                return new DctDevice[i];
            case 6:
                return new ElementEntry[i];
            case 7:
                return new SessionRequest[i];
            case 8:
                return new EmptyOptions[i];
            case 9:
                return new ConnectionMode[i];
            case 10:
                return new EndpointResult[i];
            case 11:
                return new ConnectionRequest[i];
            case 12:
                return new EndpointRequest[i];
            case 13:
                return new BundleContainer[i];
            case 14:
                return new DisconnectRequest[i];
            case 15:
                return new BinderRequest[i];
            case 16:
                return new DiscoveryRequest[i];
            case 17:
                return new BluetoothRequest[i];
            case 18:
                return new NameRequest[i];
            case 19:
                return new RotationRequest[i];
            // Mirrors the default read branch, so ids outside 0 to 19 give FallbackRequest from
            // both methods.
            default:
                return new FallbackRequest[i];
        }
    }
}
