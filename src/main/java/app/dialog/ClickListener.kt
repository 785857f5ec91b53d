/*
 * Handles clicks from several screens, list rows and dialogs through one View.OnClickListener,
 * where kind picks the branch onClick runs. Each branch casts target and argument to the pair of
 * types it expects, so the kind given at construction must match the objects passed or the cast
 * throws ClassCastException. Row branches read the holder's adapter position, ignore taps at -1,
 * and reach the owning screen through the adapter's listener field. Several branches navigate only
 * while the current destination is still the list screen.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.locale.LocaleAdapter
import app.locale.LocaleViewHolder
import app.phrase.PhraseCategory
import app.translate.viewmodel.CategoryLoadBlock
import app.translate.viewmodel.TranslatorViewModel
import app.ui.ScreenAction
import app.ui.ScreenCallback
import app.ui.binding.CameraScreenBinding
import app.util.showToast
import app.util.runIfAttached
import com.pelrebex.offline.translator.all.languagetranslator.R
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiLanguagesScreen
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HistoryScreen
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.LanguagesScreen
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhraseCategoryFragment
import com.pelrebex.offline.transaltor.all.languagetranslator.locale.LocaleFragment
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language
import dispatch.AiLanguageViewHolder
import dispatch.AiLanguagesAdapter
import ui.adapter.PhraseAdapter
import ui.adapter.PhraseCategoryViewHolder
import kotlinx.coroutines.Dispatchers
import ui.adapter.HistoryAdapter
import ui.adapter.HistoryViewHolder
import kotlinx.coroutines.launch
import ui.adapter.LanguageAdapter
import ui.adapter.LanguageViewHolder
import java.util.Locale

// Shared click handler; kind selects which screen action runs.
class ClickListener(
    private val target: Any,
    private val kind: Int,
    private val argument: Any
) : View.OnClickListener {

    /**
     * Builds the delete-confirmation variant: the dialog becomes target, kind is 9 and the action
     * becomes argument. onClick has no branch for 9, so it falls to else, which runs the action
     * and then dismisses the dialog.
     */
    constructor(
        deleteAction: () -> Unit,
        alertDialog: AlertDialog
    ) : this(
        alertDialog,
        9,
        deleteAction
    )

    /**
     * Exactly one branch runs per click and each one returns right after. The casts at the top of
     * each branch are where a mismatched target, kind or argument fails.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as AlertDialog
                val activity = argument as MainActivity
                dialog.dismiss()
                activity.finish()
                return
            }

            1 -> {
                val holder = target as HistoryViewHolder
                val adapter = argument as HistoryAdapter
                // A holder reports -1 once it is no longer bound to a position, for example while
                // it is being removed, so the tap is ignored rather than indexing the list with
                // -1.
                if (-1 != holder.getAdapterPosition()) {
                    val position = holder.getAdapterPosition()
                    val screen = adapter.listener as HistoryScreen
                    val destination = screen.findNavController().currentDestination
                    // Navigating only while the history screen is current keeps a fast second tap
                    // from firing the action again after navigation has left that screen. From any
                    // other destination the action is not defined and navigate would throw.
                    if (destination != null && destination.id == R.id.historyScreen) {
                        // The entry is read from the screen's own adapter at the holder's position
                        // and handed over through the shared view model; the navigation arguments
                        // are null.
                        val history = screen.adapter.items[position]
                        screen.conversationViewModel.history = history as History
                        screen.findNavController().navigate(
                            R.id.action_historyScreen_to_translationsScreen,
                            null
                        )
                    }
                }
                return
            }

            2 -> {
                val holder = target as LanguageViewHolder
                val adapter = argument as LanguageAdapter
                if (-1 != holder.getAdapterPosition()) {
                    val position = holder.getAdapterPosition()
                    val screen = adapter.listener as LanguagesScreen
                    // A detached screen has no context, so the tap is dropped.
                    if (screen.context != null) {
                        val item = screen.languageAdapter.filteredList[position]
                        // Only Language entries change settings; any other item in the filtered
                        // list is shown as a toast of its toString.
                        if (item is Language) {
                            val viewModel = screen.conversationViewModel
                            val action = ScreenAction(screen, 2)
                            val code = item.languageCode
                            val name = item.languageName
                            val speechCode = item.speechLangCode
                            if (code != null && name != null) {
                                // Picking a language already set on either side calls
                                // restoreLanguageSettings instead of assigning it. Otherwise the
                                // label decides the side: if it equals "Translated From" the pick
                                // becomes the source, and if not it becomes the target and
                                // translationInProgress is set. For example, with from en and to
                                // fr, tapping fr takes the first path, and tapping de while the
                                // label reads "Translated From" makes de the source.
                                if (code == viewModel.languageCodeFrom || code == viewModel.languageCodeTo) {
                                    viewModel.restoreLanguageSettings()
                                } else if (viewModel.translatedFromLabel == "Translated From") {
                                    viewModel.languageNameFrom = name
                                    viewModel.languageCodeFrom = code
                                    viewModel.setSpeechTextCodeFrom(speechCode!!)
                                } else {
                                    viewModel.languageNameTo = name
                                    viewModel.languageCodeTo = code
                                    viewModel.setSpeechTextCodeTo(speechCode!!)
                                    viewModel.translationInProgress = true
                                }
                            }
                            // The screen action runs after any of these paths, and also when code
                            // or name is null and nothing was set.
                            action.invoke()
                        } else {
                            val context = screen.context
                            if (context != null) {
                                showToast(context, item.toString())
                            }
                        }
                    }
                }
                return
            }

            3 -> {
                val holder = target as PhraseCategoryViewHolder
                val adapter = argument as PhraseAdapter
                if (-1 != holder.getAdapterPosition()) {
                    val position = holder.getAdapterPosition()
                    val fragment = adapter.listener as PhraseCategoryFragment
                    val destination = fragment.findNavController().currentDestination
                    if (destination != null && destination.id == R.id.phraseCategoryFragment) {
                        val category =
                            fragment.adapterLazy.items[position] as PhraseCategory
                        val viewModel = fragment.conversationViewModel
                        // The category load runs on the IO dispatcher in viewModelScope, so it is
                        // bound to the view model rather than the fragment. The navigation below
                        // does not wait for it to finish.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            CategoryLoadBlock(viewModel, category.categoryId).invoke()
                        }
                        // The title reaches the next screen under the key "category_title"; the
                        // category id is used only by the view-model load above.
                        val bundle = Bundle().apply {
                            putString("category_title", category.title)
                        }
                        fragment.findNavController().navigate(
                            R.id.action_phraseCategoryFragment_to_phrasesFragment,
                            bundle
                        )
                    }
                }
                return
            }

            4 -> {
                val holder = target as AiLanguageViewHolder
                val adapter = argument as AiLanguagesAdapter
                if (holder.getAdapterPosition() != -1) {
                    val position = holder.getAdapterPosition()
                    val screen = adapter.listener as AiLanguagesScreen
                    val list = screen.adapter.items
                    val viewModel = screen.conversationViewModel
                    // The code and name are saved under "ai_language_code" and "ai_language_name"
                    // in the repository's preferences, and then the screen pops back.
                    val languageCode = (list[position] as Language).languageCode!!
                    viewModel.repository.preferences.putString("ai_language_code", languageCode)
                    val selectedViewModel = screen.conversationViewModel
                    val languageName = (list[position] as Language).languageName!!
                    selectedViewModel.repository.preferences.putString("ai_language_name", languageName)
                    screen.findNavController().popBackStack()
                }
                return
            }

            5 -> {
                val fragment = target as CameraScreen
                val binding = argument as CameraScreenBinding
                // After restoreLanguageSettings, both labels are refreshed from the view model's
                // names, so the binding shows whatever that call left in place.
                fragment.conversationViewModel.restoreLanguageSettings()
                binding.sourceLanguageText.setText(fragment.conversationViewModel.languageNameFrom)
                binding.targetLanguageText.setText(fragment.conversationViewModel.languageNameTo)
                return
            }

            6 -> {
                // This branch expects the framework android.app.AlertDialog, unlike kinds 0 and 9,
                // which expect the androidx AlertDialog. Passing the other type throws at this
                // cast.
                val dialog = target as android.app.AlertDialog
                val fragment = argument as CameraScreen
                dialog.dismiss()
                runIfAttached(fragment, ScreenCallback(fragment, 1))
                return
            }

            7 -> {
                val fragment = target as CameraScreen
                val translatedText = argument as String
                // With no activity, as when the fragment is detached, nothing is copied. Otherwise
                // the text is copied along with the localized translation_copied message.
                val activity = fragment.getActivity()
                if (activity != null) {
                    val viewModel = fragment.conversationViewModel
                    val copiedMessage = fragment.getString(R.string.translation_copied)
                    TranslatorViewModel.copyToClipboard(activity, translatedText, copiedMessage)
                }
                return
            }

            8 -> {
                val holder = target as LocaleViewHolder
                val adapter = argument as LocaleAdapter
                if (-1 != holder.getAdapterPosition()) {
                    val position = holder.getAdapterPosition()
                    val fragment = adapter.localeListener as LocaleFragment
                    val localeAdapter = fragment.localeAdapter
                    val items = fragment.localeAdapter.items
                    // The tapped row's languageCode becomes the adapter's locale. Then both the
                    // tapped row and the row at selectedPosition are redrawn, so both rows are
                    // rebound with the new locale.
                    localeAdapter.locale = Locale(
                        items[position].languageCode
                    )
                    adapter.notifyItemChanged(holder.getAdapterPosition())
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                return
            }

            else -> {
                // Reached for kind 9 and for any kind not matched above; the action runs first and
                // the dialog is dismissed afterwards.
                val deleteAction = argument as () -> Unit
                val alertDialog = target as AlertDialog
                deleteAction.invoke()
                alertDialog.dismiss()
                return
            }
        }
    }
}
