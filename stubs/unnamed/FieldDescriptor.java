// Stand-in for Play services' FastJsonResponse.Field: one field of a JSON/safe-parcel response type, its JSON name and its safe-parcel id.
package unnamed;

public final class FieldDescriptor {
  public final int typeIn;
  public final boolean typeInArray;
  public final int typeOut;
  public final boolean typeOutArray;
  public final String name;
  public final int id;
  public final Class<?> concreteType;

  public FieldDescriptor(int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray, String name, int id, Class<?> concreteType) {
    this.typeIn = typeIn;
    this.typeInArray = typeInArray;
    this.typeOut = typeOut;
    this.typeOutArray = typeOutArray;
    this.name = name;
    this.id = id;
    this.concreteType = concreteType;
  }
}
