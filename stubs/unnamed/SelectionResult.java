// Stand-in for the account-selection library's result of a selection: an account was chosen, or none.
package unnamed;

public interface SelectionResult {
}
