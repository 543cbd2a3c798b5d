/*
 * Integer setting whose value() always returns 2, whatever number the constructor passes up.
 */
package unnamed;

public final class ScreenProtocolVersion extends IntegerSetting {
    public ScreenProtocolVersion() {
        super(789948846);
    }

    @Override
    public final Integer value() {
        return 2;
    }
}
