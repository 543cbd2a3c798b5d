// Written for the build: builder state of an AppSearch Stopwatch; value is required.
package unnamed;

public class StopwatchBuilder extends ThingBuilder {
  public Object value;
}
