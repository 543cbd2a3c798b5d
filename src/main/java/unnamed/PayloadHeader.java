/*
 * Holds a version and a payload; only the byte-array constructor sets version, to 13.
 */
package unnamed;

public final class PayloadHeader {
    public int version;
    public Object payload;

    public PayloadHeader() {
    }
    public PayloadHeader(byte[] data) {
        this.version = 13;
    }
    public PayloadHeader(int value) {
    }
}
