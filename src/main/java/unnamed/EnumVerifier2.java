package unnamed;

/** Another form of {@link NumberVerifier}: whether an enum field's number is one its enum knows. */
public interface EnumVerifier2 {
    boolean matches(int number);
}
