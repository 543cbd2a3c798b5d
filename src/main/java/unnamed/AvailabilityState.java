package unnamed;

/** Whether a feature can be offered (the availability that a calculation's receiver carries). */
public enum AvailabilityState {
    AVAILABLE, // guess: the other constant
    UNAVAILABLE
}
