/*
 * Passes the context and theme resource straight to BottomSheetDialog and adds no behaviour of its
 * own.
 */
package app.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet dialog in the given theme (the AI chat's rewarded-ad offer). */
public final class InstructionSheet extends BottomSheetDialog {
    public InstructionSheet(Context context, int theme) {
        super(context, theme);
    }
}
