/*
 * Draws five stars, filling as many as the current rating. It turns touches into a rating by
 * splitting the padded width into five equal cells. Touch down and move update the rating and
 * report it as changing, and a lift reports the final value as selected. setRating clamps its
 * input and reports the change. Measuring asks for 40 dp per star, and drawing builds each star as
 * a ten-point path.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of five stars that the user rates by tapping or dragging across it (the exit dialog's
 * rateusID). While the finger moves the callback hears onRatingChanging; when it lifts,
 * onRatingSelected with fromUser = true. setRating reports onRatingSelected with fromUser = false.
 */
public class DragRatingView extends View {
    public static final int MAX_RATING = 5;

    public interface OnRatingChangeListener {
        void onRatingSelected(int rating, boolean fromUser);

        void onRatingChanging(int rating);
    }

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnRatingChangeListener callback;
    /**
     * Always within 0 to MAX_RATING, because setRating clamps and ratingAt returns clamped values.
     */
    private int rating;

    public DragRatingView(Context context) {
        this(context, null);
    }

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colours are fixed in code, and nothing is read from attrs.
        filledPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        emptyPaint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        setClickable(true);
    }

    public void setCallback(OnRatingChangeListener callback) {
        this.callback = callback;
    }

    public void setRating(int rating) {
        // Example: setRating(7) stores 5, and setRating(-1) stores 0.
        this.rating = Math.max(0, Math.min(MAX_RATING, rating));
        invalidate();
        if (callback != null) {
            callback.onRatingSelected(this.rating, false);
        }
    }

    /** The number of stars up to x: 0 left of the first star, 5 on or past the last one. */
    private int ratingAt(float x) {
        // This is the width inside the padding. Before layout it is 0, so every touch maps to 0.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return 0;
        }
        float starWidth = width / (float) MAX_RATING;
        // ceil counts a star as soon as x enters its cell. Example: inner width 500 px and no
        // padding give a star width of 100. Then x = 230 gives ceil(2.3) = 3, x = 0 gives 0, and x
        // = 520 gives 6, which is clamped to 5.
        int stars = (int) Math.ceil((x - getPaddingLeft()) / starWidth);
        return Math.max(0, Math.min(MAX_RATING, stars));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int changing = ratingAt(event.getX());
                // The view repaints only when the count changes, but onRatingChanging fires on
                // every down and move event, so listeners can hear the same value many times.
                if (changing != rating) {
                    rating = changing;
                    invalidate();
                }
                if (callback != null) {
                    callback.onRatingChanging(rating);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The lift position decides the final value, which can differ from the value set
                // by the last move.
                rating = ratingAt(event.getX());
                invalidate();
                // Runs the click listeners and the accessibility click event for the gesture.
                performClick();
                if (callback != null) {
                    callback.onRatingSelected(rating, true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps whatever rating the last move set and reports no
                // selection.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40 dp per star, converted to pixels. resolveSize lets an exact or at-most parent spec
        // override this size. Example: at density 2, each star gets 80 px, so the view asks for
        // 400 px of width plus padding.
        int starSize = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * MAX_RATING + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / MAX_RATING;
        // The radius is 0.45 of the smaller of cell width and height, which leaves a margin so
        // neighbouring stars do not touch.
        float radius = Math.min(cell, height) * 0.45f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < MAX_RATING; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points 36 degrees apart, starting straight up at -90 degrees. Even points
                // lie on the outer radius and odd ones at 45 percent of it, which gives the five
                // tips.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.45f;
                float px = cx + (float) (r * Math.cos(angle));
                float py = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(px, py);
                } else {
                    star.lineTo(px, py);
                }
            }
            star.close();
            // Stars with an index below rating are filled, so rating 3 fills indexes 0 to 2.
            canvas.drawPath(star, i < rating ? filledPaint : emptyPaint);
        }
    }
}
