/*
 * Declares the three position-keyed requests a row of OfflineLanguageAdapter makes to its screen,
 * each position indexing the adapter's items.
 */
package adapter;

/**
 * What a row of OfflineLanguageAdapter asks of its screen (OfflineLanguageScreen), by position in
 * the adapter's items: download the language's model (after the "never show again" prompt, unless
 * it was turned off), or delete it (after a confirmation).
 */
public interface OfflineLanguageActions {
    void downloadLanguage(int position);

    void showDeleteDialog(int position);

    void showDownloadConsent(int position);
}
