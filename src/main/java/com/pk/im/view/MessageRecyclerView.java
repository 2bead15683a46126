/*
 * The chat's message list: a vertical RecyclerView that reports a tap on empty space (below or
 * between the bubbles) to its OnEmptySpaceClickListener, and asks its OnLoadMoreHandler for the
 * next older page when a scroll comes to rest with the first message fully shown.
 */
package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.im.utils.ChatConstants;

/**
 * Builds its own vertical LinearLayoutManager and disables item animations, so the list works once
 * an adapter is set. Touches go on to RecyclerView after the empty-space check, leaving scrolling
 * and child clicks intact. Paging runs through onScrollStateChanged: when a scroll settles it
 * either asks for older messages or reports the bottom, then calls scrollMessageFinish.
 */
public class MessageRecyclerView extends RecyclerView {
    private OnEmptySpaceClickListener mEmptySpaceClickListener;
    private OnLoadMoreHandler mHandler;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        setItemAnimator(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only the lift of a gesture is checked, and no child lies under points past the last
        // bubble or in gaps between bubbles; a drag that ends over empty space counts too.
        if (e.getAction() == MotionEvent.ACTION_UP && mEmptySpaceClickListener != null) {
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                mEmptySpaceClickListener.onClick();
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // While dragging or flinging, or without a handler or adapter, nothing is reported, not
        // even scrollMessageFinish.
        if (state != SCROLL_STATE_IDLE || mHandler == null || getAdapter() == null) {
            return;
        }
        // The cast relies on the constructor's LinearLayoutManager staying in place.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Both are -1 when no item is fully shown, such as one message taller than the screen;
        // first == 0 then fails and isListEnd receives -1.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        // Loads only if some item is not fully shown: 5 items all visible give 4, which is not
        // below 4; 30 items showing 0 to 9 give 9 < 29.
        if (first == 0 && last - first < getAdapter().getItemCount() - 1) {
            // At the top of a list longer than the screen: fetch older messages.
            mHandler.loadMore(ChatConstants.GET_MESSAGE_FORWARD);
        } else if (mHandler.isListEnd(last)) {
            mHandler.displayBackToNewMessage(false, "", 0);
        }
        mHandler.scrollMessageFinish();
    }

    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (layoutManager == null || adapter == null) {
            return false;
        }
        // With an empty adapter both sides are -1, so this returns true.
        return layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1;
    }

    public void scrollToEnd() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        mEmptySpaceClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mHandler = handler;
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    public interface OnLoadMoreHandler {
        void loadMore(int type);

        boolean isListEnd(int position);

        void scrollMessageFinish();

        void loadMessageFinish();

        void hideBackToAtMessage();

        void displayBackToNewMessage(boolean display, String messageId, int count);

        void displayBackToLastMessage(boolean display);
    }
}
