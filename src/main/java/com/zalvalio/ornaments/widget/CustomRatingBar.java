/*
 * Row of star images that shows a rating (users' and reviews' star scores). Attributes of the
 * RatingBar styleable: starCount (5), starEmpty / starFill / starHalf drawables, starImageSize,
 * starPadding, the initial starStep, stepSize Half or Full for how starStep is drawn, and clickable,
 * which lets a tap on a star set the rating. setStar(n) fills the first n stars.
 */
package com.zalvalio.ornaments.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zalvalio.ornaments.R;

public class CustomRatingBar extends LinearLayout {
    private final int starCount;
    private final Drawable starEmpty;
    private final Drawable starFill;
    private final Drawable starHalf;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        boolean clickable = a.getBoolean(R.styleable.RatingBar_clickable, false);
        starCount = a.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmpty = drawable(a, R.styleable.RatingBar_starEmpty, R.drawable.ic_star_nor);
        starFill = drawable(a, R.styleable.RatingBar_starFill, R.drawable.ic_star_sel);
        starHalf = drawable(a, R.styleable.RatingBar_starHalf, R.drawable.ic_star_half);
        int size = a.getDimensionPixelSize(R.styleable.RatingBar_starImageSize, Math.round(14 * density));
        int padding = a.getDimensionPixelSize(R.styleable.RatingBar_starPadding, Math.round(2 * density));
        float step = a.getFloat(R.styleable.RatingBar_starStep, 0f);
        boolean half = a.getInt(R.styleable.RatingBar_stepSize, 1) == 0;
        a.recycle();

        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMarginEnd(i < starCount - 1 ? padding : 0);
            star.setLayoutParams(lp);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (clickable) {
                final int value = i + 1;
                star.setOnClickListener(v -> setStar(value));
            }
            addView(star);
        }
        int full = (int) step;
        show(full, half && step - full >= 0.5f);
    }

    private Drawable drawable(TypedArray a, int index, int fallback) {
        Drawable d = a.getDrawable(index);
        return d != null ? d : ContextCompat.getDrawable(getContext(), fallback);
    }

    /** Fills the first star stars (clamped to 0..starCount) and empties the rest. */
    public void setStar(int star) {
        show(star, false);
    }

    private void show(int full, boolean half) {
        full = Math.max(0, Math.min(full, starCount));
        for (int i = 0; i < starCount; i++) {
            Drawable d = i < full ? starFill : (i == full && half ? starHalf : starEmpty);
            ((ImageView) getChildAt(i)).setImageDrawable(d);
        }
    }
}
