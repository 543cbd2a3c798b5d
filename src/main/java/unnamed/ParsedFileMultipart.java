/*
 * Immutable pairing of a metadata message with a file value of any type. Equality checks both
 * fields through StringUtils2.areEqual, and the hash is the metadata hash times 31 plus the file
 * hash.
 */
package unnamed;

public final class ParsedFileMultipart {
    public final ConfigMessage2 metaData;
    public final Object file;

    public ParsedFileMultipart(final ConfigMessage2 metaData, final Object file) {
        this.metaData = metaData;
        this.file = file;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ParsedFileMultipart && StringUtils2.areEqual(metaData, ((ParsedFileMultipart) o).metaData) && StringUtils2.areEqual(file, ((ParsedFileMultipart) o).file));

    }

    @Override
    public final int hashCode() {
        return metaData.hashCode() * 31 + file.hashCode();
    }

    @Override
    public final String toString() {
        return "ParsedFileMultipart(metaData=" + metaData + ", file=" + file + ")";
    }
}
