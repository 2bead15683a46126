/*
 * An on/off switch drawn as a rounded track with a round thumb (green when on). A tap flips it and
 * tells the listener; setChecked changes it without telling the listener.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.pk.mylibrary.R;

public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The tap handling lives in this click listener, so a caller that sets its own
        // OnClickListener replaces it and taps stop flipping the switch.
        setOnClickListener(v -> {
            // State is flipped and a redraw requested before the listener runs, and the listener
            // receives the new value.
            checked = !checked;
            invalidate();
            if (mOnCheckedChangeListener != null) mOnCheckedChangeListener.onCheckedChanged(checked);
        });
    }

    /**
     * Does not call the listener, so a caller can set the state, for example an initial value,
     * without its own handler firing.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 44×24 dp, e.g. 88×48 px at density 2; resolveSize keeps that unless the
        // parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize((int) (44 * d), widthMeasureSpec), resolveSize((int) (24 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height so the track ends are semicircles; the thumb sits r from the left
        // when off or from the right when on, with radius r minus 10% of h (h 48 gives 24 − 4.8 =
        // 19.2).
        float w = getWidth(), h = getHeight(), r = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(checked ? getResources().getColor(R.color._51D41B) : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.1f;
        float cx = checked ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, paint);
    }
}
