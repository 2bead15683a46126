/*
 * The chat faces. loadFaceFiles (re)builds the emoji list from the resources: the string-arrays
 * emoji_filter_key (token in the text) and emoji_filter_value (face name), the name's string for
 * the description and the drawable of that name, or emoji_default where res has none. The custom
 * face list holds faces beyond the emoji set; res defines none, so it stays empty.
 */
package com.pk.im.component.face;

import android.content.Context;
import android.content.res.Resources;

import com.pk.im.R;
import com.pk.im.utils.TUIConfig;

import java.util.ArrayList;

public class FaceManager {

    private static final ArrayList<Emoji> emojiList = new ArrayList<>();
    private static final ArrayList<Emoji> customFaceList = new ArrayList<>();

    public static ArrayList<Emoji> getEmojiList() {
        return emojiList;
    }

    public static ArrayList<Emoji> getCustomFaceList() {
        return customFaceList;
    }

    public static void loadFaceFiles() {
        Context context = TUIConfig.getAppContext();
        Resources res = context.getResources();
        String[] keys = res.getStringArray(R.array.emoji_filter_key);
        String[] values = res.getStringArray(R.array.emoji_filter_value);
        emojiList.clear();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            int descId = res.getIdentifier(values[i], "string", context.getPackageName());
            int iconId = res.getIdentifier(values[i], "drawable", context.getPackageName());
            emojiList.add(new Emoji(keys[i],
                    descId != 0 ? res.getString(descId) : values[i],
                    iconId != 0 ? iconId : R.drawable.emoji_default));
        }
    }
}
