package com.fensato.classicSudoku.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fensato.classicSudoku.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView that always comes to rest with one item in its centre (the current
 * item) and tells its listeners when scrolling starts, moves and ends and which item settled.
 * All items are expected to have the same width.
 */
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private boolean slideOnFling;
    private int currentPosition;
    private boolean scrolling;
    // Set when the current item is to be reported after the next layout (scrollToPosition, new data).
    private boolean itemChangePending;

    private final LinearSnapHelper snapHelper = new LinearSnapHelper() {
        @Override
        public int findTargetSnapPosition(LayoutManager manager, int velocityX, int velocityY) {
            int target = super.findTargetSnapPosition(manager, velocityX, velocityY);
            if (slideOnFling || target == NO_POSITION) {
                return target;
            }
            // Without slide on fling, a fling moves one item at most.
            return Math.max(currentPosition - 1, Math.min(currentPosition + 1, target));
        }

        @Override
        protected SmoothScroller createScroller(LayoutManager manager) {
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View targetView, State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(manager, targetView);
                    action.update(distance[0], distance[1], itemTransitionTimeMillis, new DecelerateInterpolator());
                }
            };
        }
    };

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // The side padding lets the first and last items reach the centre; items still show in it.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    /** The duration of the scroll that snaps an item into the centre. */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Rebinding resets the items, so the current one is reported again once laid out.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                itemChangePending = true;
            }
        });
    }

    /** Puts the item in the centre at once and reports it after the next layout. */
    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        itemChangePending = true;
        // With the side padding, offset 0 from the start puts the item in the centre.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /** The snap after a drag scrolls here; it takes the item transition time too. */
    @Override
    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, new DecelerateInterpolator(), itemTransitionTimeMillis);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int side = (getWidth() - child.getWidth()) / 2;
        if (side != getPaddingLeft()) {
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
            layoutManager.scrollToPositionWithOffset(currentPosition, 0);
            super.onLayout(changed, l, t, r, b);
        }
        applyItemTransformer();
        if (itemChangePending) {
            itemChangePending = false;
            notifyCurrentItemChanged(findViewHolderForAdapterPosition(currentPosition));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != SCROLL_STATE_IDLE) {
            ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
            if (!scrolling && holder != null) {
                scrolling = true;
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                    listener.onScrollStart(holder, currentPosition);
                }
            }
            return;
        }
        View centred = snapHelper.findSnapView(layoutManager);
        // An item off the centre at rest is about to be snapped: the scroll has not ended yet.
        if (!scrolling || centred == null || snapHelper.calculateDistanceToFinalSnap(layoutManager, centred)[0] != 0) {
            return;
        }
        scrolling = false;
        currentPosition = getChildAdapterPosition(centred);
        ViewHolder holder = getChildViewHolder(centred);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScrollEnd(holder, currentPosition);
        }
        notifyCurrentItemChanged(holder);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        applyItemTransformer();
        View centred = snapHelper.findSnapView(layoutManager);
        if (centred == null) {
            return;
        }
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        // How far the current item has moved off the centre, in item widths.
        float scrollPosition = current == null ? 0 : distanceFromCentre(current.itemView);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScroll(scrollPosition, currentPosition, getChildAdapterPosition(centred), current, getChildViewHolder(centred));
        }
    }

    private void notifyCurrentItemChanged(ViewHolder holder) {
        for (OnItemChangedListener<ViewHolder> listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, currentPosition);
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            itemTransformer.transformItem(getChildAt(i), distanceFromCentre(getChildAt(i)));
        }
    }

    private float distanceFromCentre(View child) {
        return ((child.getLeft() + child.getRight()) / 2f - getWidth() / 2f) / child.getWidth();
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        /** Called when an item settles in the centre, with its holder if it is laid out. */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
