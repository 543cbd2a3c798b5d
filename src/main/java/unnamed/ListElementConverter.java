package unnamed;

/** Another name of {@link EnumMapper}: turns a repeated enum field's number into its enum constant. */
public interface ListElementConverter extends EnumMapper {
}
