package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewBinding (androidx.databinding:viewbinding, an AAR shipped with the
 * Android Gradle plugin, is not served): a class that holds the views of one layout.
 */
public interface ViewBinding {
    View getRoot();
}
