package unnamed;

/** Entry point of the proactive assistance activity component that gives the activity's data source. */
public interface ProactiveSource {
    ActivityDataSource createActivityDataSource();
}
