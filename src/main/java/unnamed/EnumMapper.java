package unnamed;

/** Turns a repeated enum field's number into its enum constant (for {@link EnumListAdapter}). */
public interface EnumMapper {
    Object a(int number);
}
