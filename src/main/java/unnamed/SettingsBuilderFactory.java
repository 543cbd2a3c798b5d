/*
 * One shared SwitchingProvider of case 0, AppComponent's optional transmission config source.
 */
package unnamed;

public final class SettingsBuilderFactory {
   public static final SwitchingProvider provider = new SwitchingProvider(0);
}
