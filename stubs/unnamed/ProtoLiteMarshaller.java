// Stand-in for gRPC's protobuf-lite marshaller (ProtoLiteUtils.marshaller), under the name the code
// gives it: the message type (its default instance) that a method's request or response is.
package unnamed;

public class ProtoLiteMarshaller {
    public final GeneratedMessageLite defaultInstance;

    public ProtoLiteMarshaller(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
