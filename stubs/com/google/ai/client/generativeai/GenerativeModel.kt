package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.mlkit.nl.translate.TranslateLanguage
import java.util.Locale
import standin.Glossary
import standin.LanguageDetector

/**
 * Stand-in for the generative AI client's GenerativeModel (Google's generativeai Android client is
 * not served and its server cannot be reached). No model runs here: the answer is computed from the
 * prompt. A prompt of the form "<question> answer should be in <Language> language." is answered
 * with the question's words in that language (word for word through standin/glossary.tsv, the
 * question's own language identified with standin.LanguageDetector); any other prompt is answered
 * with its own words.
 */
class GenerativeModel(modelName: String, apiKey: String) {

    /**
     * modelName and apiKey are never read here, while the client library sends the prompt with
     * them to the model's service.
     */
    suspend fun generateContent(prompt: String): GenerateContentResponse {
        require(prompt.isNotBlank()) { "The prompt must not be empty" }
        val match = ANSWER_LANGUAGE.find(prompt)
        val question = (match?.groupValues?.get(1) ?: prompt).trim()
        val target = match?.let { languageCode(it.groupValues[2]) } ?: TranslateLanguage.ENGLISH
        var source = LanguageDetector.best(question, 0.5f)
        if (source == LanguageDetector.UNDETERMINED) {
            source = TranslateLanguage.ENGLISH
        }
        return GenerateContentResponse(Glossary.translate(question, source, target))
    }

    private companion object {
        val ANSWER_LANGUAGE = Regex("(?s)^(.*?)\\s*answer should be in (.+?) language\\.?\\s*$", RegexOption.IGNORE_CASE)

        /** "Spanish", "spanish" or "es" gives "es"; an unknown name gives English. */
        fun languageCode(name: String): String {
            val wanted = name.trim().lowercase(Locale.ROOT)
            TranslateLanguage.fromLanguageTag(wanted)?.let { if (it == wanted) return it }
            for (code in TranslateLanguage.getAllLanguages()) {
                if (Locale(code).getDisplayLanguage(Locale.ENGLISH).lowercase(Locale.ROOT) == wanted) {
                    return code
                }
            }
            return TranslateLanguage.ENGLISH
        }
    }
}
