/*
 * Creates a new ConversationAdapter bound to the screen each time it is invoked, so keeping a
 * single adapter is left to the lazy holder that calls it.
 */
package ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.adapter.ConversationAdapter;

/** Builds the conversation screen's adapter on first use (its lazy adapterLazy); kind 0. */
public final class ConversationAdapterFactory extends Lambda implements Function0 {
    public final ConversationScreen screen;
    public final int kind;

    public ConversationAdapterFactory(ConversationScreen screen, int kind) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ConversationAdapter(this.screen);
    }
}
