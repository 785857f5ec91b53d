/*
 * Lets the platform ImageDecoder take animated WebP, and animated AVIF from API 31 on, from either
 * a ByteBuffer (type 0) or an InputStream (any other type). handles inspects the image header to
 * decide, and decode builds an ImageDecoder source of the matching kind and passes it with the
 * target width, height and options to x4_2.o.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.os.Build;

import bytes.ByteBuffers;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.measurement.x4_2;

import decode.DecoderOptions;
import decode.SourceDecoder;

import header.HeaderTypes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.DecodeOptions;

import resource.DecodedResource;

public final class ImageDecoderResource implements SourceDecoder {
    public final int type;
    public final x4_2 decoder;

    public ImageDecoderResource(x4_2 decoder, int type) {
        this.type = type;
        this.decoder = decoder;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecoderOptions options) throws IOException {
        int mode = this.type;
        switch (mode) {
            case 0:
                return x4_2.o(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The stream is converted with ByteBuffers.fromStream and the result is used as a
                // buffer source.
                return x4_2.o(ImageDecoder.createSource(ByteBuffers.fromStream((InputStream) obj)), width, height, options);
        }
    }

    @Override
    public final boolean handles(Object obj, DecoderOptions options) throws IOException {
        boolean handled = false;
        int mode = this.type;
        List parsers = (List) this.decoder.d;
        switch (mode) {
            case 0:
                ImageHeaderParser$ImageType bufferType = HeaderTypes.fromBuffer(parsers, (ByteBuffer) obj);
                // Only animated types pass: a still WEBP header returns false, and ANIMATED_AVIF
                // returns false below API 31 and true from 31 on.
                return bufferType == ImageHeaderParser$ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31
                        && bufferType == ImageHeaderParser$ImageType.ANIMATED_AVIF;
            default:
                DecodeOptions arrayPool = (DecodeOptions) this.decoder.e;
                InputStream stream = (InputStream) obj;

                // Reading the stream header uses the DecodeOptions taken from the decoder together
                // with the same parser list as the buffer branch.
                ImageHeaderParser$ImageType streamType = HeaderTypes.fromStream(arrayPool, stream, parsers);

                if (streamType == ImageHeaderParser$ImageType.ANIMATED_WEBP || Build.VERSION.SDK_INT >= 31 && streamType == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                    handled = true;
                }

                return handled;
        }
    }
}
