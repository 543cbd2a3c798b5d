package unnamed;

/** A box of a type the factory has no class for; it is carried through unchanged. */
public final class UnknownBox extends GenericBox {
    public UnknownBox(String type) {
        super(type);
    }
}
