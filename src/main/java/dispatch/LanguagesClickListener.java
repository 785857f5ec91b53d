/*
 * Pops back one destination through the fragment's NavController on each click.
 */
package dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

/**
 * Toolbar back arrow of a language list. Kind 0 (the AI languages screen) goes back.
 */
public final class LanguagesClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public LanguagesClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The controller is looked up from the fragment at click time, so the fragment must still
        // be in a navigation host then; otherwise findNavController throws IllegalStateException.
        FragmentKt.findNavController(this.fragment).navigateUp();
    }
}
