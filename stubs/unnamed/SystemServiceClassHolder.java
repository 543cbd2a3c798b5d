// Stand-in for an androidx holder of a system-service class a, looked up lazily through ContextCompatServices.g.
package unnamed;

public final class SystemServiceClassHolder {
  public final Class a;

  public SystemServiceClassHolder(Class serviceClass) {
    this.a = serviceClass;
  }
}
