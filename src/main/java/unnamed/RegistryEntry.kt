package unnamed

/** Turns data of one class into a resource of another (a decoder the registry hands out). */
interface DataDecoder

/**
 * One decoder of a decoder registry, with the data class it reads and the resource class it makes.
 */
class RegistryEntry(val dataClass: Class<*>, val resourceType: Class<*>, val decoder: DataDecoder) {
    /** Whether this entry reads dataClass (or a superclass of it) into a resourceClass. */
    fun matches(dataClass: Class<*>, resourceClass: Class<*>): Boolean =
        this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(resourceType)
}
