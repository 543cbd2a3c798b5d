// Stand-in for androidx.core.content.IntentSanitizer.Builder, under the name the code gives it:
// collects the action and packages an intent may have.
package unnamed;

public final class IntentSpecBuilder {
    public ComponentConstraints constraints = ComponentConstraints.NONE;
    private String action;

    public IntentSpecBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    /** Throws IllegalStateException unless an action and at least one package are allowed. */
    public void validate() {
        if (action == null || action.isEmpty() || constraints.isEmpty()) {
            throw new IllegalStateException("An intent spec needs an action and a package");
        }
    }

    public IntentSpec build() {
        return new IntentSpec(action, constraints);
    }
}
