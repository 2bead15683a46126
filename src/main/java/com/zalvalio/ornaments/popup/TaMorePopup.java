package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TaMorePopup extends BasePopupWindow {
    private TextView tv_title,tv_isBlack;
    private Context context;

    public TaMorePopup(Context context) {
        super(context);
        // Unlike the share sheets, outside dismissal is left at the library default here.
        this.context = context;
        setContentView(createPopupById(R.layout.popup_ta_more));
    }

    private LinearLayout  lin_2,lin_3;
    @Override
    public void onViewCreated(View contentView) {
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_isBlack= contentView.findViewById(R.id.tv_isBlack);
        contentView.findViewById(R.id.image_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.lin_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSel() != null) {
                    getSel().click1();
                }
                // Dismiss is outside the null check, so this row closes the sheet even without a
                // listener.
                dismiss();
            }
        });
         // Kept in fields so setButton can show or hide them without searching the view tree
         // again.
         lin_2 = contentView.findViewById(R.id.lin_2);
         lin_3 = contentView.findViewById(R.id.lin_3);

        contentView.findViewById(R.id.lin_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSel() != null) {
                    getSel().click2();
                }
                dismiss();
            }
        });
        contentView.findViewById(R.id.lin_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSel() != null) {
                    getSel().click3();
                }
                dismiss();
            }
        });

    }
    public void setBlack( String str){
        // Replaces the whole label text; tv_isBlack must already be assigned by onViewCreated.
        tv_isBlack.setText(str);
    }
    public void setButton( Boolean isMy){
        // isMy is a boxed Boolean, so passing null throws on unboxing. true hides rows 2 and 3
        // with INVISIBLE, which keeps their space in the layout so the sheet's height does not
        // change. false shows both rows again.
        if (isMy){
            lin_2.setVisibility(View.INVISIBLE);
            lin_3.setVisibility(View.INVISIBLE);
        }else{
            lin_2.setVisibility(View.VISIBLE);
            lin_3.setVisibility(View.VISIBLE);
        }

    }

    public void setTitle( String str){
        tv_title.setText(str);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }


    /**
     * Public and read at tap time, so setting it after the sheet is shown still affects later
     * taps.
     */
    public Sel sel;

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void click1();
        void click2();
        void click3();

    }
}
