package app.locale;

/**
 * The screen a LocaleAdapter reports to (LocaleFragment); a row tap reaches it through
 * app.dialog.ClickListener kind 8, which asks nothing more of it.
 */
public interface LocaleListener {
}
