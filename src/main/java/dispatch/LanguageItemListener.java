package dispatch;

/**
 * The receiver of clicks on AiLanguagesAdapter's rows (AiLanguagesScreen): the row click
 * (app.dialog.ClickListener kind 4) reaches it as the adapter's listener.
 */
public interface LanguageItemListener {
}
