/*
 * Binds the fragment_chat layout: a RelativeLayout root holding a message list, an input view, a
 * recording overlay with its icon and tip text, a divider and four text views. The one-argument
 * inflate delegates to the three-argument form. That form inflates without attaching, optionally
 * adds the root to the parent, then calls bind. bind fetches the ten required children in a fixed
 * order and returns a fully populated holder; if a child is missing it never builds one.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;
import com.pk.im.view.InputView;
import com.pk.im.view.MessageRecyclerView;

/**
 * Fragment形式的聊天界面
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a descendant of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under chat_input_layout must be an InputView; otherwise the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView messageRecyclerview;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvMyCp;

  @NonNull
  public final TextView tvMyFw;

  /**
   * Typed as plain View, so the element with id view_line may be of any view class.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  private FragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull InputView chatInputLayout, @NonNull MessageRecyclerView messageRecyclerview,
      @NonNull ImageView recordingIcon, @NonNull TextView recordingTips, @NonNull TextView tvCp,
      @NonNull TextView tvFw, @NonNull TextView tvMyCp, @NonNull TextView tvMyFw,
      @NonNull View viewLine, @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
    this.messageRecyclerview = messageRecyclerview;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.tvCp = tvCp;
    this.tvFw = tvFw;
    this.tvMyCp = tvMyCp;
    this.tvMyFw = tvMyFw;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.chat_input_layout;
      // Lookups go in declaration order and stop at the first miss. If tv_cp and view_line are
      // both absent, only tv_cp appears in the exception message.
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.message_recyclerview;
      MessageRecyclerView messageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerview == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = ViewBindings.findChildViewById(rootView, id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tv_my_cp;
      TextView tvMyCp = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCp == null) {
        break missingId;
      }

      id = R.id.tv_my_fw;
      TextView tvMyFw = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFw == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new FragmentChatBinding((RelativeLayout) rootView, chatInputLayout,
          messageRecyclerview, recordingIcon, recordingTips, tvCp, tvFw, tvMyCp, tvMyFw, viewLine,
          voiceRecordingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
