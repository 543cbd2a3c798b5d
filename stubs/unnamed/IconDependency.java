// Stand-in for one of Glide's ModelLoaderFactory classes (R8 merged several, told apart by a kind), under
// the name ProviderFactory4 gives it (the code also calls it cot): the factory that IconComponentRegistrar
// registers for AppIconModel, made by IconFactoryProvider with kind 4 over its one dependency. Nothing
// calls a member of it: the image-loader stand-in (ImageLoader) loads its own model kinds and does not
// consult the registry.
package unnamed;

public final class IconDependency {
  public final Object dependency;
  public final int kind;

  public IconDependency(Object dependency, int kind) {
    this.dependency = dependency;
    this.kind = kind;
  }
}
