// Stand-in for AppCompatDrawableManager's ResourceManagerHooks (the tinting rules it gives
// ResourceManagerInternal), under the name the code gives it (ResourceManagerHooks). The stand-in kh applies no tinting rules.
package unnamed;

public final class ResourceManagerHooks {
}
