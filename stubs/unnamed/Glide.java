// Stand-in for Glide's Glide object, as a module's registerComponents (LibraryGlideModule.c)
// is given it; its registry is the one the module adds to.
package unnamed;

public final class Glide {
  public final GlideRegistry registry = new GlideRegistry();
}
