package unnamed;

/** {@link EnumMapper} under another obfuscated name. */
public interface qer extends EnumMapper {
}
