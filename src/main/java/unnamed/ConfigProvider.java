package unnamed;

/**
 * Looked up from the application context to reach the consent settings.
 */
interface ConfigProvider {
  ConsentRepositoryImpl getSettings();
}
