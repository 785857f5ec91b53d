// AppCompat code that R8 inlined into ConversationDownloadDialogCoroutine.invokeSuspend, kept as
// the decompiler gave it (out of the build, see app/pom.xml). The coroutine now makes the public
// call this line implements: AlertDialog.Builder.setView(view).
package app.ui;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.OfflineDialogBinding;

/**
 * Holds one method that puts the inflated offline dialog's root view onto an AlertDialog.Builder
 * before the dialog is built.
 */
final class ConversationDownloadDialogCoroutineLibraryInlines {
    // invokeSuspend: builder.setView(inflate.rootView).
    void invokeSuspend(AlertDialog.Builder builder, OfflineDialogBinding inflate) {
            // Assigns the root directly to field i of builder.a; a null builder or binding throws
            // NullPointerException here.
            builder.a.i = inflate.root;
    }
}
