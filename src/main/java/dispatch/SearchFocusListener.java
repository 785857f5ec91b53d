/*
 * Shows or hides a search field's clear button whenever the field gains or loses focus. The
 * focused view's current text is read, and the button is shown only when focus was gained and that
 * text is non-empty. Every other case hides it.
 */
package dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.util.AppUtils;

/**
 * Focus of the search field of a language list (kind 0 the AI languages screen, kind 1 the
 * languages screen): the field's clear button shows only while it has focus and a query.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final Object screen;
    public final ImageView closeButton;
    public final int kind;

    public SearchFocusListener(Object screen, ImageView closeButton, int kind) {
        this.screen = screen;
        this.closeButton = closeButton;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ImageView closeButton = this.closeButton;
        // A listener built without a button ignores every focus change.
        if (closeButton == null) {
            return;
        }
        // The view is the search field's text view.
        CharSequence query = view instanceof TextView ? ((TextView) view).getText() : null;
        // Example: gaining focus with "ab" shows the button, while gaining focus with "" or losing
        // focus with "ab" hides it, so the button never stays up after the field loses focus.
        if (hasFocus && query != null && query.length() > 0) {
            AppUtils.setVisible(closeButton);
        } else {
            AppUtils.setGone(closeButton);
        }
    }
}
