package ui.adapter;

/** The screen a quotes ResultBinder serves (QuotesFragment). */
public interface QuotesHost {
}
