package adapter;

/**
 * The receiver of clicks on LanguageAdapter's rows (LanguagesScreen): the row click
 * (app.dialog.ClickListener kind 2) reaches it as the adapter's listener.
 */
public interface LanguageItemListener {
}
