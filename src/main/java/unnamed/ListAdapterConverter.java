package unnamed;

/** {@link EnumMapper} under another obfuscated name. */
public interface ListAdapterConverter extends EnumMapper {
}
