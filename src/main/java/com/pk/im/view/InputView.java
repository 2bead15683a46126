/*
 * The chat's input bar (chat_input_layout): a text field with a send button, a switch to
 * hold-to-talk voice, a face panel that writes face tokens into the text, and a more-panel with
 * picture, photo, video and red packet. Every message it builds (ChatMessageBuilder) goes to the
 * MessageHandler; the red packet posts SendRedPacketEvent for the peer (setUserCode), which MainAct
 * turns into SendRedPacketAct. Recording reports its state to the ChatInputHandler: 1 started,
 * 2 stopped, 3 finger moved up to cancel, 4 too short, 5 failed.
 */
package com.pk.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pk.im.R;
import com.pk.im.component.AudioPlayer;
import com.pk.im.component.face.Emoji;
import com.pk.im.component.face.FaceManager;
import com.pk.im.engine.GlideEngine;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.event.SendRedPacketEvent;
import com.pk.im.presenter.ChatPresenter;
import com.pk.im.utils.ChatMessageBuilder;
import com.pk.im.utils.MyTimeUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.pk.mylibrary.util.PermissionUtil;

/**
 * Drives the bar from touch and click listeners wired in init, and keeps small state that these
 * listeners share: mVoiceMode picks text field or talk button, mRecording and mAudioCancel follow
 * one press of the talk button, and the face and more panels are each built once and swapped in
 * and out of input_extra_area. A press on the talk button starts AudioPlayer recording, and its
 * callback recordComplete decides whether a voice message is sent. Picked media and typed text go
 * through ChatMessageBuilder into sendMessage. setMessageHandler and setChatInputHandler should be
 * called before use; until then, messages and status changes are silently dropped.
 */
public class InputView extends LinearLayout {
    /**
     * Values passed to onRecordStatusChanged. RECORD_START is sent again when the finger slides
     * back below the cancel line, so a handler can see it several times in one recording.
     */
    public static final int RECORD_START = 1;
    public static final int RECORD_STOP = 2;
    public static final int RECORD_CANCEL = 3;
    public static final int RECORD_TOO_SHORT = 4;
    public static final int RECORD_FAILED = 5;

    /** Moving the finger this far up while recording cancels the voice message. */
    private static final int CANCEL_DISTANCE = 100;
    /**
     * Compared with AudioPlayer.getDuration, in the same unit as the durationMillis given to
     * buildAudioMessage; shorter recordings are reported and not sent.
     */
    private static final int MIN_RECORD_MILLIS = 1000;

    private final ImageView mAudioInputSwitch;
    private final EditText mTextInput;
    private final TextView mSendAudioButton;
    private final ImageView mFaceButton;
    private final ImageView mMoreButton;
    private final TextView mSendTextButton;
    private final FrameLayout mInputMoreLayout;
    /**
     * Brings results from the thumbnail thread in sendVideo back to the UI thread, where views,
     * toasts and the message handler are touched.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private ChatPresenter mPresenter;
    private String mUserCode;
    private MessageHandler mMessageHandler;
    private ChatInputHandler mChatInputHandler;

    /**
     * True while the talk button replaces the text field; only the switch's click flips it, and
     * the face button triggers that click through performClick.
     */
    private boolean mVoiceMode;
    /**
     * Both panels are inflated on first use and reused. They are attached to mInputMoreLayout only
     * while shown, so getParent() != null tells which one is on screen.
     */
    private View mFacePanel;
    private View mMorePanel;
    /**
     * Set on an accepted ACTION_DOWN and cleared in recordComplete; move and up events are ignored
     * while it is false.
     */
    private boolean mRecording;
    /**
     * Whether the finger currently sits above the cancel line; recordComplete reads it to drop the
     * recording.
     */
    private boolean mAudioCancel;
    /**
     * Y of the first touch in the talk button's own coordinates; the move and up checks compare
     * against it.
     */
    private float mStartRecordY;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflation into this view has to come before the findViewById calls that fill the final
        // fields.
        inflate(context, R.layout.chat_input_layout, this);
        mAudioInputSwitch = findViewById(R.id.voice_input_switch);
        mTextInput = findViewById(R.id.chat_message_input);
        mSendAudioButton = findViewById(R.id.chat_voice_input);
        mFaceButton = findViewById(R.id.face_btn);
        mMoreButton = findViewById(R.id.more_btn);
        mSendTextButton = findViewById(R.id.send_btn);
        mInputMoreLayout = findViewById(R.id.input_extra_area);
        // Runs last, because every listener it installs uses the views found above.
        init();
    }

    public void setPresenter(ChatPresenter presenter) {
        mPresenter = presenter;
    }

    /** The peer of the chat, who receives the red packet. */
    public void setUserCode(String userCode) {
        mUserCode = userCode;
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        mChatInputHandler = handler;
    }

    /** A tap on the empty part of the message list closes the keyboard and the panels. */
    public void onEmptyClick() {
        hideSoftInput();
        hidePanels();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so "   " keeps the more button visible and
                // the send button hidden.
                boolean hasText = !TextUtils.isEmpty(s.toString().trim());
                mSendTextButton.setVisibility(hasText ? VISIBLE : GONE);
                mMoreButton.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
        // Fires only on ACTION_UP, so one tap gives one callback; returning false lets the
        // EditText still place the cursor and open the keyboard.
        mTextInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hidePanels();
                if (mChatInputHandler != null) {
                    mChatInputHandler.onInputAreaClick();
                }
            }
            return false;
        });
        mSendTextButton.setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            // The field is cleared before sending. The text goes out untrimmed, so " hi " keeps
            // its spaces.
            mTextInput.setText("");
            sendMessage(ChatMessageBuilder.buildTextMessage(text));
        });
        mAudioInputSwitch.setOnClickListener(v -> {
            hidePanels();
            mVoiceMode = !mVoiceMode;
            if (mVoiceMode) {
                // Entering voice mode shows the more button and hides send even when text is
                // typed; the text itself stays in the hidden field.
                hideSoftInput();
                mTextInput.setVisibility(GONE);
                mSendAudioButton.setVisibility(VISIBLE);
                mSendTextButton.setVisibility(GONE);
                mMoreButton.setVisibility(VISIBLE);
                mAudioInputSwitch.setImageResource(R.drawable.jianpan);
            } else {
                mSendAudioButton.setVisibility(GONE);
                mTextInput.setVisibility(VISIBLE);
                // Setting the text to itself fires afterTextChanged again, so send and more match
                // the kept text once the field is back.
                mTextInput.setText(mTextInput.getText());
                mAudioInputSwitch.setImageResource(R.drawable.yuyin);
                showSoftInput();
            }
        });
        mFaceButton.setOnClickListener(v -> {
            // A second tap while the face panel is open swaps back to the keyboard.
            if (mFacePanel != null && mFacePanel.getParent() != null && mInputMoreLayout.getVisibility() == VISIBLE) {
                hidePanels();
                showSoftInput();
                return;
            }
            if (mVoiceMode) {
                // Leaves voice mode so inserted face tokens land in a visible field; the switch's
                // handler opens the keyboard, and the next line closes it again.
                mAudioInputSwitch.performClick();
            }
            hideSoftInput();
            showPanel(getFacePanel());
            // Must follow showPanel, which resets this icon to the face image.
            mFaceButton.setImageResource(R.drawable.jianpan);
        });
        mMoreButton.setOnClickListener(v -> {
            // A second tap while the more panel is open just closes it.
            if (mMorePanel != null && mMorePanel.getParent() != null && mInputMoreLayout.getVisibility() == VISIBLE) {
                hidePanels();
                return;
            }
            hideSoftInput();
            showPanel(getMorePanel());
        });
        mSendAudioButton.setOnTouchListener((v, event) -> onVoiceTouch(event));
    }

    // ---------------------------------------------------------------- voice

    private boolean onVoiceTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                FragmentActivity activity = getActivity();
                // Returning false from ACTION_DOWN means the rest of this gesture never reaches
                // the listener, so no recording state is left half set.
                if (activity == null || !PermissionUtil.INSTANCE.record(activity,
                        "请允许使用麦克风权限", "我们需要使用您的麦克风用于发送语音消息", false)) {
                    return false;
                }
                // State is set before startRecord, because recordComplete, passed as the callback,
                // reads and clears it.
                mRecording = true;
                mAudioCancel = false;
                mStartRecordY = event.getY();
                mSendAudioButton.setText(R.string.release_end);
                notifyRecordStatus(RECORD_START);
                AudioPlayer.getInstance().startRecord(this::recordComplete);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRecording) {
                    return true;
                }
                // Screen Y grows downward, so moving up gives a negative delta: a start at 300 and
                // a move to 180 give -120, which is below -100, so the touch counts as cancel.
                boolean cancel = event.getY() - mStartRecordY < -CANCEL_DISTANCE;
                // Status is reported only when the finger crosses the line, not on every move
                // event.
                if (cancel && !mAudioCancel) {
                    mAudioCancel = true;
                    notifyRecordStatus(RECORD_CANCEL);
                } else if (!cancel && mAudioCancel) {
                    mAudioCancel = false;
                    notifyRecordStatus(RECORD_START);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mRecording) {
                    // The final position decides at release. ACTION_CANCEL, where the gesture was
                    // taken away, always cancels.
                    mAudioCancel = event.getAction() == MotionEvent.ACTION_CANCEL
                            || event.getY() - mStartRecordY < -CANCEL_DISTANCE;
                    // Nothing is sent here; the outcome arrives through the recordComplete
                    // callback.
                    AudioPlayer.getInstance().stopRecord();
                }
                return true;
            default:
                return true;
        }
    }

    /** The recorder has stopped (released, cancelled, at its time limit, or failed to start). */
    private void recordComplete(Boolean success) {
        mRecording = false;
        mSendAudioButton.setText(R.string.hold_say);
        int duration = AudioPlayer.getInstance().getDuration();
        // Checked before success, so a cancelled recording ends with RECORD_STOP and never reports
        // a failure or sends anything.
        if (mAudioCancel) {
            notifyRecordStatus(RECORD_STOP);
            return;
        }
        // A null result counts as failure, the same as false or a zero duration.
        if (success == null || !success || duration == 0) {
            notifyRecordStatus(RECORD_FAILED);
            return;
        }
        // With the 1000 limit, 800 is reported too short, and 1000 is sent.
        if (duration < MIN_RECORD_MILLIS) {
            notifyRecordStatus(RECORD_TOO_SHORT);
            return;
        }
        notifyRecordStatus(RECORD_STOP);
        sendMessage(ChatMessageBuilder.buildAudioMessage(AudioPlayer.getInstance().getPath(), duration));
    }

    private void notifyRecordStatus(int status) {
        if (mChatInputHandler != null) {
            mChatInputHandler.onRecordStatusChanged(status);
        }
    }

    // ---------------------------------------------------------------- panels

    private void showPanel(View panel) {
        // Every panel opens with the face icon; the face button then overrides it.
        mFaceButton.setImageResource(R.drawable.biaoqing);
        // Only one panel is shown at a time: the previous one is detached before the new one is
        // added.
        mInputMoreLayout.removeAllViews();
        mInputMoreLayout.addView(panel);
        mInputMoreLayout.setVisibility(VISIBLE);
        // Opening a panel notifies the handler the same way a tap on the text field does.
        if (mChatInputHandler != null) {
            mChatInputHandler.onInputAreaClick();
        }
    }

    private void hidePanels() {
        // Detaching the panel makes its getParent() null, which the face and more toggles rely on.
        mInputMoreLayout.removeAllViews();
        mInputMoreLayout.setVisibility(GONE);
        mFaceButton.setImageResource(R.drawable.biaoqing);
    }

    private View getFacePanel() {
        if (mFacePanel == null) {
            GridView grid = (GridView) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_face_grid, mInputMoreLayout, false);
            // The list is read once, when the panel is built; the grid has one cell more than it
            // holds, for the delete key.
            final List<Emoji> emojis = FaceManager.getEmojiList();
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    // the last cell is the delete key
                    return emojis.size() + 1;
                }

                @Override
                public Object getItem(int position) {
                    // The delete cell has no item and returns null.
                    return position < emojis.size() ? emojis.get(position) : null;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Recycled cells are reused, so both image and description are set on every
                    // call.
                    View view = convertView != null ? convertView
                            : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face, parent, false);
                    ImageView image = view.findViewById(R.id.face_image);
                    if (position < emojis.size()) {
                        image.setImageResource(emojis.get(position).getIcon());
                        image.setContentDescription(emojis.get(position).getDesc());
                    } else {
                        image.setImageResource(R.drawable.face_delete);
                        // Cleared so a recycled cell does not keep an emoji's description.
                        image.setContentDescription(null);
                    }
                    return view;
                }
            });
            grid.setOnItemClickListener((parent, view, position, id) -> {
                if (position < emojis.size()) {
                    insertFace(emojis.get(position).getFilter());
                } else {
                    deleteBackward();
                }
            });
            mFacePanel = grid;
        }
        return mFacePanel;
    }

    private void insertFace(String filter) {
        // getSelectionStart/End can be -1 with no selection, so both are clamped to 0.
        int start = Math.max(mTextInput.getSelectionStart(), 0);
        int end = Math.max(mTextInput.getSelectionEnd(), 0);
        // min/max handle a reversed selection: start 5 and end 2 replace 2..5, so a selection is
        // replaced by the token.
        mTextInput.getText().replace(Math.min(start, end), Math.max(start, end), filter);
    }

    /** Deletes the face token before the cursor as a whole, otherwise one character. */
    private void deleteBackward() {
        Editable text = mTextInput.getText();
        // Only the selection start is used as the cursor.
        int cursor = mTextInput.getSelectionStart();
        if (cursor <= 0) {
            return;
        }
        String before = text.subSequence(0, cursor).toString();
        // The first emoji in list order whose filter ends the text before the cursor is removed.
        for (Emoji emoji : FaceManager.getEmojiList()) {
            if (before.endsWith(emoji.getFilter())) {
                text.delete(cursor - emoji.getFilter().length(), cursor);
                return;
            }
        }
        // Falls back to a down/up backspace pair, so the EditText deletes the character or
        // selection as if the key were pressed.
        mTextInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        mTextInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    private View getMorePanel() {
        if (mMorePanel == null) {
            GridView grid = (GridView) LayoutInflater.from(getContext())
                    .inflate(R.layout.chat_inputmore_layout, mInputMoreLayout, false);
            // Cell position is the index in this list, so the order here is the order on screen
            // and in the click handler.
            final List<InputMoreAction> actions = new ArrayList<>();
            actions.add(new InputMoreAction(R.drawable.tupian, R.string.pic, this::pickPictures));
            actions.add(new InputMoreAction(R.drawable.paishe, R.string.photo, this::takePhoto));
            actions.add(new InputMoreAction(R.drawable.shipin, R.string.video, this::pickVideo));
            actions.add(new InputMoreAction(R.drawable.sendred, R.string.send_red_packet, this::sendRedPacket));
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return actions.size();
                }

                @Override
                public Object getItem(int position) {
                    return actions.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = convertView != null ? convertView
                            : LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.chat_input_layout_actoin, parent, false);
                    ((ImageView) view.findViewById(R.id.imageView)).setImageResource(actions.get(position).icon);
                    ((TextView) view.findViewById(R.id.textView)).setText(actions.get(position).title);
                    return view;
                }
            });
            // Runs the action in the tapped cell.
            grid.setOnItemClickListener((parent, view, position, id) -> actions.get(position).action.run());
            mMorePanel = grid;
        }
        return mMorePanel;
    }

    // ---------------------------------------------------------------- more-panel actions

    private boolean mediaPermission() {
        FragmentActivity activity = getActivity();
        // Without a FragmentActivity, no permission can be asked, and the action is skipped.
        return activity != null && PermissionUtil.INSTANCE.cameraWriteRead(activity,
                "请允许使用相机、存储权限", "我们需要获取您设备的相机、存储功能用于发送图片和视频", false);
    }

    private void pickPictures() {
        if (!mediaPermission()) {
            return;
        }
        // Up to 9 images per pick, each later sent as its own message.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        sendImages(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void takePhoto() {
        if (!mediaPermission()) {
            return;
        }
        PictureSelector.create(getContext())
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        sendImages(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void pickVideo() {
        if (!mediaPermission()) {
            return;
        }
        // One video per pick; the result is still looped in case the list holds more.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null) {
                            for (LocalMedia media : result) {
                                sendVideo(media);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void sendRedPacket() {
        hidePanels();
        // A peer never set is posted as an empty string, not null.
        EventBus.getDefault().post(new SendRedPacketEvent(mUserCode == null ? "" : mUserCode));
    }

    private void sendImages(List<LocalMedia> result) {
        hidePanels();
        if (result == null) {
            return;
        }
        for (LocalMedia media : result) {
            // Images are sent one by one, in the order the picker returned them.
            sendMessage(ChatMessageBuilder.buildImageMessage(mediaPath(media)));
        }
    }

    /** Takes a frame of the video as its thumbnail (off the main thread), then sends the video. */
    private void sendVideo(LocalMedia media) {
        hidePanels();
        final String videoPath = mediaPath(media);
        // Rounds down to whole seconds with a floor of 1: 2500 ms gives 2, and 400 ms gives 1.
        final int seconds = (int) Math.max(1, media.getDuration() / 1000);
        // Frame extraction and JPEG writing run on a plain thread, off the UI thread.
        new Thread(() -> {
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                // Asks for the frame at time 0, the start of the video.
                frame = retriever.getFrameAtTime(0);
            } catch (Exception e) {
                frame = null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
            if (frame == null) {
                // no frame to be had: a black picture stands in, as the message needs one
                frame = Bitmap.createBitmap(320, 180, Bitmap.Config.RGB_565);
                frame.eraseColor(Color.BLACK);
            }
            // Named after the current time to the second, in the app cache directory.
            File file = new File(getContext().getCacheDir(),
                    "video_thumb_" + MyTimeUtils.getTimeString("yyyyMMddHHmmss") + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 80.
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (Exception e) {
                // A failed write shows a toast on the UI thread and sends nothing.
                mMainHandler.post(() -> Toast.makeText(getContext(), "视频发送失败", Toast.LENGTH_SHORT).show());
                return;
            }
            // The message is built and handed over on the UI thread.
            mMainHandler.post(() -> sendMessage(
                    ChatMessageBuilder.buildVideoMessage(file.getPath(), videoPath, seconds)));
        }).start();
    }

    private static String mediaPath(LocalMedia media) {
        // Prefers the real file path and falls back to the picker's available path when it is
        // empty.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
    }

    // ---------------------------------------------------------------- helpers

    private void sendMessage(TUIMessageBean msg) {
        // With no handler set, the message is dropped.
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(msg);
        }
    }

    /**
     * The view's context can be wrapped, for example by a theme wrapper, so the chain of base
     * contexts is walked until a FragmentActivity is found; null if there is none.
     */
    private FragmentActivity getActivity() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        }
        // Focus is cleared too, so the field does not keep the cursor once the keyboard is gone.
        mTextInput.clearFocus();
    }

    private void showSoftInput() {
        // The field is focused before the keyboard is asked for, since showSoftInput targets the
        // focused view.
        mTextInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mTextInput, 0);
        }
    }

    private static final class InputMoreAction {
        /**
         * A drawable resource for the icon and a string resource for the label.
         */
        final int icon;
        final int title;
        final Runnable action;

        InputMoreAction(int icon, int title, Runnable action) {
            this.icon = icon;
            this.title = title;
            this.action = action;
        }
    }

    /** Receives each message the input has built. */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    /**
     * onInputAreaClick is called when the text field is tapped and whenever a panel opens.
     */
    public interface ChatInputHandler {
        void onInputAreaClick();

        void onRecordStatusChanged(int status);
    }
}
