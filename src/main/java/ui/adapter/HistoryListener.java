package ui.adapter;

/**
 * The screen a HistoryAdapter belongs to (HistoryScreen); a tapped row is opened from it
 * (app.dialog.ClickListener kind 1).
 */
public interface HistoryListener {
}
