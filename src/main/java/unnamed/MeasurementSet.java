/*
 * Message type holding three ints and a flags int, all of which start at zero. The static block
 * and case 3 both build instances through the int constructor.
 */
package unnamed;

public final class MeasurementSet extends qej implements MessageLiteOrBuilder {
    public int flags;
    public static final MeasurementSet DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MeasurementSet(0);
        qej.O(MeasurementSet.class, DEFAULT_INSTANCE);
    }

    private MeasurementSet() {
    }

    public int first;
    public int second;
    public int third;

    @Override
    protected final Object a(final int n, final Object o) {
        // Only n from 3 to 7 returns an object: n=4 yields a new MeasurementSet and n=6 the shared
        // default, while any other n yields null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return MeasurementSet.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(MeasurementSet.DEFAULT_INSTANCE);
            }
            case 3: {
                return new MeasurementSet(0);
            }
            case 2: {
                // Four entries, one per non-static field.
                return new RawMessageInfo(MeasurementSet.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 6: {
                return qej.K(MeasurementSet.class);
            }
        }
    }

    // The argument is ignored; builds an empty message.
    public MeasurementSet(int i) {
    }
}
