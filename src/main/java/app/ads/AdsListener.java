package app.ads;

/**
 * Marks the activity that hosts the ads (MainActivity). The code asks nothing of it beyond being
 * one.
 */
public interface AdsListener {
}
