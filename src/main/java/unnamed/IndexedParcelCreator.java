package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

/**
 * The CREATOR of the app's parcelable values, one per index. Each index names its class and, for
 * the safe-parcel values, the fields that its writeToParcel writes, in the order that its
 * constructor takes them; the creator reads those fields and calls that constructor.
 */
public final class IndexedParcelCreator<T> implements Parcelable.Creator<T> {
    private static final int INT = 0, INTEGER = 1, LONG = 2, LONG_OBJECT = 3, STRING = 4, BOOLEAN = 5,
            PARCELABLE = 6, TYPED_LIST = 7;

    /** A field: its tag, how it is read, and for parcelables and lists the class that reads it. */
    private static final class Field {
        final int tag;
        final int kind;
        final String type;

        Field(int tag, int kind, String type) {
            this.tag = tag;
            this.kind = kind;
            this.type = type;
        }
    }

    private static Field f(int tag, int kind) {
        return new Field(tag, kind, null);
    }

    private static Field f(int tag, int kind, String type) {
        return new Field(tag, kind, "unnamed." + type);
    }

    private final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    private String className() {
        switch (index) {
            case 3: return "unnamed.IdPair";
            case 4: return "unnamed.SourceXosSession";
            case 6: return "unnamed.RomanescoStatusResult";
            case 7: return "unnamed.RomanescoPayload";
            case 8: return "unnamed.RomanescoIndexHolder";
            case 9: return "unnamed.RomanescoTitleHolder";
            case 10: return "unnamed.RomanescoDescriptionHolder";
            case 17: return "unnamed.FlagOverride";
            case 18: return "unnamed.FlagOverrides";
            case 19: return "unnamed.GenericDimension";
            case 20: return "unnamed.RomanescoRecord";
            case 21: return "unnamed.RomanescoPayloadItem";
            case 22: return "unnamed.PhenotypeFlag";
            case 23: return "unnamed.PhenotypeSnapshot";
            case 24: return "unnamed.PhenotypeTokens";
            case 25: return "unnamed.PhenotypeTokenSet";
            default: throw new IllegalArgumentException("No parcelable for index " + index);
        }
    }

    /** The safe-parcel fields in constructor order; null for a value that reads the parcel itself. */
    private Field[] fields() {
        switch (index) {
            case 3: return null;
            case 4: return new Field[] {f(1, INT), f(2, LONG)};
            case 6: return new Field[] {f(2, INT), f(3, INT),
                    new Field(4, PARCELABLE, "com.google.android.gms.common.api.Status")};
            case 7: return new Field[] {f(2, STRING), f(7, LONG_OBJECT), f(3, TYPED_LIST, "RomanescoPayloadItem"),
                    f(4, STRING), f(5, LONG_OBJECT), f(6, LONG_OBJECT), f(8, PARCELABLE, "RomanescoIndexHolder")};
            case 8: return new Field[] {f(2, INTEGER)};
            case 9:
            case 10: return new Field[] {f(2, STRING)};
            case 17: return new Field[] {f(2, STRING), f(3, STRING), f(4, PARCELABLE, "PhenotypeFlag"), f(5, BOOLEAN)};
            case 18: return new Field[] {f(2, TYPED_LIST, "FlagOverride")};
            case 19: return new Field[] {f(1, INT), f(2, INT)};
            case 20: return new Field[] {f(2, STRING), f(7, LONG_OBJECT), f(3, TYPED_LIST, "RomanescoPayloadItem"),
                    f(4, STRING), f(5, LONG_OBJECT), f(6, LONG_OBJECT), f(8, PARCELABLE, "RomanescoCode")};
            case 21: return new Field[] {f(2, STRING), f(3, INTEGER)};
            case 22: return new Field[] {f(2, STRING), f(3, STRING)};
            case 23: return new Field[] {};
            case 24:
            case 25: return new Field[] {};
            default: throw new IllegalArgumentException("No parcelable for index " + index);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        Field[] fields = fields();
        if (fields == null) {
            return (T) construct(className(), parcel);
        }
        Object[] args = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            int kind = fields[i].kind;
            args[i] = kind == INT ? (Object) 0 : kind == LONG ? (Object) 0L : kind == BOOLEAN ? (Object) false : null;
        }
        int end = ComparatorUtils.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int slot = -1;
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].tag == (header & 0xFFFF)) {
                    slot = i;
                }
            }
            if (slot < 0) {
                ComparatorUtils.skipUnknownField(parcel, header);
                continue;
            }
            Field field = fields[slot];
            switch (field.kind) {
                case INT:
                case INTEGER:
                    args[slot] = ComparatorUtils.readInt(parcel, header);
                    break;
                case LONG:
                case LONG_OBJECT:
                    args[slot] = ComparatorUtils.readLong(parcel, header);
                    break;
                case STRING:
                    args[slot] = ComparatorUtils.readString(parcel, header);
                    break;
                case BOOLEAN:
                    args[slot] = ComparatorUtils.readBoolean(parcel, header);
                    break;
                case PARCELABLE:
                    args[slot] = ComparatorUtils.readParcelable(parcel, header, creatorOf(field.type));
                    break;
                default:
                    args[slot] = ComparatorUtils.readTypedList(parcel, header, creatorOf(field.type));
                    break;
            }
        }
        ComparatorUtils.assertFinished(parcel, end);
        return (T) construct(className(), args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(classNamed(className()), size);
    }

    private static Class<?> classNamed(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Parcelable.Creator<?> creatorOf(String name) {
        try {
            return (Parcelable.Creator<?>) classNamed(name).getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the class's public constructor that takes as many arguments as given. */
    private static Object construct(String name, Object... args) {
        for (Constructor<?> constructor : classNamed(name).getConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(name + " has no constructor for " + args.length + " values");
    }
}
