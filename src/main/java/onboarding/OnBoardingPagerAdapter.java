/*
 * Supplies ViewPager2 with one inflated page per drawable in PAGES. The page count is the array's
 * length, and binding a position only sets that page's picture. Adding a page therefore means
 * adding a drawable to the array.
 */
package onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * The four onboarding pages (a picture each); the title and description under the pager follow
 * the selected page (OnBoardingPageChangeListener).
 */
public final class OnBoardingPagerAdapter extends RecyclerView.Adapter<OnBoardingPagerAdapter.PageHolder> {
    /**
     * Array order is page order: position 0 shows the first drawable and position 3 the last.
     */
    public static final int[] PAGES = {R.drawable.onboarding_page_1, R.drawable.onboarding_page_2,
            R.drawable.onboarding_page_3, R.drawable.onboarding_page_4};

    /**
     * Created once from the constructor's context and reused for every page that is inflated.
     */
    private final LayoutInflater inflater;

    public OnBoardingPagerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return PAGES.length;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the pager's RecyclerView adds the view itself.
        return new PageHolder(inflater.inflate(R.layout.onboarding_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // Positions run 0 to 3 and always fall inside PAGES, because the item count comes from its
        // length.
        holder.image.setImageResource(PAGES[position]);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        PageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.onboardingImage);
        }
    }
}
