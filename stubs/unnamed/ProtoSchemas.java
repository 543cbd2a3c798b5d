// Stand-in for gRPC's ProtoLiteUtils, under the name the code gives it: the protobuf-lite marshallers'
// shared parsing state, read (and loaded) before each method's marshallers are made. Here that is the
// one schema that reads every message (SchemaRegistry).
package unnamed;

public final class ProtoSchemas {
    public static final ProtoSchema INSTANCE = SchemaRegistry.INSTANCE.schemaFor(null);

    private ProtoSchemas() {
    }
}
