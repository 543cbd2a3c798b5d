/*
 * Passes a fixed integer to IntegerConstant and always reports constant id 2.
 */
package unnamed;

public final class ConstantIdProvider extends IntegerConstant {
    public ConstantIdProvider() {
        super(-2100604958);
    }

    @Override
    public final Integer getConstantId() {
        return 2;
    }
}
