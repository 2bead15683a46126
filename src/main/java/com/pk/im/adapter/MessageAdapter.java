/*
 * The chat list's adapter. It shows the list ChatFragment hands it through onDataSourceChanged
 * and redraws on onViewNeedRefresh: 1 = a fresh load (all rows, then the end is shown), 2 = value
 * older messages put in front, 8 = value new messages appended (then the end is shown); any other
 * code redraws everything. Each message kind has its own holder (see getItemViewType), and every
 * holder reports clicks to the listener set with setmOnItemImageClickListener.
 */
package com.pk.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.im.R;
import com.pk.im.entity.ChangeOrderMessageBean;
import com.pk.im.entity.CollectMessageBean;
import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.IntegralOrderMessageBean;
import com.pk.im.entity.RedPacketMessageBean;
import com.pk.im.entity.ServiceMessageBean;
import com.pk.im.entity.ServiceOrderMessageBean;
import com.pk.im.entity.ShopOrderMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;
import com.pk.im.entity.ToolMessageBean;
import com.pk.im.entity.VideoMessageBean;
import com.pk.im.interfaces.OnItemImageClickListener;
import com.pk.im.viewholder.ChangeOrderHolder;
import com.pk.im.viewholder.CollectHolder;
import com.pk.im.viewholder.ImageMessageHolder;
import com.pk.im.viewholder.IntegralOrderHolder;
import com.pk.im.viewholder.MessageContentHolder;
import com.pk.im.viewholder.RedPacketHolder;
import com.pk.im.viewholder.ServiceHolder;
import com.pk.im.viewholder.ServiceOrderHolder;
import com.pk.im.viewholder.ShopOrderHolder;
import com.pk.im.viewholder.SoundMessageHolder;
import com.pk.im.viewholder.TextMessageHolder;
import com.pk.im.viewholder.ToolMessageHolder;
import com.pk.im.viewholder.VideoMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * methods must use the same codes or a message falls through to the text holder.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_SOUND = 2;
    private static final int TYPE_VIDEO = 3;
    private static final int TYPE_TOOL = 4;
    private static final int TYPE_COLLECT = 5;
    private static final int TYPE_RED_PACKET = 6;
    private static final int TYPE_SERVICE = 7;
    private static final int TYPE_CHANGE_ORDER = 8;
    private static final int TYPE_SERVICE_ORDER = 9;
    private static final int TYPE_SHOP_ORDER = 10;
    private static final int TYPE_INTEGRAL_ORDER = 11;

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it are what the
     * notify calls in onViewNeedRefresh report.
     */
    private List<TUIMessageBean> mDataSource = new ArrayList<>();
    private OnItemImageClickListener mOnItemImageClickListener;
    /**
     * Set only while attached; scrollToEnd and the locate overload skip scrolling when it is null.
     */
    private RecyclerView mRecyclerView;

    public MessageAdapter() {
    }

    public void setmOnItemImageClickListener(OnItemImageClickListener listener) {
        mOnItemImageClickListener = listener;
    }

    /**
     * Reads the shared list directly, so a position outside it throws.
     */
    public TUIMessageBean getItem(int position) {
        return mDataSource.get(position);
    }

    /**
     * Sends no notification; the caller must follow with onViewNeedRefresh once the list is
     * filled. Null becomes an empty list.
     */
    public void onDataSourceChanged(List<TUIMessageBean> dataSource) {
        mDataSource = dataSource == null ? new ArrayList<>() : dataSource;
    }

    public void onViewNeedRefresh(int type, int value) {
        switch (type) {
            case 1:
                notifyDataSetChanged();
                scrollToEnd();
                break;
            case 2:
                // Loading 20 older messages in front of 50 inserts rows 0–19, then rebinds row 20,
                // the former first row.
                notifyItemRangeInserted(0, value);
                // The row that was first stays, so the time line above it may change.
                if (value < mDataSource.size()) {
                    notifyItemChanged(value);
                }
                break;
            case 8:
                // The appended rows are the last value entries: a list of 12 after appending 2
                // inserts at 10 with count 2.
                notifyItemRangeInserted(mDataSource.size() - value, value);
                scrollToEnd();
                break;
            default:
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * The type argument is not read. After a full redraw it scrolls to locateMessage, found with
     * indexOf (so by equals); a null or absent message only redraws.
     */
    public void onViewNeedRefresh(int type, TUIMessageBean locateMessage) {
        notifyDataSetChanged();
        int index = locateMessage == null ? -1 : mDataSource.indexOf(locateMessage);
        if (index >= 0 && mRecyclerView != null) {
            mRecyclerView.scrollToPosition(index);
        }
    }

    private void scrollToEnd() {
        // The empty check keeps scrollToPosition from being called with −1.
        if (mRecyclerView != null && !mDataSource.isEmpty()) {
            mRecyclerView.scrollToPosition(mDataSource.size() - 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first match wins, so a bean that extends more than
        // one of these types gets the earliest one.
        TUIMessageBean msg = mDataSource.get(position);
        if (msg instanceof ImageMessageBean) {
            return TYPE_IMAGE;
        } else if (msg instanceof SoundMessageBean) {
            return TYPE_SOUND;
        } else if (msg instanceof VideoMessageBean) {
            return TYPE_VIDEO;
        } else if (msg instanceof ToolMessageBean) {
            return TYPE_TOOL;
        } else if (msg instanceof CollectMessageBean) {
            return TYPE_COLLECT;
        } else if (msg instanceof RedPacketMessageBean) {
            return TYPE_RED_PACKET;
        } else if (msg instanceof ServiceMessageBean) {
            return TYPE_SERVICE;
        } else if (msg instanceof ChangeOrderMessageBean) {
            return TYPE_CHANGE_ORDER;
        } else if (msg instanceof ServiceOrderMessageBean) {
            return TYPE_SERVICE_ORDER;
        } else if (msg instanceof ShopOrderMessageBean) {
            return TYPE_SHOP_ORDER;
        } else if (msg instanceof IntegralOrderMessageBean) {
            return TYPE_INTEGRAL_ORDER;
        }
        // TextMessageBean, and any kind without a holder of its own
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every kind inflates the same item layout; only the holder class differs, and it fills
        // the layout for its message kind.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_adapter_item_content, parent, false);
        switch (viewType) {
            case TYPE_IMAGE:
                return new ImageMessageHolder(view);
            case TYPE_SOUND:
                return new SoundMessageHolder(view);
            case TYPE_VIDEO:
                return new VideoMessageHolder(view);
            case TYPE_TOOL:
                return new ToolMessageHolder(view);
            case TYPE_COLLECT:
                return new CollectHolder(view);
            case TYPE_RED_PACKET:
                return new RedPacketHolder(view);
            case TYPE_SERVICE:
                return new ServiceHolder(view);
            case TYPE_CHANGE_ORDER:
                return new ChangeOrderHolder(view);
            case TYPE_SERVICE_ORDER:
                return new ServiceOrderHolder(view);
            case TYPE_SHOP_ORDER:
                return new ShopOrderHolder(view);
            case TYPE_INTEGRAL_ORDER:
                return new IntegralOrderHolder(view);
            default:
                return new TextMessageHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        // Set on every bind, so a listener given after holders exist still reaches each row the
        // next time it is bound.
        holder.onItemClickListener = mOnItemImageClickListener;
        // The row above (null for row 0) is passed so the holder can compare with it; that is why
        // case 2 rebinds the former first row.
        TUIMessageBean previous = position > 0 ? mDataSource.get(position - 1) : null;
        holder.layoutViews(mDataSource.get(position), previous, position);
    }
}
