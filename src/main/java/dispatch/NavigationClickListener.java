/*
 * Routes a toolbar back click by kind: kind 1 hands the exit to the languages screen's own method,
 * and every other kind navigates up through the fragment's NavController.
 */
package dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.LanguagesScreen;

/**
 * Toolbar back arrow. Kind 1: the languages screen leaves through its interstitial check
 * (showInterstitial); any other kind simply goes back.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public NavigationClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 1 requires fragment to be a LanguagesScreen; any other fragment type with kind
            // 1 fails the cast with ClassCastException.
            case 1:
                ((LanguagesScreen) this.fragment).showInterstitial();
                return;
            default:
                // findNavController throws IllegalStateException if the fragment is no longer
                // inside a navigation host when the click arrives.
                FragmentKt.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}
