/*
 * A FrameLayout that shows either its content (the child views from the layout) or an empty view.
 * The empty view is the layout named by app:msv_emptyView, or a centred "暂无数据" text when none is
 * given; it is created on first use. viewState switches between the two: EMPTY hides the visible
 * content children, CONTENT shows again the ones it hid.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.pk.mylibrary.R;

public class MultiStateView extends FrameLayout {
    public enum ViewState {CONTENT, EMPTY}

    private final int emptyLayout;
    private View emptyView;
    private final List<View> hiddenContent = new ArrayList<>();
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        emptyLayout = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        a.recycle();
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state != null ? state : ViewState.CONTENT;
        boolean empty = viewState == ViewState.EMPTY;
        if (empty && emptyView == null) {
            emptyView = createEmptyView();
            addView(emptyView);
        }
        if (emptyView != null) emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyView) continue;
            if (empty && child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
                hiddenContent.add(child);
            }
        }
        if (!empty) {
            for (View child : hiddenContent) child.setVisibility(View.VISIBLE);
            hiddenContent.clear();
        }
    }

    private View createEmptyView() {
        if (emptyLayout != 0) {
            return LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
        }
        TextView tv = new TextView(getContext());
        tv.setText("暂无数据");
        tv.setTextColor(getResources().getColor(R.color._999999));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tv;
    }
}
