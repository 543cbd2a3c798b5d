package unnamed;

/** An {@link NullSafeConverter} whose subclasses give the conversion as {@link #convert}. */
public class ValueConverter extends NullSafeConverter {

    protected Object convert(Object input) {
        return input;
    }

    @Override
    protected final Object b(Object input) {
        return convert(input);
    }
}
