/*
 * Mutable holder for one restore choice, where selected starts false and no field is validated.
 */
package unnamed;

public final class RestoreSelection{

  public boolean selected = false;
  public CategoryState source;
  public int count;
  public int order;

  public RestoreSelection() {

  }


}
