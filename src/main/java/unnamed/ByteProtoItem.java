package unnamed;

/** One exported item that is a message, sent as its bytes; the last item of an export says so. */
public final class ByteProtoItem implements ExportCursor {
    public final ConfigMessage2 data;
    public final boolean isLast;

    public ByteProtoItem(ConfigMessage2 data, boolean isLast) {
        data.getClass();
        this.data = data;
        this.isLast = isLast;
    }

    @Override
    public final boolean isLast() {
        return this.isLast;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ByteProtoItem
                && StringUtils2.equal(this.data, ((ByteProtoItem) obj).data)
                && this.isLast == ((ByteProtoItem) obj).isLast);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode() * 31 + HashUtil.hashBoolean(this.isLast);
    }

    @Override
    public final String toString() {
        return "ByteProtoItem(data=" + this.data + ", isLast=" + this.isLast + ")";
    }
}
