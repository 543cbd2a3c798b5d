/*
 * Builds a new BackupOptInInterceptor from the two injected providers each time a is called.
 */
package unnamed;

/**
 *  A factory for creating instances of {@link BackupOptInInterceptor}.
 *
 */
public final class BackupOptInInterceptorFactory implements Provider {


	private final Provider2 contextProvider;
	private final Provider2 enabledProvider;


	public BackupOptInInterceptorFactory(Provider2 contextProvider, Provider2 enabledProvider) {

		this.contextProvider = contextProvider;
		this.enabledProvider = enabledProvider;

	}
	
    @Override
    public final BackupOptInInterceptor a() {

		Object obj = ((MetricsEventWriterFactory) contextProvider).a();
		MetricsEventWriter writer = (MetricsEventWriter) obj;

		// The enabled flag is computed on every call to a, so each interceptor keeps the value
		// that was current when it was created.
		boolean flagProvider = ((DeviceFlagSwitchB) enabledProvider).computeFlag();
		boolean enabled = flagProvider;
		return new BackupOptInInterceptor(writer, enabled);
    }

}
