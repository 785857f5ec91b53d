package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import standin.MainThread;

/**
 * Stand-in for the image cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper is
 * not served; the served fork's loader needs EGL, which Robolectric's native graphics lack). A
 * FrameLayout that shows a picture (from a content or file uri) and a crop rectangle over it, and
 * returns the rectangle's part of the picture. The rectangle is the whole picture; rotateImage
 * turns the picture by multiples of 90 degrees.
 * setImageUriAsync decodes on the main looper after the call has returned, as the real one
 * delivers its result there.
 */
public class CropImageView extends FrameLayout {
    private static final int MAX_SIDE = 2048;

    private final ImageView imageView;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shade = new Paint();
    private Bitmap original;
    private Bitmap shown;
    private Uri imageUri;
    private int degreesRotated;
    private Rect cropRect;
    private int loadGeneration;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3f);
        border.setColor(0xAAFFFFFF);
        shade.setColor(0x77000000);
        setWillNotDraw(false);
    }

    /** Loads the picture behind uri (a null uri is ignored). */
    public void setImageUriAsync(Uri uri) {
        if (uri == null) {
            return;
        }
        int generation = ++loadGeneration;
        // There is no OnSetImageUriCompleteListener, unlike the library's view, so a caller is
        // never told when the picture is shown or that it could not be loaded.
        MainThread.post(() -> {
            if (generation != loadGeneration) {
                return;
            }
            try {
                setBitmapInternal(decode(uri), uri);
            } catch (IOException | RuntimeException e) {
                // A picture that cannot be read leaves the view as it is.
            }
        });
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /** The crop rectangle's part of the (rotated) picture, or null without a picture. */
    public Bitmap getCroppedImage() {
        if (shown == null || cropRect == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(shown, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** Back to the picture as loaded: no rotation, the rectangle over all of it. */
    public void resetCropRect() {
        degreesRotated = 0;
        show();
    }

    public void rotateImage(int degrees) {
        if (original == null || degrees % 90 != 0) {
            return;
        }
        degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
        show();
    }

    public void clearImage() {
        loadGeneration++;
        original = null;
        shown = null;
        imageUri = null;
        cropRect = null;
        degreesRotated = 0;
        imageView.setImageBitmap(null);
        invalidate();
    }

    private void setBitmapInternal(Bitmap bitmap, Uri uri) {
        original = bitmap;
        imageUri = uri;
        degreesRotated = 0;
        if (bitmap == null) {
            clearImage();
            return;
        }
        show();
    }

    private void show() {
        if (original == null) {
            return;
        }
        if (degreesRotated == 0) {
            shown = original;
        } else {
            Matrix m = new Matrix();
            m.postRotate(degreesRotated);
            shown = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), m, true);
        }
        // Nothing here handles touch, unlike the library's view, where the user drags and resizes
        // the crop window, so the rectangle stays over the whole picture.
        cropRect = new Rect(0, 0, shown.getWidth(), shown.getHeight());
        imageView.setImageBitmap(shown);
        invalidate();
    }

    /**
     * EXIF orientation is not read, unlike the library's loader, which turns a photo upright by
     * it, so a sideways photo stays sideways until rotateImage is called.
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Failed to load sampled bitmap: " + uri);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shown == null || cropRect == null || imageView.getDrawable() == null) {
            return;
        }
        RectF r = new RectF(cropRect);
        imageView.getImageMatrix().mapRect(r);
        r.offset(imageView.getLeft() + imageView.getPaddingLeft(), imageView.getTop() + imageView.getPaddingTop());
        canvas.drawRect(0, 0, getWidth(), r.top, shade);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, r.top, r.left, r.bottom, shade);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shade);
        canvas.drawRect(r, border);
    }
}
