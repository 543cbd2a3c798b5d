package unnamed;

public class LoggingHelper2 {
}
