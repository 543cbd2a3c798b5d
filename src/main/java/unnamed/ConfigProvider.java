/*
 * Supplies the ConsentRepositoryImpl settings object; UiStateCommon obtains it through
 * ContextUtils.entryPoint.
 */
package unnamed;

public interface ConfigProvider {
  ConsentRepositoryImpl getSettings();
}
