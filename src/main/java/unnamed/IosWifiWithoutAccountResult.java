/*
 * Singleton SetupResult for code 114, the highest code D2dRestoreNode.performParseResult accepts;
 * setting it yields ActivityResult(114, null) through the inherited toActivityResult. Extra
 * instances from the public constructor still equal INSTANCE and share its fixed hash.
 */
package unnamed;

public final class IosWifiWithoutAccountResult extends SetupResult {
    public static final IosWifiWithoutAccountResult INSTANCE = new IosWifiWithoutAccountResult(0);

    private IosWifiWithoutAccountResult() {
    }

    public IosWifiWithoutAccountResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 114;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof IosWifiWithoutAccountResult;
    }

    @Override
    public final int hashCode() {
        return -1896117646;
    }

    @Override
    public final String toString() {
        return "IosWifiWithoutAccount";
    }
}
