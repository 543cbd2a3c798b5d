package unnamed;

/**
 * Each getter returns a paq; isEnabled is the only plain value here.
 */
public abstract class SettingsSources {

	public abstract paq getAccountSource();

	public abstract paq getSettingsSource();

	public abstract paq getDataSource();

	public abstract paq getCacheSource();

	public abstract paq getNetworkSource();

	public abstract paq getStorageSource();

	public abstract paq getClockSource();

	public abstract paq getLocaleSource();

	public abstract paq getThemeSource();

	public abstract boolean isEnabled();
}
