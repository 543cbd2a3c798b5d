package unnamed;

/**
 * A {@link ValueConverter} that turns an app value into its proto message; subclasses give the
 * mapping as {@link #toProto}.
 */
public abstract class ProtoConverter extends ValueConverter {
    protected abstract Object toProto(Object value);

    /** A resource type's enum code, as {@link EnumConverter#resourceTypeCode} gives it. */
    public static int toNumber(ResourceType type) {
        return EnumConverter.resourceTypeCode(type);
    }

    @Override
    protected final Object convert(Object value) {
        return toProto(value);
    }
}
