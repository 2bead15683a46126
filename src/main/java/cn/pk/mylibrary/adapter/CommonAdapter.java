/*
 * A RecyclerView adapter over a list of T, every row inflated from one layout. Subclasses bind a
 * row by overriding convert(holder, t) or, when they need the position, convert(holder, t,
 * position); the three-argument form calls the two-argument one by default. The list passed in is
 * kept (not copied), so changes the caller makes to it show after notifyDataSetChanged.
 */
package cn.pk.mylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    private final int layoutId;
    private List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /** Binds one row; override this or the three-argument form. */
    public void convert(ViewHolder holder, T t) {
    }

    /** Binds one row with its position; by default hands over to convert(holder, t). */
    public void convert(ViewHolder holder, T t, int position) {
        convert(holder, t);
    }

    public List<T> getDatas() {
        return datas;
    }

    /** Replaces the rows (null means none) and redraws. */
    public void setDatas(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Appends a page of rows; null adds nothing. */
    public void addDatas(List<T> more) {
        if (more == null || more.isEmpty()) return;
        datas.addAll(more);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        datas.add(item);
        notifyDataSetChanged();
    }

    /** Removes the row at position (ignored when out of range) and redraws. */
    public void remove(int position) {
        if (position < 0 || position >= datas.size()) return;
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }
}
