package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * protobuf's FieldSet element helpers: the size ({@code a}) and the
 * write ({@code f}) of one field of a given kind, as a map entry's key (field 1) and value (field
 * 2) are sized and written.
 */
public final class FieldSetElements {
    private FieldSetElements() {
    }

    /** computeElementSize: the tag and the value of field {@code number}. */
    public static int a(FieldType type, int number, Object value) {
        int tag = varintSize(number << 3);
        if (type == FieldType.GROUP) {
            return tag * 2 + messageBytes(value).length;
        }
        return tag + valueSize(type, value);
    }

    /** writeElement: field {@code number} of that kind onto the stream. */
    public static void f(CodedOutputStream out, FieldType type, int number, Object value) {
        switch (type) {
            case DOUBLE: out.P(number, (Double) value); break;
            case FLOAT: out.R(number, (Float) value); break;
            case INT64: case UINT64: out.w(number, (Long) value); break;
            case INT32: out.m(number, (Integer) value); break;
            case FIXED64: case SFIXED64: out.k(number, (Long) value); break;
            case FIXED32: case SFIXED32: out.i(number, (Integer) value); break;
            case BOOL: out.f(number, (Boolean) value); break;
            case STRING: out.r(number, (String) value); break;
            case BYTES: out.g(number, (qou) bytesOf(value)); break;
            case UINT32: out.u(number, (Integer) value); break;
            case ENUM: out.m(number, enumNumber(value)); break;
            case SINT32: { int v = (Integer) value; out.u(number, (v << 1) ^ (v >> 31)); break; }
            case SINT64: { long v = (Long) value; out.w(number, (v << 1) ^ (v >> 63)); break; }
            case MESSAGE: out.g(number, qou.s(messageBytes(value))); break;
            default: throw new IllegalArgumentException("A map entry holds no " + type);
        }
    }

    private static int valueSize(FieldType type, Object value) {
        switch (type) {
            case DOUBLE: case FIXED64: case SFIXED64: return 8;
            case FLOAT: case FIXED32: case SFIXED32: return 4;
            case BOOL: return 1;
            case INT64: case UINT64: return varint64Size((Long) value);
            case INT32: return int32Size((Integer) value);
            case ENUM: return int32Size(enumNumber(value));
            case UINT32: return varintSize((Integer) value);
            case SINT32: { int v = (Integer) value; return varintSize((v << 1) ^ (v >> 31)); }
            case SINT64: { long v = (Long) value; return varint64Size((v << 1) ^ (v >> 63)); }
            case STRING: return delimited(((String) value).getBytes(StandardCharsets.UTF_8).length);
            case BYTES: return delimited(bytesOf(value).size());
            default: return delimited(messageBytes(value).length);
        }
    }

    private static ProtoBytes bytesOf(Object value) {
        return value instanceof byte[] ? qou.s((byte[]) value) : (ProtoBytes) value;
    }

    private static byte[] messageBytes(Object value) {
        return ((GeneratedMessageLite) value).l();
    }

    private static int enumNumber(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return value instanceof WireNumberEnum ? ((WireNumberEnum) value).a() : ((ProtoEnum) value).getNumber();
    }

    private static int delimited(int length) {
        return varintSize(length) + length;
    }

    private static int int32Size(int value) {
        return value >= 0 ? varintSize(value) : 10;
    }

    private static int varintSize(int value) {
        return varint64Size(value & 0xFFFFFFFFL);
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
