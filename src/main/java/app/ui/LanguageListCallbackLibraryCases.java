// The library case that R8 merged into LanguageListCallback (mode 2: a library's URL-encoding
// byte lambda), moved here verbatim with the constructor only it uses. Out of the build
// (app/pom.xml excludes *LibraryCases.java); LanguageListCallback keeps the app's modes 0 and 1.
// The lines are unchanged, the constructor's name included.
package app.ui;

import app.encoding.UrlEncodingTables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Encodes bytes one at a time into a StringBuilder, following a space rule and two byte tables;
 * the shown constructor always sets mode 2.
 */
public final class LanguageListCallbackLibraryCases extends Lambda implements Function1 {
    public final int mode;
    /**
     * Holds the StringBuilder that every encoded byte is appended to.
     */
    public final Object target;
    public final boolean spaceAsPlus;
    public final boolean keepUnreserved;

    /**
     * Mode 2 only. Appends encoded bytes to builder.
     */
    public LanguageListCallback(boolean spaceAsPlus, StringBuilder builder, boolean keepUnreserved) {
        super(1);
        // No switch case matches 2, so calls go to the default branch.
        this.mode = 2;
        this.spaceAsPlus = spaceAsPlus;
        this.target = builder;
        this.keepUnreserved = keepUnreserved;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The switch has only a default arm, so every mode runs the byte-encoding branch.
        switch (this.mode) {
            default: {
                // URL-encodes one byte into the target builder
                byte value = ((Number) obj).byteValue();
                // target must be a StringBuilder; anything else makes this cast throw
                // ClassCastException.
                StringBuilder builder = (StringBuilder) this.target;
                // Byte 32 (space) becomes "+" or "%20". Unreserved bytes are appended literally.
                // Reserved bytes stay literal unless keepUnreserved is true. Every other byte goes
                // through encode().
                if (value == 32) {
                    if (this.spaceAsPlus) {
                        builder.append('+');
                    } else {
                        builder.append("%20");
                    }
                } else if (!UrlEncodingTables.UNRESERVED.contains(value) && (this.keepUnreserved || !UrlEncodingTables.RESERVED.contains(value))) {
                    builder.append(UrlEncodingTables.encode(value));
                } else {
                    // The (char) cast widens with sign extension, so byte -61 would become char
                    // 0xFFC3, not 0xC3.
                    builder.append((char) value);
                }
                return unit;
            }
        }
    }
}
