package unnamed;

/** {@link EnumMapper} under its obfuscated name. */
public interface qqb extends ListElementConverter {
}
