/*
 * Restores kept preference files into the app's data directory, starts MainActivity, and lets the
 * looper run. It then reports the current destination and renders the decor view into a PNG. After
 * the activity finishes, pending preference writes are flushed. The data directory's shared_prefs
 * then replace the kept copy, so the next run continues from this one's stored progress.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.activities;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start the app"): does the host's part and no more. Robolectric boots
 * the Application and launches MainActivity; the main looper then runs through the splash (20 s of
 * its time); the screen shown is printed and drawn to target/start-app/screen.png. The app's data
 * preferences (where the routing reads the user's progress) are kept in target/start-app/data
 * between starts, as a device keeps them; -Dstart.fresh=true starts from a clean install. Not a test: it runs only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    /**
     * A relative path, so it resolves against the working directory the run starts in.
     */
    private static final File OUT = new File("target/start-app");
    /**
     * Only these subdirectories of the data directory are carried between runs; databases and
     * other files start empty each time.
     */
    private static final String[] KEPT = {"shared_prefs"};

    @After
    public void tearDown() {
        StartedApp.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File kept = new File(OUT, "data");
        if (Boolean.getBoolean("start.fresh")) {
            delete(kept);
        }
        // Copying before start() puts the stored preferences in place before the Application and
        // activity read them; after start.fresh the kept folder is gone, so nothing is copied.
        copy(kept, app.getDataDir());

        MainActivity activity = StartedApp.start().activity;
        StartedApp.run(20_000);

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("Screen shown: " + StartedApp.destinationName(activity)
                + (shown == null ? "" : " (" + shown.getClass().getSimpleName() + ")"));

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the screen qualifiers on the
        // class decide.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File(OUT, "screen.png");
        OUT.mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());

        activity.finish();
        StartedApp.run(100);
        // QueuedWork is reached by reflection; waitToFinish blocks until queued preference writes
        // are on disk, so the copy below sees the final values.
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
        // The kept folder is emptied first so files the app removed during this run do not come
        // back next start.
        delete(kept);
        copy(app.getDataDir(), kept);
    }

    private static void copy(File from, File to) throws IOException {
        for (String dir : KEPT) {
            File[] files = new File(from, dir).listFiles();
            // listFiles returns null when the directory is missing, as on a first run with nothing
            // kept, and that directory is then skipped.
            if (files == null) {
                continue;
            }
            new File(to, dir).mkdirs();
            for (File f : files) {
                Files.copy(f.toPath(), new File(new File(to, dir), f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; a missing
     * directory only makes the final delete return false.
     */
    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        dir.delete();
    }
}
