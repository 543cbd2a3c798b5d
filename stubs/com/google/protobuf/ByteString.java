// Stand-in for com.google.protobuf.ByteString: an immutable run of bytes; it is the app's own
// bytes value (unnamed.ProtoBytes), so it goes into the app's bytes fields as it is.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;

public final class ByteString extends unnamed.ProtoBytes {

    private ByteString(byte[] bytes) {
        super(bytes);
    }

    /** A stream that collects what is written to it into a ByteString. */
    public static Output newOutput(int initialCapacity) {
        return new Output(initialCapacity);
    }

    public static final class Output extends ByteArrayOutputStream {
        Output(int initialCapacity) {
            super(initialCapacity);
        }

        public synchronized ByteString toByteString() {
            return new ByteString(toByteArray());
        }
    }
}
