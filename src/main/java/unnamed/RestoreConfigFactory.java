/*
 * One shared SwitchingProvider of case 1, cached as AppComponent's restore log handler.
 */
package unnamed;

public final class RestoreConfigFactory {
   public static final SwitchingProvider provider = new SwitchingProvider(1);
}
