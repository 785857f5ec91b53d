/*
 * Mixes two row kinds in one list: a String element becomes a day header in a bare TextView, and
 * any other element is treated as a History row. The view type comes from the element's class, and
 * the holder's class decides how a row is bound.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HistoryItemBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;

/**
 * History's list: the day headers (Strings) and the saved translations (History rows) that
 * CallbackDispatcher kind 3 puts into items, in that order.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view types returned by getItemViewType; only these two exist.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_HISTORY = 1;

    public final HistoryListener listener;
    public final ArrayList items = new ArrayList();

    public HistoryAdapter(HistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof String ? TYPE_HEADER : TYPE_HISTORY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HistoryHeaderViewHolder((TextView) inflater.inflate(R.layout.history_date_item, parent, false));
        }
        return new HistoryViewHolder(HistoryItemBinding.inflate(inflater, parent), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Any element that is not a String or a History fails the cast here, so items must hold
        // only those two.
        if (holder instanceof HistoryHeaderViewHolder) {
            ((HistoryHeaderViewHolder) holder).title.setText((String) item);
        } else {
            ((HistoryViewHolder) holder).bind((History) item);
        }
    }
}
