/*
 * An ImageView whose picture is clipped to rounded corners: app:riv_radius, 5dp when not given.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pk.mylibrary.R;

public class RoundImageView extends AppCompatImageView {
    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // getDimension returns pixels, so the 5dp default is scaled by density to match: at
        // density 3 the radius is 15 px.
        radius = a.getDimension(R.styleable.RoundImageView_riv_radius, 5 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so it follows resizes; reusing
        // the rect and path fields avoids allocating during drawing.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring around the clip limits it to the picture drawn by super.onDraw, so
        // nothing drawn later on the same canvas is rounded off.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
