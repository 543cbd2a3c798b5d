/*
 * Adapts a ConfigMessage2 to the Serializer interface. The message given to the constructor is
 * both the default value and the source of the parser. writeTo serializes whatever message is
 * passed to it.
 */
package unnamed;
import kotlin.Unit;

import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoSerializer implements Serializer {
    private final ConfigMessage2 proto;

    public ProtoSerializer(ConfigMessage2 proto) {
        this.proto = proto;
    }

    /** The registry is not consulted: the messages have no extensions. */
    public ProtoSerializer(ConfigMessage2 proto, com.google.protobuf.ExtensionRegistryLite registry) {
        this(proto);
    }


    @Override
    public final Object getDefaultValue() {
        return this.proto;
    }

    @Override
    public final Object readFrom(InputStream inputStream) throws CorruptionException {
        try {
            Object message = this.proto.getParserForType().parseFrom(inputStream);
            // Throws NullPointerException if the parser yields null.
            message.getClass();
            return message;
        } catch (ProtoParseException e) {
            // Parse failures reach callers as CorruptionException, with the parse error kept as
            // the cause.
            throw new CorruptionException("Cannot read proto", e);
        }
    }

    @Override
    public final Object writeTo(Object obj, OutputStream outputStream) throws java.io.IOException {
        ((ConfigMessage2) obj).writeTo(outputStream);
        return Unit.INSTANCE;
    }
}
