package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The builder of a message that carries extensions (ExtendableBuilder).
 * The message keeps its extension values by field number in its public {@code extensions} map.
 */
public class ExtendableBuilder<M extends GeneratedMessageLite> extends ProtoBuilder<M> {
    public ExtendableBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /** Whether the message being built has a value for extension (hasExtension). */
    public final boolean aY(GeneratedExtension<?, ?> extension) {
        return extensions(b).containsKey(extension.a());
    }

    /** Sets extension's value on the message being built (setExtension). */
    public final ExtendableBuilder<M> aZ(GeneratedExtension<?, ?> extension, Object value) {
        s();
        Map<Integer, Object> values = new LinkedHashMap<>(extensions(b));
        values.put(extension.a(), value);
        try {
            b.getClass().getField("extensions").set(b, values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(b.getClass() + " holds no extensions", e);
        }
        return this;
    }

    /** Extension's value on message, or its default when unset (getExtension). */
    @SuppressWarnings("unchecked")
    public static <T> T extensionOf(GeneratedMessageLite message, GeneratedExtension<?, T> extension) {
        Object value = extensions(message).get(extension.a());
        return value != null ? (T) value : extension.defaultValue;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Object> extensions(Object message) {
        try {
            return (Map<Integer, Object>) message.getClass().getField("extensions").get(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(message.getClass() + " holds no extensions", e);
        }
    }
}
