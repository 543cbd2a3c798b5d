package unnamed;

/** The frozen empty value that cache messages give their enum-list fields at first, like {@link EmptyRepeatedField}. */
public final class Visibility<E> extends ProtobufArrayList<E> {
    public static final Visibility d = new Visibility<>();

    private Visibility() {
        super(new java.util.ArrayList<>(0), false);
    }
}
