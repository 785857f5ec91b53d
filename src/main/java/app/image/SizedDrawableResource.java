/*
 * Specializes the drawable resource by kind: kind 0 is an ordinary drawable sized from its
 * intrinsic dimensions, and any other kind wraps an AnimatedGifDrawable whose frame loader and GIF
 * decoder hold pooled bitmaps and arrays. recycle, getSize and getResourceClass branch on 0 versus
 * the rest, while initialize branches on 1 versus the rest and checks the drawable's actual class
 * in its fallback. Recycling an animated kind tears down the loader and decoder state piece by
 * piece.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.p_2;
import com.google.android.gms.internal.measurement.x4_2;

import gif.AnimatedGifDrawable;
import gif.FrameLoader;
import gif.FrameTarget;

import gifdecoder.GifFrameDecoder;

import pool.BitmapPool;
import pool.DecodeOptions;

public final class SizedDrawableResource extends DrawableResource {
    public final int kind;

    public SizedDrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return AnimatedGifDrawable.class;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                break;
            // Only the animated kind holds pooled memory; an ordinary drawable leaves recycle
            // empty.
            default:
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) this.drawable;
                gifDrawable.stop();
                gifDrawable.recycled = true;
                FrameLoader loader = gifDrawable.state.frameLoader;
                loader.callbacks.clear();
                Bitmap bitmap = loader.firstFrame;
                // The first frame goes back to the loader's bitmap pool, and the field is cleared
                // so the same bitmap is not put back twice.
                if (bitmap != null) {
                    loader.bitmapPool.put(bitmap);
                    loader.firstFrame = null;
                }

                loader.running = false;
                FrameTarget target = loader.current;
                p_2 requestManager = loader.requestManager;
                // Each of the three frame targets that is set is passed to requestManager.i and
                // then nulled; unset ones are skipped.
                if (target != null) {
                    requestManager.i(target);
                    loader.current = null;
                }

                target = loader.next;
                if (target != null) {
                    requestManager.i(target);
                    loader.next = null;
                }

                target = loader.pending;
                if (target != null) {
                    requestManager.i(target);
                    loader.pending = null;
                }

                GifFrameDecoder gifDecoder = (GifFrameDecoder) loader.decoder;
                gifDecoder.header = null;
                byte[] bytes = gifDecoder.pixels;
                x4_2 provider = gifDecoder.bitmapProvider;
                DecodeOptions arrayPool;
                // The decoder's byte pixels, int scratch and byte block arrays are released only
                // when both the array and the DecodeOptions from the provider are present, while
                // previousImage goes to the provider's BitmapPool.
                if (bytes != null) {
                    arrayPool = (DecodeOptions) provider.e;
                    if (arrayPool != null) {
                        arrayPool.release(bytes);
                    }
                }

                int[] scratch = gifDecoder.scratch;
                if (scratch != null) {
                    arrayPool = (DecodeOptions) provider.e;
                    if (arrayPool != null) {
                        arrayPool.release(scratch);
                    }
                }

                bitmap = gifDecoder.previousImage;
                if (bitmap != null) {
                    ((BitmapPool) provider.d).put(bitmap);
                }

                // These references are dropped only after their contents have been handed back.
                gifDecoder.previousImage = null;
                gifDecoder.rawData = null;
                gifDecoder.firstFrameTransparent = null;
                bytes = gifDecoder.block;
                if (bytes != null) {
                    DecodeOptions blockPool = (DecodeOptions) provider.e;
                    if (blockPool != null) {
                        blockPool.release(bytes);
                    }
                }

                loader.cleared = true;
        }
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                int width = drawable.getIntrinsicWidth();
                // Assumes 4 bytes per pixel, so a 100 by 50 drawable reports 20000. A drawable
                // without an intrinsic size reports -1 for that dimension, so width 10 with height
                // -1 gives -40, which the max raises to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
            default:
                FrameLoader loader = ((AnimatedGifDrawable) drawable).state.frameLoader;
                GifFrameDecoder gifDecoder = (GifFrameDecoder) loader.decoder;
                // Sums the decoder's pixel bytes, its raw data up to the buffer limit, its scratch
                // ints at 4 bytes each and the loader's first frame size.
                return gifDecoder.pixels.length + gifDecoder.rawData.limit() + gifDecoder.scratch.length * 4 + loader.firstFrameSize;
        }
    }

    @Override
    public final void initialize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            // Kind 1 prepares the GIF first frame directly; every other kind checks the drawable's
            // class, so a BitmapDrawable or an AnimatedGifDrawable is prepared and anything else
            // is left alone.
            case 1:
                ((AnimatedGifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    if (!(drawable instanceof AnimatedGifDrawable)) {
                        return;
                    }

                    bitmap = ((AnimatedGifDrawable) drawable).state.frameLoader.firstFrame;
                }

                // prepareToDraw builds the bitmap's drawing caches ahead of the first draw.
                bitmap.prepareToDraw();
        }
    }
}
