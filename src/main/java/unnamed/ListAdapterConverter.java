package unnamed;

/** {@link EnumMapper} under another name. */
public interface ListAdapterConverter extends EnumMapper {
}
