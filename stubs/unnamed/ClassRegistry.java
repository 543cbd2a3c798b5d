// Stand-in for the Google API client's model class registry (Data.nullOf): makes sure the model classes that models name as element types are loaded.
package unnamed;

public final class ClassRegistry {
  private ClassRegistry() {}

  public static void register(Class<?> modelClass) {
    try {
      Class.forName(modelClass.getName(), true, modelClass.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
