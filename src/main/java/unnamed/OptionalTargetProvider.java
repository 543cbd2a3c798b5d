package unnamed;

/** Entry point of an activity's component that gives its optional target. */
public interface OptionalTargetProvider {
    Optional2 getOptionalTarget();
}
