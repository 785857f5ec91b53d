/*
 * Binding for a shimmer placeholder whose root is always a ConstraintLayout. bind checks four
 * ShimmerFrameLayout children and tags the result 1. A second constructor takes AppCompat text and
 * image views instead and tags the result 0.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdBinding implements ViewBinding {
    /**
     * Callers can read the tag to tell which constructor filled the fields; getRoot and getLayout
     * ignore it.
     */
    public final int viewType;

    public final ConstraintLayout rootView;

    public final View shimmerAdNotificationView;

    public final View shimmerBody;

    public final View shimmerMediaView;

    public final View shimmerPrimary;

    public ShimmerAdBinding(ConstraintLayout rootView,
                             View shimmerAdNotificationView,
                             View shimmerBody,
                             View shimmerMediaView,
                             ViewGroup shimmerPrimary,
                             int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.shimmerAdNotificationView = shimmerAdNotificationView;
        this.shimmerBody = shimmerBody;
        this.shimmerMediaView = shimmerMediaView;
        this.shimmerPrimary = shimmerPrimary;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds to a view that has already been inflated. The four children are looked up in a fixed
     * order, and the first missing one aborts the bind.
     */
    public static ShimmerAdBinding bind(View view) {

        // id is updated before each lookup, so when a lookup fails it names the child that was
        // missing.
        int id;

        id = R.id.shimmer_ad_notification_view;
        ShimmerFrameLayout shimmerAdNotificationView = ViewBindings.findChildViewById(view, id);
        if (shimmerAdNotificationView != null) {
            id = R.id.shimmer_body;
            ShimmerFrameLayout shimmerBody = ViewBindings.findChildViewById(view, id);
            if (shimmerBody != null) {
                id = R.id.shimmer_media_view;
                ShimmerFrameLayout shimmerMediaView = ViewBindings.findChildViewById(view, id);
                if (shimmerMediaView != null) {
                    id = R.id.shimmer_primary;
                    ShimmerFrameLayout shimmerPrimary = ViewBindings.findChildViewById(view, id);
                    if (shimmerPrimary != null) {

                        // Tag 1 marks the ShimmerFrameLayout variant. The cast needs the given
                        // view to be a ConstraintLayout, or it throws ClassCastException.
                        return new ShimmerAdBinding((ConstraintLayout) view,
                                shimmerAdNotificationView,
                                shimmerBody,
                                shimmerMediaView,
                                shimmerPrimary,
                                1);
                    }
                }
            }
        }
        // Only reached after a null lookup, for example "Missing required view with ID:
        // <package>:id/shimmer_body".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as getRoot but keeps the ConstraintLayout type, so callers need no
     * cast.
     */
    public final ConstraintLayout getLayout() {
        return rootView;
    }

    public ShimmerAdBinding(ConstraintLayout constraintLayout9,
                            AppCompatTextView shimmerAdNotificationText,
                            AppCompatImageView shimmerMediaView,
                            AppCompatTextView shimmerBody,
                            AppCompatImageView shimmerMedia) {
        // Tag 0 marks the AppCompat variant.
        viewType = 0;
        rootView = constraintLayout9;
        shimmerAdNotificationView = shimmerAdNotificationText;
        // The parameter named shimmerMediaView fills the field of that name, while shimmerMedia
        // fills shimmerPrimary; mind the two similar names when you edit.
        this.shimmerMediaView = shimmerMediaView;
        this.shimmerBody = shimmerBody;
        shimmerPrimary = shimmerMedia;
    }
}
