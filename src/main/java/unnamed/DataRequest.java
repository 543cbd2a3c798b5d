package unnamed;

/** A request that a DataProcessor executes (ImportTaskLambda kind 1); callers read nothing from it. */
public interface DataRequest {}
