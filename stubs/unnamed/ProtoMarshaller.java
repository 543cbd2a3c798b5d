// Stand-in for gRPC's protobuf-lite marshaller, under the readable name part of the code gives it (see tag).
package unnamed;

public final class ProtoMarshaller extends ProtoLiteMarshaller {
    public ProtoMarshaller(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
