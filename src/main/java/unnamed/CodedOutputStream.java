package unnamed;

/**
 * protobuf's CodedOutputStream: the stream a message's fields are
 * written to, by field number. a_2 is the field writer (MetricsEventWriter) that wraps it. The
 * app's message runtime encodes without it, so no stream is made here; the writes are only
 * declared, named as the wrapper calls them.
 */
public abstract class CodedOutputStream {
    public Object a_2;

    /** writeBool. */
    public abstract void f(int fieldNumber, boolean value);

    /** writeBytes. */
    public abstract void g(int fieldNumber, qou value);

    /** writeDouble. */
    public abstract void P(int fieldNumber, double value);

    /** writeInt32. */
    public abstract void m(int fieldNumber, int value);

    /** writeFixed32. */
    public abstract void i(int fieldNumber, int value);

    /** writeFixed64. */
    public abstract void k(int fieldNumber, long value);

    /** writeFloat. */
    public abstract void R(int fieldNumber, float value);

    /** writeTag: the field number with its wire type. */
    public abstract void t(int fieldNumber, int wireType);

    /** writeUInt32NoTag (a length prefix). */
    public abstract void v(int value);

    /** writeBytes of a field's raw bytes. */
    public abstract void q(int fieldNumber, qou value);

    /** writeLazy: a lazily parsed field. */
    public abstract void p(int fieldNumber, ProtoMessageLite value);

    /** writeUInt32. */
    public abstract void u(int fieldNumber, int value);

    /** writeString. */
    public abstract void r(int fieldNumber, String value);

    /** writeUInt64. */
    public abstract void w(int fieldNumber, long value);
}
