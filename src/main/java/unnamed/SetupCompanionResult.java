/*
 * Base of the Setup Companion outcomes; getCode gives the ActivityResult code.
 */
package unnamed;

public abstract class SetupCompanionResult {
  public abstract int getCode();
}
