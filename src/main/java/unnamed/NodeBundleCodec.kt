package unnamed

import android.os.PersistableBundle
import java.io.InputStream
import java.io.ObjectInputStream

/** Reads a value of type T back from the bundle that was written for an onboarding node. */
interface NodeBundleCodec<T> {
    fun fromNode(bundle: PersistableBundle): T
}

/** Hands over a bundle once it is available, for a codec to read. */
fun interface BundleSource {
    suspend fun awaitBundle(): PersistableBundle
}

/** Waits for the source's bundle. */
suspend fun readBundle(source: BundleSource): PersistableBundle = source.awaitBundle()

/** The node (with its id) that the bundle was written for. */
fun readNode(bundle: PersistableBundle): NodeWithId = BundleCodec.nodeRefWithIdFromBundle(bundle)

/** One Java-serialized object from the stream. */
fun InputStream.deserialize(): Any? = ObjectInputStream(this).use { it.readObject() }
