/*
 * A static wrapper over StringsKt.trim, so for example "  hi \n" becomes "hi"; the private
 * constructor blocks instantiation.
 */
package app.text;

import kotlin.text.StringsKt;

/** Trims text the way Kotlin's CharSequence.trim() does (whitespace at both ends). */
public final class TextTrimmer {
    private TextTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
