// Stand-in for a shrunk androidx holder of a system-service class a, looked up lazily through pr.g.
package unnamed;

public final class ade {
  public final Class a;

  public ade(Class serviceClass) {
    this.a = serviceClass;
  }
}
