// Stand-in for AppCompatDrawableManager's ResourceManagerHooks (the tinting rules it gives
// ResourceManagerInternal), under the name the code gives it (bbn). The stand-in kh applies no tinting rules.
package unnamed;

public final class bbn {
}
