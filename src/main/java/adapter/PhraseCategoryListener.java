package adapter;

/**
 * The receiver of clicks on PhraseAdapter's rows (PhraseCategoryFragment): the row click
 * (app.dialog.ClickListener kind 3) reaches it as the adapter's listener.
 */
public interface PhraseCategoryListener {
}
