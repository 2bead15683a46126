/*
 * A plain dialog (SettingAct only declares a field of this type).
 */
package cn.pk.mylibrary.dialog;

import android.app.Dialog;
import android.content.Context;

public class MessageButDialog extends Dialog {
    public MessageButDialog(Context context) {
        super(context);
    }
}
