package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * The CREATOR of the auth parcelables, by id: 5 TokenData, 18 GoogleSignInAccount. Reads the
 * safe-parcel object that their writeToParcel writes through ParcelHelper: an object header (tag
 * 20293, size) and fields, each a header int (size << 16 | tag, or 0xFFFF0000 | tag and a size int).
 * Unknown tags are skipped.
 */
public final class AuthParcelCreator implements Parcelable.Creator {
    private final int id;

    public AuthParcelCreator(int id) {
        this.id = id;
    }

    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    /** Reads the object header and returns the position where the object's data ends. */
    private static int objectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    private static Parcelable.Creator scopeCreator() {
        try {
            return (Parcelable.Creator) Class.forName("com.google.android.gms.common.api.Scope").getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Scope creator", e);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = objectEnd(parcel);
        switch (this.id) {
            case 5: {
                int version = 0;
                String token = null;
                Long timestamp = null;
                boolean flag = false;
                boolean otherFlag = false;
                List list = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int next = parcel.dataPosition() + size;
                    switch (header & 0xFFFF) {
                        case 1: version = parcel.readInt(); break;
                        case 2: token = parcel.readString(); break;
                        case 3: timestamp = parcel.readLong(); break;
                        case 4: flag = parcel.readInt() != 0; break;
                        case 5: otherFlag = parcel.readInt() != 0; break;
                        case 6: list = new ArrayList(); parcel.readList(list, getClass().getClassLoader()); break;
                        case 7: extra = parcel.readString(); break;
                        default: break;
                    }
                    parcel.setDataPosition(next);
                }
                parcel.setDataPosition(end);
                return new TokenData(version, token, timestamp, flag, otherFlag, list, extra);
            }
            case 18: {
                String[] strings = new String[13];
                Uri uri = null;
                long time = 0;
                List list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int next = parcel.dataPosition() + size;
                    int tag = header & 0xFFFF;
                    switch (tag) {
                        case 6: uri = Uri.CREATOR.createFromParcel(parcel); break;
                        case 8: time = parcel.readLong(); break;
                        case 10: list = parcel.createTypedArrayList(scopeCreator()); break;
                        default:
                            if (tag >= 2 && tag <= 12) {
                                strings[tag] = parcel.readString();
                            }
                            break;
                    }
                    parcel.setDataPosition(next);
                }
                parcel.setDataPosition(end);
                return new GoogleSignInAccount(strings[2], strings[3], strings[4], strings[5], uri, strings[7], time,
                        strings[9], list, strings[11], strings[12]);
            }
            default:
                throw new IllegalArgumentException("unknown auth parcelable " + this.id);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return this.id == 5 ? new TokenData[size] : new GoogleSignInAccount[size];
    }
}
