// Stand-in for AppCompatDrawableManager's ResourceManagerHooks (the tinting rules it gives
// ResourceManagerInternal), under the name the code gives it. The stand-in ResourceManagerInternal applies no tinting rules.
package unnamed;

public final class ResourceManagerHooks {
}
