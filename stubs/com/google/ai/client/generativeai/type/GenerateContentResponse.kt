package com.google.ai.client.generativeai.type

/**
 * Stand-in for the generative AI client's GenerateContentResponse (Google's generativeai Android
 * client is not served): the model's answer; [text] is the answer's text.
 */
class GenerateContentResponse internal constructor(private val answer: String) {
    val text: String?
        get() = answer
}
