package unnamed;

/**
 *  A factory for creating instances of {@link BackupOptInInterceptor}.
 *
 */
public final class BackupOptInInterceptorFactory implements Provider {


	private final rpu contextProvider;
	private final rpu enabledProvider;


	public BackupOptInInterceptorFactory(rpu contextProvider, rpu enabledProvider) {

		this.contextProvider = contextProvider;
		this.enabledProvider = enabledProvider;

	}
	
    @Override
    public final BackupOptInInterceptor a() {

		Object obj = ((MetricsEventWriterFactory) contextProvider).a();
		MetricsEventWriter writer = (MetricsEventWriter) obj;

		boolean flagProvider = ((DeviceFlagSwitchB) enabledProvider).computeFlag();
		boolean enabled = flagProvider;
		return new BackupOptInInterceptor(writer, enabled);
    }

}
