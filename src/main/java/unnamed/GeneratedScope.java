package unnamed;

/** Marks a generated dependency-injection component or component source. */
public interface GeneratedScope {}
