package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import net.sourceforge.tess4j.Tesseract;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's TextRecognition (com.google.mlkit:text-recognition runs native code that
 * cannot run on the JVM). It hands on to Tesseract through net.sourceforge.tess4j, which finds the
 * system libtesseract (Debian's tesseract-ocr, installed by .ci/run) through JNA, with the language
 * data in /usr/share/tesseract-ocr/5/tessdata (or the folder named by the system property
 * "tessdata.path" or the environment variable TESSDATA_PREFIX). The Bitmap's pixels are handed over
 * as 24-bit RGB, turned upright first. The work is done before the Task is returned; listeners run
 * on the main looper as with the real Tasks.
 */
public final class TextRecognition {
    private static final String[] LIBRARY_DIRS = {
            "/usr/lib/x86_64-linux-gnu", "/usr/lib/aarch64-linux-gnu", "/usr/lib64", "/usr/lib", "/usr/local/lib"};
    private static final String[] TESSDATA_DIRS = {
            "/usr/share/tesseract-ocr/5/tessdata", "/usr/share/tesseract-ocr/4.00/tessdata", "/usr/share/tessdata"};

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer(options);
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        private final TextRecognizerOptionsInterface options;

        TesseractRecognizer(TextRecognizerOptionsInterface options) {
            this.options = options;
        }

        @Override
        public Task<Text> process(InputImage image) {
            try {
                return Tasks.forResult(new Text(recognize(image)));
            } catch (MlKitException e) {
                return Tasks.forException(e);
            } catch (Exception | LinkageError e) {
                return Tasks.forException(new MlKitException("Text recognition failed: " + e, MlKitException.UNAVAILABLE, e));
            }
        }

        private String recognize(InputImage image) throws Exception {
            Bitmap bitmap = image.getBitmapInternal();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int turns = image.getRotationDegrees() / 90; turns > 0; turns--) {
                pixels = rotateClockwise(pixels, w, h);
                int t = w;
                w = h;
                h = t;
            }
            ByteBuffer rgb = ByteBuffer.allocateDirect(w * h * 3);
            for (int argb : pixels) {
                int alpha = argb >>> 24;
                // Transparent pixels are laid on white, as a picture on a page.
                rgb.put((byte) over(argb >> 16, alpha));
                rgb.put((byte) over(argb >> 8, alpha));
                rgb.put((byte) over(argb, alpha));
            }
            rgb.flip();
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(tessdata());
            tesseract.setLanguage(options.getTesseractLanguage());
            tesseract.setVariable("user_defined_dpi", "300");
            // Tesseract gives plain text only, so Text gets no blocks, lines or bounding boxes as
            // it does in ML Kit.
            String recognized = tesseract.doOCR(w, h, rgb, 24, null, null);
            return recognized == null ? "" : recognized;
        }
    }

    private static int over(int channel, int alpha) {
        return ((channel & 0xff) * alpha + 255 * (255 - alpha)) / 255;
    }

    private static int[] rotateClockwise(int[] pixels, int w, int h) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[x * h + (h - 1 - y)] = pixels[y * w + x];
            }
        }
        return out;
    }

    private static String tessdata() throws MlKitException {
        synchronized (TextRecognition.class) {
            if (System.getProperty("jna.library.path") == null) {
                List<String> dirs = new ArrayList<>();
                for (String dir : LIBRARY_DIRS) {
                    if (new File(dir).isDirectory()) {
                        dirs.add(dir);
                    }
                }
                System.setProperty("jna.library.path", String.join(File.pathSeparator, dirs));
            }
        }
        List<String> candidates = new ArrayList<>();
        if (System.getProperty("tessdata.path") != null) {
            candidates.add(System.getProperty("tessdata.path"));
        }
        if (System.getenv("TESSDATA_PREFIX") != null) {
            candidates.add(System.getenv("TESSDATA_PREFIX"));
        }
        for (String dir : TESSDATA_DIRS) {
            candidates.add(dir);
        }
        for (String dir : candidates) {
            if (new File(dir, "eng.traineddata").isFile()) {
                return dir;
            }
        }
        throw new MlKitException("No Tesseract language data found (install tesseract-ocr-eng)", MlKitException.UNAVAILABLE);
    }
}
