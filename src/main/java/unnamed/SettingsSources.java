package unnamed;

/**
 * Each getter returns a Optional2; isEnabled is the only plain value here.
 */
public abstract class SettingsSources {

	public abstract Optional2 getAccountSource();

	public abstract Optional2 getSettingsSource();

	public abstract Optional2 getDataSource();

	public abstract Optional2 getCacheSource();

	public abstract Optional2 getNetworkSource();

	public abstract Optional2 getStorageSource();

	public abstract Optional2 getClockSource();

	public abstract Optional2 getLocaleSource();

	public abstract Optional2 getThemeSource();

	public abstract boolean isEnabled();
}
