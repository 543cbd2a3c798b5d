// Written for the build: the type of the feature field of AppPickerHostActivity, which nothing in the first
// commit sets or reads; it has no members of its own.
package unnamed;

public final class AccountViewModel {}
