package app.ui;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.Unit;
import app.coroutines.Dispatchers;
import app.encoding.UrlEncodingTables;
import app.flags.CoroutineLauncher;
import app.functions.FragmentBindingInflater;
import app.intrinsics.KotlinIntrinsics;
import app.lambda.AbstractLambda;
import app.reflect.MainDispatcher;
import app.scheduler.CoroutineContextElement;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;

import java.util.List;

/**
 * One class serves three callbacks chosen by mode. Mode 0 handles the language list for
 * ConversationScreen, and mode 1 for TranslationsScreen. Mode 2 URL-encodes one byte into a
 * StringBuilder.
 */
public final class LanguageListCallback extends AbstractLambda implements FragmentBindingInflater {
    public final int mode;
    public final Object target;
    public final boolean spaceAsPlus;
    public final boolean keepUnreserved;

    /**
     * In modes 0 and 1, spaceAsPlus and keepUnreserved carry the two downloaded flags, not
     * encoding options. target must be a ConversationScreen for mode 0 and a TranslationsScreen
     * otherwise, or the cast throws.
     */
    public LanguageListCallback(BaseBindingFragment baseBindingFragment, boolean spaceAsPlus, boolean keepUnreserved, int mode) {
        super(1);
        this.mode = mode;
        this.target = baseBindingFragment;
        this.spaceAsPlus = spaceAsPlus;
        this.keepUnreserved = keepUnreserved;
    }

    /**
     * Mode 2 only. Appends encoded bytes to builder.
     */
    public LanguageListCallback(boolean spaceAsPlus, StringBuilder builder, boolean keepUnreserved) {
        super(1);
        this.mode = 2;
        this.spaceAsPlus = spaceAsPlus;
        this.target = builder;
        this.keepUnreserved = keepUnreserved;
    }

    public final void invoke(List list) {
        int mode = this.mode;
        boolean keepUnreserved = this.keepUnreserved;
        boolean spaceAsPlus = this.spaceAsPlus;
        Object target = this.target;
        switch (mode) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(list, "it");
                ConversationScreen conversationScreen = (ConversationScreen) target;
                String languageCodeFrom = conversationScreen.getConversationViewModel().getLanguageCodeFrom();
                KotlinIntrinsics.checkNotNull(languageCodeFrom);
                // The two membership results are passed on as the dialog's hide flags. The stored
                // booleans become its downloaded flags.
                boolean contains = list.contains(languageCodeFrom);
                String languageCodeTo = conversationScreen.getConversationViewModel().getLanguageCodeTo();
                KotlinIntrinsics.checkNotNull(languageCodeTo);
                boolean contains2 = list.contains(languageCodeTo);
                LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.a(conversationScreen);
                CoroutineContextElement defaultDispatcher = Dispatchers.INSTANCE;
                // Launched on the main dispatcher in the fragment's lifecycle scope, because the
                // dialog builds and touches views.
                CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new ConversationDownloadDialogCoroutine(conversationScreen, spaceAsPlus, keepUnreserved, contains, contains2, null), 2);
                return;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(list, "it");
                TranslationsScreen translationsScreen = (TranslationsScreen) target;
                String languageCodeFrom = translationsScreen.getConversationViewModel().getLanguageCodeFrom();
                KotlinIntrinsics.checkNotNull(languageCodeFrom);
                boolean contains = list.contains(languageCodeFrom);
                String languageCodeTo = translationsScreen.getConversationViewModel().getLanguageCodeTo();
                KotlinIntrinsics.checkNotNull(languageCodeTo);
                boolean contains2 = list.contains(languageCodeTo);
                LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.a(translationsScreen);
                CoroutineContextElement defaultDispatcher = Dispatchers.INSTANCE;
                CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new TranslationDialogJob(translationsScreen, spaceAsPlus, keepUnreserved, contains, contains2, null), 2);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Modes 0 and 1 both go through invoke(List), which switches on mode again. Mode 1 lands
        // in its default branch.
        switch (this.mode) {
            case 0:
                invoke((List) obj);
                return unit;
            case 1:
                invoke((List) obj);
                return unit;
            default: {
                // URL-encodes one byte into the target builder
                byte value = ((Number) obj).byteValue();
                StringBuilder builder = (StringBuilder) this.target;
                // Byte 32 (space) becomes "+" or "%20". Unreserved bytes are appended literally.
                // Reserved bytes stay literal unless keepUnreserved is true. Every other byte goes
                // through encode().
                if (value == 32) {
                    if (this.spaceAsPlus) {
                        builder.append('+');
                    } else {
                        builder.append("%20");
                    }
                } else if (!UrlEncodingTables.UNRESERVED.contains(value) && (this.keepUnreserved || !UrlEncodingTables.RESERVED.contains(value))) {
                    builder.append(UrlEncodingTables.encode(value));
                } else {
                    builder.append((char) value);
                }
                return unit;
            }
        }
    }
}
