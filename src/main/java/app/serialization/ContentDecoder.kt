/*
 * Decodes a response body channel into an object with a text format, as a ContentConverter.
 * deserialize acts only when the charset is TextContentType.DEFAULT and the target type is
 * ResponseBody2. In that case it runs the decode block on the IO dispatcher; any other combination
 * returns null without reading the body.
 */
package app.serialization

import app.stream.IllegalInputException
import app.content.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import format.TextFormat
import response.ResponseBody2
import types.ContentType
import text.TextContentType
import java.nio.charset.Charset

class ContentDecoder(private val format: TextFormat) : ContentConverter {

    override suspend fun deserialize(
        charset: Charset,
        contentType: ContentType,
        body: ByteReadChannel
    ): Any? {
        // Both conditions must hold: any other charset, or any other target class even with the
        // default charset, skips decoding and returns null.
        if (
            charset == TextContentType.DEFAULT &&
            contentType.type == ResponseBody2::class
        ) {
            try {
                return withContext(Dispatchers.IO) {
                    ContentDecodeBlock(contentType, body, format).invoke()
                }
            } catch (cause: Throwable) {
                // Any failure from the decode block is rethrown as IllegalInputException, keeping
                // the original cause; a cancellation is rethrown as it is.
                if (cause is CancellationException) throw cause
                throw IllegalInputException(
                    "Illegal input: ${cause.message}",
                    cause
                )
            }
        }
        return null
    }
}
