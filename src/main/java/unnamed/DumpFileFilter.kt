package unnamed

/**
 * Which proto dump files are written, by name: kind 6 writes none (the dump files property is
 * empty), kind 7 writes all ("__all__").
 */
class DumpFileFilter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fileName: Any?): Any? = kind == 7
}
