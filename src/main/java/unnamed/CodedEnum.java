/*
 * Gives enum constants an integer code readable through getCode.
 */
package unnamed;

public interface CodedEnum {
   int getCode();
}
