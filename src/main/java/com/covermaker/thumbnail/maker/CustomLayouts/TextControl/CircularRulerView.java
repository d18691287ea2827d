/*
 * Turns horizontal scrolling of a tick strip into a signed angle and back. The constructor wires a
 * horizontal LinearLayoutManager and RotationPointAdapter into the inflated ruler, takes the
 * middle adapter position as zero, and listens for scrolls. Each drag recomputes the angle from
 * the child under the middle line and reports it only when it changes. setProgress goes the other
 * way, and it is re-applied once the padding that makes scroll position and angle agree is in
 * place.
 */
package com.covermaker.thumbnail.maker.CustomLayouts.TextControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralix.space.editor.circularview.CircleRecyclerView;

import adapters.RotationPointAdapter;
import app.viewbinding.CircularRulerViewBinding;
import kotlin.Unit;
import listeners.SliderValueListener;

/**
 * Rotation ruler: a curved strip of ticks, one per degree, in a CircleRecyclerView. The middle tick
 * of the strip is 0; the tick on the middle line, counted from it, is the angle, shown in
 * sizeDegree and reported to the listener. Java, so Kotlin callers can use both
 * mCircleRecyclerView and getMCircleRecyclerView().
 */
public class CircularRulerView extends FrameLayout {
    private final CircularRulerViewBinding binding;
    private final LinearLayoutManager layoutManager;
    /**
     * Adapter position of angle 0 is itemCount / 2, so 361 items would give 180 and put -180 at
     * position 0.
     */
    private final int zero;
    private SliderValueListener listener;
    /**
     * Last angle shown; onScrolled reports only a different value, and the post-layout step
     * scrolls back to it.
     */
    private int degree;

    public CircularRulerView(Context context) {
        this(context, null);
    }

    public CircularRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CircularRulerViewBinding.inflate(LayoutInflater.from(context), this, true);
        CircleRecyclerView ruler = binding.circleRv;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        ruler.setLayoutManager(layoutManager);
        RotationPointAdapter adapter = new RotationPointAdapter(context);
        ruler.setAdapter(adapter);
        zero = adapter.getItemCount() / 2;
        ruler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dx is 0 after a layout pass; only real scrolls change the angle.
                View first = rv.getChildAt(0);
                if (dx == 0 || first == null || first.getWidth() == 0) return;
                // With 10 px ticks, a 400 px ruler and the first child at position 200 with left
                // -5, (200 + 5) / 10 = 20 in integer division, giving position 220, which is 40
                // degrees when zero is 180.
                int d = rv.getChildAdapterPosition(first)
                        + (rv.getWidth() / 2 - first.getLeft()) / first.getWidth() - zero;
                if (d != degree) {
                    show(d);
                    if (listener != null) listener.onRotationChanged(d);
                }
            }
        });
        // Half-width padding lets the end ticks reach the middle line; set once the ruler has a
        // width (its panel may be hidden at first), posted as a layout asked for in a layout is lost.
        ViewKt.doOnLayout(ruler, v -> {
            ruler.post(() -> {
                int p = ruler.getWidth() / 2;
                ruler.setPadding(p, 0, p, 0);
                ruler.setClipToPadding(false);
                setProgress(degree);
            });
            return Unit.INSTANCE;
        });
    }

    public void setCallBacks(SliderValueListener listener) {
        this.listener = listener;
    }

    public CircleRecyclerView getMCircleRecyclerView() {
        return binding.circleRv;
    }

    /** Moves the ruler to the given angle without reporting it. */
    public void setProgress(int degree) {
        show(degree);
        // Offset 0 puts the tick's left edge at the padded start, which is the middle line once
        // the half-width padding is set; the layout pass that follows calls onScrolled with dx 0,
        // so nothing is reported.
        layoutManager.scrollToPositionWithOffset(degree + zero, 0);
    }

    private void show(int d) {
        degree = d;
        binding.sizeDegree.setText(d + "\u00B0");
    }
}
