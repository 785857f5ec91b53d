/*
 * Runs from a coroutine with access to MainActivity's home view model. It asks the DAO whether
 * language rows exist and writes the supported-language list only when they do not, so repeated
 * calls leave a filled table as it is.
 */
package app.dialog

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity

class LanguageTableCheck(
    private val activity: MainActivity
) {

    // Seeds the languages table when it is still empty.
    suspend fun check() {
        val hasLanguages = activity.homeViewModel.repository.languageDAO.hasLanguages()
        if (!hasLanguages) {
            val languages = activity.homeViewModel.repository.supportedLanguages.getLanguages()
            activity.homeViewModel.repository.languageDAO.setListOfLanguages(languages)
        }
    }
}
