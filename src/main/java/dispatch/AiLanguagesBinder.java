/*
 * A stateless singleton function that turns a LayoutInflater into an AiLanguagesScreenBinding, so
 * code expecting a Kotlin Function1 can be handed the inflation step.
 */
package dispatch;

import android.view.LayoutInflater;

import binding.AiLanguagesScreenBinding;
import kotlin.jvm.functions.Function1;

/** AiLanguagesScreen's binding inflater: fragment_ai_languages as an AiLanguagesScreenBinding. */
public final class AiLanguagesBinder implements Function1<LayoutInflater, AiLanguagesScreenBinding> {
    public static final AiLanguagesBinder INSTANCE = new AiLanguagesBinder();

    @Override
    public AiLanguagesScreenBinding invoke(LayoutInflater inflater) {
        return AiLanguagesScreenBinding.inflate(inflater);
    }
}
