/*
 * Decodes Android Parcel data into one of about twenty payload classes, picked by the integer
 * given when the creator is built. Every branch of createFromParcel follows the same steps. It
 * gets an end position from ParcelReader.validateObjectHeader, then reads tagged fields until the
 * cursor reaches that position, routing each field by its id, and finally builds the payload from
 * whatever values it collected. newArray switches on the same integer, so arrays match the class
 * that createFromParcel returns. An instance never changes its type, so it always decodes the same
 * layout.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel and newArray are typed as Object and
 * Object[]. Callers must cast to the payload class that matches the type this instance holds.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the wire layout and the result class. Cases 0 through 19 are listed, with 0xa–0xc
     * and 0x13 written in hex. Any other value, negative ones included, falls to the default
     * branch and decodes as DefaultIntPayload.
     */
    private final int type;

    /**
     * The value is stored without any range check. An unknown type is not an error here: it is
     * quietly treated as the default layout.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                // The returned value is compared with dataPosition below, so it is an absolute end
                // offset in the parcel, not a length. Every field read in this branch must finish
                // before that offset.
                int header = ParcelReader.validateObjectHeader(parcel);
                // Holds 0 if the parcel carries no field 1, so a missing field and an explicit
                // zero give the same IntPayload.
                int value = 0;
                // A field is read only while the cursor is strictly before the end offset. An
                // object with no fields skips the loop and keeps all defaults.
                while (parcel.dataPosition() < header) {
                    // Each field starts with one int word, and the whole word is passed on to the
                    // per-field reader below.
                    int head = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // head of 0x00080001 gives id 1, while the full head still goes to the reader.
                    switch ((char) head) {
                        case 1:
                            value = ParcelReader.readInt(parcel, head);
                            break;
                        default:
                            // Ids this layout does not define are handed to skipUnknownField with
                            // the full head. Fields are matched by id rather than position, so the
                            // order on the wire does not matter.
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                // The same end offset that bounded the loop is passed here once the loop exits, so
                // any check of where the cursor stopped uses the bound the loop used.
                ParcelReader.ensureAtEnd(parcel, header);
                // Built only after the loop, so every field read so far, present or defaulted,
                // goes to the constructor in one step.
                IntPayload payload = new IntPayload(value);
                return payload;
            }
            case 1: {
                int header = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                // Stays null when id 2 is absent, so IntStringPayload can receive a null string
                // even though id 1 was present.
                String text = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            value = ParcelReader.readInt(parcel, head);
                            break;
                        case 2:
                            // If id 2 appears twice, the later string overwrites the earlier one.
                            // The same last-one-wins rule holds for every id in every branch.
                            text = ParcelReader.createString(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow id order, with id 1 the int and id 2 the string.
                IntStringPayload payload = new IntStringPayload(value, text);
                return payload;
            }
            case 2: {
                int header = ParcelReader.validateObjectHeader(parcel);
                // Both strings default to null, so a parcel with only id 2 gives a pair whose
                // first element is null.
                String first = null;
                String second = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            // Id 1 fills the first constructor argument and id 2 the second,
                            // whichever one arrives first on the wire.
                            first = ParcelReader.createString(parcel, head);
                            break;
                        case 2:
                            second = ParcelReader.createString(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                StringPairPayload payload = new StringPairPayload(first, second);
                return payload;
            }
            case 3: {
                int header = ParcelReader.validateObjectHeader(parcel);
                // Four independent slots: raw bytes, a file descriptor, a long and a Uri. Any of
                // them may be absent and keep its null or 0L default.
                byte[] bytes = null;
                ParcelFileDescriptor fileDescriptor = null;
                long longValue = 0L;
                Uri uri = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            bytes = ParcelReader.createByteArray(parcel, head);
                            break;
                        case 2:
                            // The descriptor is rebuilt through ParcelFileDescriptor.CREATOR and
                            // handed straight to the payload without being read or closed here.
                            fileDescriptor = ParcelReader.createParcelable(parcel, head, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            longValue = ParcelReader.readLong(parcel, head);
                            break;
                        case 4:
                            // Uri fields are rebuilt through the framework Uri.CREATOR. Ids 2 and
                            // 4 both go through createParcelable, each with its own creator.
                            uri = ParcelReader.createParcelable(parcel, head, Uri.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Constructor order matches ids 1 to 4: bytes, descriptor, long, Uri.
                FileBlobPayload payload = new FileBlobPayload(bytes, fileDescriptor, longValue, uri);
                return payload;
            }
            case 4: {
                int header = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                // Holds a ParcelByteArray object rather than a raw byte[], so id 2 is decoded
                // through that class's own CREATOR.
                ParcelByteArray byteArray = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            text = ParcelReader.createString(parcel, head);
                            break;
                        case 2:
                            byteArray = ParcelReader.createParcelable(parcel, head, ParcelByteArray.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Both fields may be null if the parcel carries neither id 1 nor id 2.
                StringBytePayload payload = new StringBytePayload(text, byteArray);
                return payload;
            }
            case 5: {
                int header = ParcelReader.validateObjectHeader(parcel);
                long longValue = 0;
                Uri uri = null;
                String text = null;
                // An array of nested StringPairPayload objects. It stays null when id 4 is absent,
                // which is different from an empty array written by the sender.
                StringPairPayload[] pairs = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            longValue = ParcelReader.readLong(parcel, head);
                            break;
                        case 2:
                            uri = ParcelReader.createParcelable(parcel, head, Uri.CREATOR);
                            break;
                        case 3:
                            text = ParcelReader.createString(parcel, head);
                            break;
                        case 4:
                            // Each element is decoded through StringPairPayload.CREATOR inside
                            // this field's span of the parcel.
                            pairs = ParcelReader.createTypedArray(parcel, head, StringPairPayload.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow ids 1 to 4: long, Uri, string, pair array.
                TimedUriPayload payload = new TimedUriPayload(longValue, uri, text, pairs);
                return payload;
            }
            case 6: {
                int header = ParcelReader.validateObjectHeader(parcel);
                // Two separate booleans at ids 1 and 6. Both default to false, so an absent flag
                // reads the same as false.
                boolean firstFlag = false;
                long longValue = 0;
                String text = null;
                // A two-dimensional byte array from id 4. The outer array and each inner array
                // come from createByteArrayArray.
                byte[][] byteArrays = null;
                FileBlobPayload[] blobs = null;
                boolean secondFlag = false;
                ParcelByteArray[] parcelByteArrays = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            firstFlag = ParcelReader.readBoolean(parcel, head);
                            break;
                        case 2:
                            longValue = ParcelReader.readLong(parcel, head);
                            break;
                        case 3:
                            text = ParcelReader.createString(parcel, head);
                            break;
                        case 4:
                            byteArrays = ParcelReader.createByteArrayArray(parcel, head);
                            break;
                        case 5:
                            // Typed arrays at ids 5 and 7 use different creators, FileBlobPayload
                            // and ParcelByteArray, even though both hold byte data.
                            blobs = ParcelReader.createTypedArray(parcel, head, FileBlobPayload.CREATOR);
                            break;
                        case 6:
                            secondFlag = ParcelReader.readBoolean(parcel, head);
                            break;
                        case 7:
                            parcelByteArrays = ParcelReader.createTypedArray(parcel, head, ParcelByteArray.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Constructor order follows ids 1 to 7 exactly. A new id added to this layout must
                // be placed to match the MediaPayload constructor.
                MediaPayload payload = new MediaPayload(firstFlag, longValue, text, byteArrays, blobs, secondFlag, parcelByteArrays);
                return payload;
            }
            case 7: {
                int header = ParcelReader.validateObjectHeader(parcel);
                // Six fields, each independently optional: a binder, a string, an int and three
                // parcelable records.
                IBinder binder = null;
                String text = null;
                int intValue = 0;
                AddressInfo addressInfo = null;
                IdentityInfo identityInfo = null;
                DctDevice device = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            // Binder fields come through ParcelReader.readIBinder rather than
                            // createParcelable, unlike the record-typed fields below.
                            binder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 2:
                            text = ParcelReader.createString(parcel, head);
                            break;
                        case 3:
                            intValue = ParcelReader.readInt(parcel, head);
                            break;
                        case 4:
                            addressInfo = ParcelReader.createParcelable(parcel, head, AddressInfo.CREATOR);
                            break;
                        case 5:
                            identityInfo = ParcelReader.createParcelable(parcel, head, IdentityInfo.CREATOR);
                            break;
                        case 6:
                            // DctDevice comes from the imported library class's own CREATOR, not
                            // from a class defined alongside this one.
                            device = ParcelReader.createParcelable(parcel, head, DctDevice.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow ids 1 to 6 in order.
                BinderDevicePayload payload = new BinderDevicePayload(binder, text, intValue, addressInfo, identityInfo, device);
                return payload;
            }
            case 8: {
                int header = ParcelReader.validateObjectHeader(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                ExtraInfo extraInfo = null;
                // IdentityInfo appears twice in this layout, at ids 4 and 7. Both use the same
                // creator but fill separate constructor slots.
                IdentityInfo firstIdentity = null;
                int intValue = 0;
                AddressInfo addressInfo = null;
                IdentityInfo secondIdentity = null;
                DctDevice device = null;
                // Text has id 8 and device has id 9 on the wire, yet the locals and the
                // constructor call place device before text.
                String text = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            firstBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 2:
                            secondBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 3:
                            extraInfo = ParcelReader.createParcelable(parcel, head, ExtraInfo.CREATOR);
                            break;
                        case 4:
                            firstIdentity = ParcelReader.createParcelable(parcel, head, IdentityInfo.CREATOR);
                            break;
                        case 5:
                            intValue = ParcelReader.readInt(parcel, head);
                            break;
                        case 6:
                            addressInfo = ParcelReader.createParcelable(parcel, head, AddressInfo.CREATOR);
                            break;
                        case 7:
                            secondIdentity = ParcelReader.createParcelable(parcel, head, IdentityInfo.CREATOR);
                            break;
                        case 8:
                            text = ParcelReader.createString(parcel, head);
                            break;
                        case 9:
                            // Id 9 fills device, which is the second-to-last constructor argument,
                            // not the last.
                            device = ParcelReader.createParcelable(parcel, head, DctDevice.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // The argument order here is not the id order: id 9 (device) comes before id 8
                // (text). Any change to ids or to the ConnectionPayload signature has to keep this
                // mapping.
                ConnectionPayload payload = new ConnectionPayload(firstBinder, secondBinder, extraInfo, firstIdentity, intValue, addressInfo, secondIdentity, device, text);
                return payload;
            }
            case 9: {
                int header = ParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                boolean flag = false;
                // Null when id 2 is absent. Otherwise it holds the string array from
                // createStringArray.
                String[] strings = null;
                int intValue = 0;
                Descriptor descriptor = null;
                AddressInfo addressInfo = null;
                IdentityInfo identityInfo = null;
                DctDevice device = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            binder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 2:
                            strings = ParcelReader.createStringArray(parcel, head);
                            break;
                        case 3:
                            descriptor = ParcelReader.createParcelable(parcel, head, Descriptor.CREATOR);
                            break;
                        case 4:
                            // The boolean has id 4 but is declared second among the locals. The
                            // constructor call uses id order, so flag is the fourth argument.
                            flag = ParcelReader.readBoolean(parcel, head);
                            break;
                        case 5:
                            intValue = ParcelReader.readInt(parcel, head);
                            break;
                        case 6:
                            addressInfo = ParcelReader.createParcelable(parcel, head, AddressInfo.CREATOR);
                            break;
                        case 7:
                            identityInfo = ParcelReader.createParcelable(parcel, head, IdentityInfo.CREATOR);
                            break;
                        case 8:
                            device = ParcelReader.createParcelable(parcel, head, DctDevice.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow ids 1 to 8: binder, strings, descriptor, flag, int, address,
                // identity, device.
                ListingPayload payload = new ListingPayload(binder, strings, descriptor, flag, intValue, addressInfo, identityInfo, device);
                return payload;
            }
            case 0xa: {
                int header = ParcelReader.validateObjectHeader(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                String firstText = null;
                String secondText = null;
                long longValue = 0L;
                EndpointInfo2 endpointInfo = null;
                // Three binder slots at ids 1, 2 and 7. Each is set only by its own id, so a
                // parcel may fill any subset of them.
                IBinder thirdBinder = null;
                byte[] bytes = null;
                String thirdText = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            firstBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 2:
                            secondBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 3:
                            firstText = ParcelReader.createString(parcel, head);
                            break;
                        case 4:
                            secondText = ParcelReader.createString(parcel, head);
                            break;
                        case 5:
                            longValue = ParcelReader.readLong(parcel, head);
                            break;
                        case 6:
                            // EndpointInfo2 is decoded from its own span through its CREATOR, and
                            // only id 6 sets it.
                            endpointInfo = ParcelReader.createParcelable(parcel, head, EndpointInfo2.CREATOR);
                            break;
                        case 7:
                            thirdBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 8:
                            bytes = ParcelReader.createByteArray(parcel, head);
                            break;
                        case 9:
                            thirdText = ParcelReader.createString(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Nine arguments in id order, 1 to 9.
                EndpointPayload payload = new EndpointPayload(firstBinder, secondBinder, firstText, secondText, longValue, endpointInfo, thirdBinder, bytes, thirdText);
                return payload;
            }
            case 0xb: {
                int header = ParcelReader.validateObjectHeader(parcel);
                IBinder firstBinder = null;
                String firstText = null;
                // The same ChannelInfo2 record type is also used by type 16, but there it sits at
                // the same id 3 with different ids around it.
                ChannelInfo2 channelInfo = null;
                IBinder secondBinder = null;
                byte[] bytes = null;
                String secondText = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            firstBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 2:
                            firstText = ParcelReader.createString(parcel, head);
                            break;
                        case 3:
                            channelInfo = ParcelReader.createParcelable(parcel, head, ChannelInfo2.CREATOR);
                            break;
                        case 4:
                            // The second binder has id 4 here. In type 16 there is no second
                            // binder, so that layout's bytes and text move down to ids 4 and 5.
                            secondBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 5:
                            bytes = ParcelReader.createByteArray(parcel, head);
                            break;
                        case 6:
                            secondText = ParcelReader.createString(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow ids 1 to 6.
                ChannelPayload payload = new ChannelPayload(firstBinder, firstText, channelInfo, secondBinder, bytes, secondText);
                return payload;
            }
            case 0xc: {
                int header = ParcelReader.validateObjectHeader(parcel);
                // Two binder slots at ids 1 and 4, with the string and the metadata record between
                // them on the id scale.
                IBinder firstBinder = null, secondBinder = null;
                String firstText = null;
                MetadataInfo metadataInfo = null;
                String secondText = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            firstBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 2:
                            firstText = ParcelReader.createString(parcel, head);
                            break;
                        case 3:
                            metadataInfo = ParcelReader.createParcelable(parcel, head, MetadataInfo.CREATOR);
                            break;
                        case 4:
                            secondBinder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 5:
                            secondText = ParcelReader.createString(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow ids 1 to 5.
                BinderStringPayload payload = new BinderStringPayload(firstBinder, firstText, metadataInfo, secondBinder, secondText);
                return payload;
            }
            case 13: {
                int header = ParcelReader.validateObjectHeader(parcel);
                // A single optional binder at id 1. It is the same wire shape as type 15, but it
                // builds BinderPayload instead.
                IBinder binder = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            binder = ParcelReader.readIBinder(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // If id 1 is absent, a BinderPayload holding a null binder is still returned.
                BinderPayload payload = new BinderPayload(binder);
                return payload;
            }
            case 14: {
                int header = ParcelReader.validateObjectHeader(parcel);
                // This layout defines no ids, so every field in the object is passed to
                // skipUnknownField. The loop only moves the cursor to the end.
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Always built with 0, whatever the parcel held.
                EmptyIntPayload payload = new EmptyIntPayload(0);
                return payload;
            }
            case 15: {
                int header = ParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            // The same decoding as type 13. Only the class built at the end
                            // differs.
                            binder = ParcelReader.readIBinder(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                BinderOnlyPayload payload = new BinderOnlyPayload(binder);
                return payload;
            }
            case 16: {
                int header = ParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                String firstText = null;
                // Type 16 is type 0xb without the second binder. Bytes and the second string sit
                // at ids 4 and 5 instead of 5 and 6.
                ChannelInfo2 channelInfo = null;
                byte[] bytes = null;
                String secondText = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            binder = ParcelReader.readIBinder(parcel, head);
                            break;
                        case 2:
                            firstText = ParcelReader.createString(parcel, head);
                            break;
                        case 3:
                            channelInfo = ParcelReader.createParcelable(parcel, head, ChannelInfo2.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReader.createByteArray(parcel, head);
                            break;
                        case 5:
                            secondText = ParcelReader.createString(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow ids 1 to 5.
                ChannelBytesPayload payload = new ChannelBytesPayload(binder, firstText, channelInfo, bytes, secondText);
                return payload;
            }
            case 17: {
                int header = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            // Null if absent, so StringOnlyPayload may hold a null string.
                            text = ParcelReader.createString(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                StringOnlyPayload payload = new StringOnlyPayload(text);
                return payload;
            }
            case 18: {
                int header = ParcelReader.validateObjectHeader(parcel);
                AdvertisingInfo advertisingInfo = null;
                boolean flag = false;
                StringOnlyPayload stringPayload = null;
                byte[] firstBytes = null;
                // Raw ArrayLists from createTypedList. The element class comes only from the
                // creator passed for each id, so the compiler does not check them.
                ArrayList records = null;
                ArrayList entries = null;
                ArrayList items = null;
                ScanInfo scanInfo = null;
                byte[] secondBytes = null;
                ArrayList firstFlags = null;
                ArrayList secondFlags = null;
                DefaultIntPayload intPayload = null;
                ExtraPayload extraPayload = null;
                // Thirteen ids, 1 to 0xd, each filling one slot. Any that are missing keep their
                // null or false defaults.
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            advertisingInfo = ParcelReader.createParcelable(parcel, head, AdvertisingInfo.CREATOR);
                            break;
                        case 2:
                            // A StringOnlyPayload nested inside this object, read through that
                            // class's CREATOR from its own span.
                            stringPayload = ParcelReader.createParcelable(parcel, head, StringOnlyPayload.CREATOR);
                            break;
                        case 3:
                            firstBytes = ParcelReader.createByteArray(parcel, head);
                            break;
                        case 4:
                            flag = ParcelReader.readBoolean(parcel, head);
                            break;
                        case 5:
                            records = ParcelReader.createTypedList(parcel, head, ServiceRecord.CREATOR);
                            break;
                        case 6:
                            entries = ParcelReader.createTypedList(parcel, head, ServiceEntry.CREATOR);
                            break;
                        case 7:
                            items = ParcelReader.createTypedList(parcel, head, ServiceItem.CREATOR);
                            break;
                        case 8:
                            scanInfo = ParcelReader.createParcelable(parcel, head, ScanInfo.CREATOR);
                            break;
                        case 9:
                            // Id 9 holds a nested DefaultIntPayload, the same class the default
                            // branch of this method builds.
                            intPayload = ParcelReader.createParcelable(parcel, head, DefaultIntPayload.CREATOR);
                            break;
                        case 0xa:
                            secondBytes = ParcelReader.createByteArray(parcel, head);
                            break;
                        case 0xb:
                            // Ids 0xb and 0xc use the same IntFlagPayload creator but fill two
                            // separate lists.
                            firstFlags = ParcelReader.createTypedList(parcel, head, IntFlagPayload.CREATOR);
                            break;
                        case 0xc:
                            secondFlags = ParcelReader.createTypedList(parcel, head, IntFlagPayload.CREATOR);
                            break;
                        case 0xd:
                            extraPayload = ParcelReader.createParcelable(parcel, head, ExtraPayload.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Arguments follow ids 1 to 0xd. Id 9 (intPayload) comes before id 0xa
                // (secondBytes), even though the locals declare them the other way round.
                NegotiationPayload payload = new NegotiationPayload(advertisingInfo, stringPayload, firstBytes, flag, records, entries, items, scanInfo, intPayload, secondBytes, firstFlags, secondFlags, extraPayload);
                return payload;
            }
            // 0x13 is 19, the last listed type. It has the same single-int wire shape as types 0
            // and the default, but builds IntFlagPayload.
            case 0x13: {
                int header = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            value = ParcelReader.readInt(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                IntFlagPayload payload = new IntFlagPayload(value);
                return payload;
            }
            // Reached for every type outside 0–19. It reads one optional int at id 1, with 0 if it
            // is absent.
            default: {
                int header = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < header) {
                    int head = parcel.readInt();
                    switch ((char) head) {
                        case 1:
                            value = ParcelReader.readInt(parcel, head);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, header);
                // Falls back to DefaultIntPayload, so an unexpected type still yields an object
                // instead of an exception from this switch.
                DefaultIntPayload payload = new DefaultIntPayload(value);
                return payload;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new IntPayload[size];
            case 1:
                return new IntStringPayload[size];
            case 2:
                return new StringPairPayload[size];
            case 3:
                return new FileBlobPayload[size];
            case 4:
                return new StringBytePayload[size];
            case 5:
                return new TimedUriPayload[size];
            case 6:
                return new MediaPayload[size];
            case 7:
                return new BinderDevicePayload[size];
            case 8:
                return new ConnectionPayload[size];
            case 9:
                return new ListingPayload[size];
            case 0xa:
                return new EndpointPayload[size];
            case 0xb:
                return new ChannelPayload[size];
            case 0xc:
                return new BinderStringPayload[size];
            case 13:
                return new BinderPayload[size];
            case 14:
                return new EmptyIntPayload[size];
            case 15:
                return new BinderOnlyPayload[size];
            case 16:
                return new ChannelBytesPayload[size];
            case 17:
                return new StringOnlyPayload[size];
            case 18:
                return new NegotiationPayload[size];
            // 0x13 is 19, the same as in createFromParcel.
            case 0x13:
                return new IntFlagPayload[size];
            // Matches the default decoder above, so any unlisted type gets a DefaultIntPayload
            // array.
            default:
                return new DefaultIntPayload[size];
        }
    }
}
