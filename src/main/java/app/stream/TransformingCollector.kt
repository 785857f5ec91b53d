/*
 * Wraps another collector and converts each value it receives before forwarding it, using the
 * stored charset, content type and source.
 */
package app.stream

import app.content.ContentType
import app.convert.PayloadReader
import app.serialization.ContentDecoder
import app.flow.ValueCollector
import io.ktor.utils.io.u_2
import java.nio.charset.Charset

class TransformingCollector(
    @JvmField val delegate: ValueCollector,
    @JvmField val charset: Charset,
    @JvmField val converter: ContentType,
    @JvmField val source: u_2,
    @JvmField val index: Int
) : ValueCollector {

    // index picks how each incoming value is turned into the one passed on.
    override suspend fun emit(o: Any?) {
        // Index 0 reads values as PayloadReader; any other index deserializes them as
        // ContentDecoder, and a value of the wrong type fails the cast.
        delegate.emit(when(index){ 0-> (o as PayloadReader).read(charset, converter, source)
        else -> (o as ContentDecoder).deserialize(charset, converter, source)})
    }
}
