/*
 * Image loading through Glide. Every method does nothing when the context is null or already
 * destroyed, or the target view is null, so callers may pass nullable values. Round images (head
 * pictures) fall back to the library's default_avatar.
 */
package cn.pk.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import cn.pk.mylibrary.R;

public final class GlideUtils {
    private GlideUtils() {
    }

    private static boolean unusable(Context context, ImageView view) {
        if (context == null || view == null) return true;
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            return a.isFinishing() || a.isDestroyed();
        }
        return false;
    }

    /** A network (or any Glide-readable) image, as the view's scale type shows it. */
    public static void load(Context context, String url, ImageView view) {
        if (unusable(context, view)) return;
        Glide.with(context).load(url).into(view);
    }

    /** Like load, but always fetched anew (no memory or disk cache), for images regenerated under the same url such as posters. */
    public static void loadNoCache(Context context, String url, ImageView view) {
        if (unusable(context, view)) return;
        Glide.with(context).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /** A background picture, cropped to fill the view. */
    public static void loadBg(Context context, String url, ImageView view) {
        if (unusable(context, view)) return;
        Glide.with(context).load(url).centerCrop().into(view);
    }

    /** A head picture cut to a circle; an empty or failing url shows default_avatar. */
    public static void loadCircle(Context context, String url, ImageView view) {
        if (unusable(context, view)) return;
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .fallback(R.drawable.default_avatar))
                .into(view);
    }

    /** A drawable resource cut to a circle. */
    public static void loadCircle(Context context, int resId, ImageView view) {
        if (unusable(context, view)) return;
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** A local file by its path. */
    public static void loadlocal(Context context, String path, ImageView view) {
        if (unusable(context, view)) return;
        Glide.with(context).load(path == null ? null : new File(path)).into(view);
    }
}
