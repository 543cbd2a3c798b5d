// Stand-in for the account-selection library's selector type: a class that picks an account
// (interactive selectors ask the user).
package unnamed;

public interface Selector {
}
