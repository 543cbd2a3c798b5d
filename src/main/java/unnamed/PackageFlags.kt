package unnamed

// Typed flags of one package, made by ContentGateway's flag methods: the package name is the
// store's prefix, and a system property named "package:name" overrides the default (see Flag).

class DoubleFlag(packageName: String, name: String, val source: Lazy<*>?, defaultValue: Double) :
    Flag<Double>("$packageName:$name", defaultValue)

class LongFlag(packageName: String, name: String, val source: Lazy<*>?, defaultValue: Long) :
    Flag<Long>("$packageName:$name", defaultValue)

class StringFlag(packageName: String, name: String, val source: Lazy<*>?, defaultValue: String?) :
    Flag<String>("$packageName:$name", defaultValue)

class BooleanFlag(packageName: String, name: String, val source: Lazy<*>?, defaultValue: Boolean) :
    Flag<Boolean>("$packageName:$name", defaultValue) {
    fun value(): Boolean = getValue()
}

/** A message flag: its default and its setting are the parser's bytes in Base64. */
class ParsedFlag(packageName: String, name: String, val source: Lazy<*>?, parser: ValueParser, defaultValue: String?) :
    Flag<Any>("$packageName:$name", parser, defaultValue)
