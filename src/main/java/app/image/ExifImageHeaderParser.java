/*
 * Reads image orientation from EXIF metadata and does no format detection, since both type queries
 * always return UNKNOWN. The ByteBuffer orientation query wraps the buffer in a stream and hands
 * it to the InputStream overload, which builds an ExifInterface over it.
 */
package app.image;

import androidx.exifinterface.media.ExifInterface;

import app.pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import app.buffer.BufferPool;
import app.buffer.ByteBufferInputStream;

import app.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderParser {
    @Override // app.load.ImageHeaderParser
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override // app.load.ImageHeaderParser
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        // reads the shared buffer reference; the value is unused
        AtomicReference atomicReference = BufferPool.reference;
        // Delegating to the stream overload gives both entry points the same EXIF read and the
        // same zero-to-minus-one mapping.
        return getOrientation(new ByteBufferInputStream(byteBuffer), byteArrayPool);
    }

    @Override // app.load.ImageHeaderParser
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override // app.load.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        int i = new ExifInterface(inputStream).f(1, "Orientation");
        // Zero is mapped to -1; any other value, for example 6, is returned unchanged.
        return i == 0 ? -1 : i;
    }
}
