/*
 * Forwards ViewPager2 page selections to the onboarding fragment: the index is stored first, then
 * the fragment is asked to display that page.
 */
package onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.pelrebex.offline.transaltor.all.languagetranslator.onboarding.OnBoardingFragment;

/**
 * Keeps OnBoardingFragment in step with the pager: the selected page becomes currentPage and its
 * title, description and next/done label are shown.
 */
public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingFragment fragment;

    public OnBoardingPageChangeListener(OnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Selections that arrive after the binding is released are dropped, so neither fragment
        // call runs without a view.
        if (fragment.binding == null) {
            return;
        }
        fragment.setCurrentPage(position);
        fragment.showPage(position);
    }
}
