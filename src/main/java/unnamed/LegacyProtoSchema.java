package unnamed;

import java.io.IOException;

/** {@link ProtoSchema} under an older name: {@code h} merges, {@code f} freezes. */
public final class LegacyProtoSchema extends ProtoSchema {
    LegacyProtoSchema() {
    }

    public void h(Object message, ProtoBytesInput input, Object extensions) throws IOException {
        mergeFrom(message, input);
    }

    public void f(Object message) {
        makeImmutable(message);
    }
}
