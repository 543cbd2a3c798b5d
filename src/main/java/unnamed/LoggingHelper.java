package unnamed;

public class LoggingHelper {
}
