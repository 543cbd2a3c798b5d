// Stand-in for gRPC's ProtoLiteUtils, under the name the code gives it: the extension registry its
// marshallers parse with (a).
package unnamed;

public final class ProtoLiteUtils {
    public static final EmptyExtensionRegistry a = EmptyExtensionRegistry.a();

    private ProtoLiteUtils() {
    }

    /** marshaller: the marshaller of the messages of defaultInstance's type. */
    public static ProtoLiteMarshaller marshaller(GeneratedMessageLite defaultInstance) {
        return new ProtoLiteMarshaller(defaultInstance);
    }
}
