/*
 * Base of every message row. The row is message_adapter_item_content: time line, left and right
 * avatar, and the bubble frame (msgContentFrame) into which each kind inflates its own layout
 * (getVariableLayout) when the holder is built, so subclasses find their views in init.
 * layoutViews draws what all kinds share - the time line when it differs from the previous
 * message's minute, the sender's avatar on his side, the bubble background - and then hands the
 * message to layoutVariableViews. A tap on an avatar reports the row's position.
 */
package com.pk.im.viewholder;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.im.R;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.interfaces.OnItemImageClickListener;
import com.pk.im.utils.UnreadCountTextView;
import com.pk.im.view.MaxWidthFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.pk.mylibrary.util.GlideUtils;
import cn.pk.mylibrary.widget.RoundImageView;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    /** Time lines appear when this many seconds or more lie between two messages. */
    private static final long TIME_LINE_GAP = 5 * 60;

    public MaxWidthFrameLayout msgContentFrame;
    public RoundImageView leftUserIcon;
    public RoundImageView rightUserIcon;
    public TextView chatTimeText;
    public TextView usernameText;
    public LinearLayout msgContentLinear;
    public ImageView statusImage;
    public ProgressBar sendingProgress;
    public TextView isReadText;
    public UnreadCountTextView unreadAudioText;
    public CheckBox selectCheckbox;
    public OnItemImageClickListener onItemClickListener;

    public MessageContentHolder(@NonNull View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        selectCheckbox = itemView.findViewById(R.id.select_checkbox);
        if (getVariableLayout() != 0 && msgContentFrame.getChildCount() == 0) {
            View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /**
     * Draws the shared parts of the row for msg at position; previous is the message above it (null
     * for the first row).
     */
    public void layoutViews(TUIMessageBean msg, TUIMessageBean previous, int position) {
        if (previous == null || Math.abs(msg.getMsgTime() - previous.getMsgTime()) >= TIME_LINE_GAP) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(formatTime(msg.getMsgTime()));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
        usernameText.setVisibility(View.GONE);
        statusImage.setVisibility(View.GONE);
        sendingProgress.setVisibility(View.GONE);
        isReadText.setVisibility(View.GONE);
        unreadAudioText.setVisibility(View.GONE);
        selectCheckbox.setVisibility(View.GONE);

        RoundImageView icon;
        if (msg.isMessageSender()) {
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.VISIBLE);
            icon = rightUserIcon;
            msgContentFrame.setBackgroundResource(R.drawable.chat_bubble_self_bg_light);
        } else {
            rightUserIcon.setVisibility(View.GONE);
            leftUserIcon.setVisibility(View.VISIBLE);
            icon = leftUserIcon;
            msgContentFrame.setBackgroundResource(R.drawable.chat_bubble_other_bg_light);
        }
        if (msg.getPhoto() == null || msg.getPhoto().isEmpty()) {
            icon.setImageResource(R.drawable.default_avatar);
        } else {
            GlideUtils.load(icon.getContext(), msg.getPhoto(), icon);
        }
        View.OnClickListener iconClick = v -> {
            int current = getBindingAdapterPosition();
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(current == RecyclerView.NO_POSITION ? position : current,
                        msg.getFromCode());
            }
        };
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);

        // Own messages line up at the end, next to the right avatar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        if (msg.isMessageSender()) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
        }
        msgContentLinear.setLayoutParams(params);

        layoutVariableViews(msg, position);
    }

    /** "HH:mm" today, "昨天 HH:mm" yesterday, the full date before that; msgTime is in seconds. */
    private String formatTime(long seconds) {
        long millis = seconds * 1000;
        Date date = new Date(millis);
        if (DateUtils.isToday(millis)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS)) {
            return itemView.getContext().getString(R.string.date_yesterday) + " "
                    + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
