/*
 * One shared SwitchingProvider of case 3, AppComponent's looper metric config source.
 */
package unnamed;

public final class LooperConfigFactory {
   public static final SwitchingProvider provider = new SwitchingProvider(3);
}
