package unnamed;

/** An {@link oou} whose subclasses give the conversion as {@link #convert}. */
public class ValueConverter extends oou {

    protected Object convert(Object input) {
        return input;
    }

    @Override
    protected final Object b(Object input) {
        return convert(input);
    }
}
