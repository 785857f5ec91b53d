package app.locale;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * One class for many zero-argument factories; kind picks what invoke builds. Kinds 1-3 go through
 * newList, 11 and above through codecDescriptor.
 * Kinds 0-3 are the app's (0 the right-to-left language codes, 1-3 the billing lists); the
 * library factories R8 merged in (kinds 4-15) are kept in ValueFactoryLibraryCases, out of the build.
 */
public final class ValueFactory extends Lambda implements Function0 {
    public final int kind;

    public static final ValueFactory localeFactoryOne = new ValueFactory(1);
    public static final ValueFactory localeFactoryTwo = new ValueFactory(2);
    public static final ValueFactory mapFactory = new ValueFactory(3);
    public static final ValueFactory rtlLanguages = new ValueFactory(0);

    public ValueFactory(int i) {
        super(0);
        this.kind = i;

    }

    @Override
    public final Object invoke() {
        // Stays null unless the caller lookup in kind 9 succeeds; null skips the mismatch report.
        Class callerClass = null;
        int opcode = this.kind;
        switch (opcode) {
            case 0:
                {
                    // Both the old and new codes ("he"/"iw", "yi"/"ji") are listed, so a match
                    // works whichever form Locale.getLanguage returns.
                    String[] codes = {"ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi"};
                    // Initial capacity comes from the 12 entries added below; change both together
                    // if the list changes.
                    HashSet set = new HashSet<>(MapsKt.mapCapacity(12));
                    CollectionsKt.addAll(set, codes);
                    return set;
                }
            case 1:
                return newList();
            case 2:
                return newList();
            case 3:
                return newList();
            default:
                throw new IllegalStateException("kind " + opcode);
        }
    }

    public final List newList() {
        switch (kind) {
            case 1:
                return new ArrayList<>();
            case 2:
                return new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }

}
