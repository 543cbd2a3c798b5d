/*
 * Holds one shared logger, created once when the class is loaded.
 */
package unnamed;

public final class EsimCapabilityLogs {
	public static final Logger3 logger;
	static {
		logger = Logger3
				.forClassName("com/google/android/apps/restore/osmigration/common/EsimCapabilityChecker");
	}
}
