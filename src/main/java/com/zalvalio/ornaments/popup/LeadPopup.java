/*
 * First-launch consent dialog (dialog_lead): the terms text links to the privacy policy (ys) and
 * the service agreement (fw); the buttons report agree (sure) or decline (edit).
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.DialogLeadBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * setcount needs the binding that onViewCreated assigns. The consent text and both links are built
 * there on demand, not in the constructor.
 */
public class LeadPopup extends BasePopupWindow {
    private DialogLeadBinding binding;
    private OnSure onSure;

    public LeadPopup(Context context) {
        super(context);
        // The user has to answer: a tap outside does not close it.
        setOutSideDismiss(false);
        setContentView(createPopupById(R.layout.dialog_lead));
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DialogLeadBinding.bind(contentView);
        // Declining also closes the dialog before reporting edit(), so the handler decides what
        // follows, such as leaving the app.
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onSure != null) onSure.edit();
        });
        binding.tvSave.setOnClickListener(v -> {
            // The dialog closes before sure() runs, so the handler can go straight on to the next
            // step.
            dismiss();
            if (onSure != null) onSure.sure();
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    /**
     * Writes the consent text; 《隐私政策》 calls ys() and 《用户服务协议》 calls fw().
     */
    public void setcount() {
        // Each title string is used twice, once to append it and once to give the length of its
        // link span.
        String fw = "《用户服务协议》";
        String ys = "《隐私政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用").append(getContext().getString(R.string.app_name))
                .append("！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
        // The offset is read before the title is appended, so the span begins at its first
        // bracket. 《用户服务协议》 is 8 characters, so the span covers fwStart to fwStart+8 and leaves
        // out the "和" that follows.
        int fwStart = builder.length();
        builder.append(fw).append("和");
        // The same rule holds here: 《隐私政策》 is 6 characters, so the link ends before the closing
        // sentence.
        int ysStart = builder.length();
        builder.append(ys).append("，您同意并接受全部条款后方可开始使用。");
        // The lambdas read onSure when the link is tapped, not when they are built, so a listener
        // set after setcount still gets the taps; LinkSpan's null check stops a tap before one is
        // set.
        builder.setSpan(new LinkSpan(() -> onSure.fw()), fwStart, fwStart + fw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan(() -> onSure.ys()), ysStart, ysStart + ys.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a transparent highlight, the TextView would paint a coloured block over the link
        // while it is pressed.
        binding.tvCount.setHighlightColor(Color.TRANSPARENT);
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod; without it
        // the titles would be coloured but dead.
        binding.tvCount.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCount.setText(builder);
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    public interface OnSure {
        void sure();

        void edit();

        void ys();

        void fw();
    }

    /**
     * An underline-free coloured link that runs its action only once a listener is set.
     */
    private class LinkSpan extends ClickableSpan {
        private final Runnable action;

        LinkSpan(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The check is needed because both actions dereference onSure directly.
            if (onSure != null) action.run();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The colour and the missing underline mark the link; the rest of the text keeps the
            // TextView's own style.
            ds.setColor(Color.parseColor("#F27F35"));
            ds.setUnderlineText(false);
        }
    }
}
