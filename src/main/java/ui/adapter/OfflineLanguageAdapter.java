/*
 * Lays out section titles and languages in one RecyclerView, choosing the row kind by whether an
 * element is a Language. A title is bound from a string resource id, or from any other value's
 * text. A language row shows its names and code, and takes its icon and tap action from the model
 * status. Taps reach OfflineLanguageActions with the row's position at tap time.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.OfflineLanguageActions;
import app.ui.binding.OfflineLangItemBinding;
import app.ui.binding.OfflineLangTitleItemBinding;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;

/**
 * The offline languages list (OfflineLanguageScreen). items holds section titles (string resource
 * ids) and languages, as LoadModelsSuspend orders them; a language row shows its model's state:
 * downloaded (status 1, a delete icon) or downloadable (a download icon). The icon's tap goes to
 * the screen by the row's position.
 */
public final class OfflineLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_LANGUAGE = 1;

    public final OfflineLanguageActions listener;
    public final ArrayList items = new ArrayList();

    public OfflineLanguageAdapter(OfflineLanguageActions listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Language, Integer ids included, becomes a title row.
        return this.items.get(position) instanceof Language ? TYPE_LANGUAGE : TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LANGUAGE) {
            return new LanguageHolder(OfflineLangItemBinding.inflate(inflater, parent));
        }
        return new TitleHolder(OfflineLangTitleItemBinding.inflate(inflater, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        if (holder instanceof TitleHolder) {
            TextView title = (TextView) ((TitleHolder) holder).binding.offlineLangTitleText;
            if (item instanceof Integer) {
                // An Integer is taken as a string resource id and resolved by setText(int); other
                // values are shown as their text.
                title.setText((Integer) item);
            } else {
                title.setText(String.valueOf(item));
            }
            return;
        }
        LanguageHolder languageHolder = (LanguageHolder) holder;
        OfflineLangItemBinding binding = languageHolder.binding;
        Language language = (Language) item;
        binding.languageNameText.setText(language.getLanguageName());
        binding.languageDesNameText.setText(language.getLanguageFlag());
        binding.languageCodeText.setText(language.getLanguageCode());
        // The progress and stop views are hidden on every bind, so a recycled row does not keep
        // them from another language.
        binding.offlineLoadingProgress.setVisibility(View.GONE);
        binding.stopImageID.setVisibility(View.GONE);
        Integer status = language.getLanguageStatus();
        // A null status counts as not downloaded; only exactly 1 shows the delete icon.
        boolean downloaded = status != null && status == 1;
        binding.languageDownloadStateIcon.setImageResource(downloaded ? R.drawable.offline_delete_icon : R.drawable.ic_download_icon);
        // The content description follows the icon, so accessibility services read the action that
        // a tap will take.
        binding.languageDownloadStateIcon.setContentDescription(binding.getRoot().getContext().getString(downloaded ? R.string.offline_language_delete : R.string.offline_language_download));
        binding.clickAreaId.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind, because rows may have moved;
            // NO_POSITION means the row has no current position, and the tap is dropped.
            int current = languageHolder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            // downloaded was captured at bind, so the action matches the icon this row is showing.
            if (downloaded) {
                this.listener.showDeleteDialog(current);
            } else {
                this.listener.showDownloadConsent(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    static final class TitleHolder extends RecyclerView.ViewHolder {
        final OfflineLangTitleItemBinding binding;

        TitleHolder(OfflineLangTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class LanguageHolder extends RecyclerView.ViewHolder {
        final OfflineLangItemBinding binding;

        LanguageHolder(OfflineLangItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
