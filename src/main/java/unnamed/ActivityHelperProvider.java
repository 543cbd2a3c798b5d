package unnamed;

/** Entry point of an activity's component that gives its activity helper. */
public interface ActivityHelperProvider {
    ActivityHelper getActivityHelper();
}
