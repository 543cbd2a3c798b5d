package unnamed

/**
 * Throws IllegalArgumentException unless the Duration message is valid, as protobuf's
 * Durations.checkValid does: seconds within +-315,576,000,000 (10,000 years), nanos within
 * +-999,999,999, and both of one sign.
 */
fun DurationProto.checkValid() {
    val seconds = seconds_
    val nanos = nanos_
    val valid = seconds in -315576000000L..315576000000L &&
        nanos.toLong() in -999999999L..999999999L &&
        !((seconds < 0 && nanos > 0) || (seconds > 0 && nanos < 0))
    if (!valid) {
        throw IllegalArgumentException("Duration is not valid. See proto definition for valid values. Seconds ($seconds) must be in range [-315,576,000,000, +315,576,000,000]. Nanos ($nanos) must be in range [-999,999,999, +999,999,999]. Nanos must have the same sign as seconds")
    }
}
