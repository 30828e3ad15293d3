/*
 * Stand-in for the Lyrebird effects library's EffectAdapter (library not served): lists the effect
 * names, one TextView each, and tells the listener the index of the tapped effect.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {

    private final List<String> effects;
    private final o.a_2 listener;
    private final int textColorRes;
    private final int itemWidthDp;
    /** Kept for callers; the stand-in has no control that reports values. */
    private o.b_2 valueChangeListener;

    /**
     * textColorRes colours the names and itemWidthDp sets each item's width; the stand-in marks
     * no selection, so selectedColorRes and the flag change nothing.
     */
    public EffectAdapter(List<String> effects, o.a_2 listener, int textColorRes, int selectedColorRes,
                         int itemWidthDp, boolean flag) {
        this.effects = effects;
        this.listener = listener;
        this.textColorRes = textColorRes;
        this.itemWidthDp = itemWidthDp;
    }

    public void setValueChangeListener(o.b_2 valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int width = Math.round(itemWidthDp * parent.getResources().getDisplayMetrics().density);
        text.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(ContextCompat.getColor(parent.getContext(), textColorRes));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.text.setText(effects.get(position));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.a(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {

        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
