// Stand-in for a shrunk androidx holder of a system-service class a, looked up lazily through pr.g.
package unnamed;

public final class SystemServiceClassHolder {
  public final Class a;

  public SystemServiceClassHolder(Class serviceClass) {
    this.a = serviceClass;
  }
}
