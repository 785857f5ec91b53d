/*
 * Closes the InstructionSheet it was built with when clicked. Every action code, 0 or any other,
 * calls dismiss(), so the code does not change the outcome.
 */
package app.dispatch;

import androidx.appcompat.app.AppCompatDialog;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;

import app.sheet.InstructionSheet;

/**
 * Dismisses the bottom sheet dialog it was created with.
 */
public final class DismissDialogListener implements android.view.View.OnClickListener {
    public final InstructionSheet dialog;
    public final int actionType;
    
    public DismissDialogListener(InstructionSheet dialog, int type) {
        this.actionType = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The sheet is held as an AppCompatDialog, so InstructionSheet must extend that class.
        AppCompatDialog dialog = this.dialog;
        switch (this.actionType) {
            case 0:
                int i = AiTranslationScreen.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
