/*
 * Builds a new RestoreFeatures on each a() call from the boolean read through its provider, cast
 * to DeviceBooleanSupplier.
 */
package unnamed;

public final class OptionsProvider implements DaggerFactory {
	private final Provider2 flag;

	public OptionsProvider(Provider2 provider) {
		flag = provider;
	}

	@Override
	public final RestoreFeatures a() {
		return new RestoreFeatures(((DeviceBooleanSupplier) flag).loadBoolean());
	}
}
