/*
 * One shared SwitchingProvider of case 2, AppComponent's sampled-metric config source.
 */
package unnamed;

public final class ConfigurationFactory {
   public static final SwitchingProvider provider = new SwitchingProvider(2);
}
