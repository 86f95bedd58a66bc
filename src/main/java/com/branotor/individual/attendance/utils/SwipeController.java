/*
 * Lets list rows be swiped left only and hands the swiped row's adapter position to a
 * SwipeControllerActions. During the swipe, onChildDraw records the uncovered strip at the row's
 * right edge, and onSwiped clears it. onDraw is not an ItemTouchHelper override, so the red
 * "Delete" strip is painted only when the owner calls it with the list's canvas.
 */
package com.branotor.individual.attendance.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiping a row to the left removes it through SwipeControllerActions.onRightClicked. While a row
 * is being swiped, onDraw paints the uncovered part red with "Delete" on it.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    private final SwipeControllerActions buttonsActions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null when no leftward swipe is under way. onChildDraw and onSwiped write it, and onDraw
     * reads it.
     */
    private RectF deleteArea;

    public SwipeController(SwipeControllerActions buttonsActions) {
        this.buttonsActions = buttonsActions;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions (0) and LEFT only for swipes, so a rightward swipe does nothing.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Rows are never reordered by dragging.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Cleared before the callback so a later onDraw does not paint the strip after the row has
        // gone.
        deleteArea = null;
        buttonsActions.onRightClicked(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        // dX is negative while moving left. For example, a row spanning 0-1080 dragged by dX =
        // -200 gives a strip from 880 to 1080. A zero or rightward offset leaves no area.
        deleteArea = dX < 0 ? new RectF(item.getRight() + dX, item.getTop(), item.getRight(), item.getBottom()) : null;
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void onDraw(Canvas c) {
        if (deleteArea == null) {
            return;
        }
        paint.setColor(Color.RED);
        c.drawRect(deleteArea, paint);
        paint.setColor(Color.WHITE);
        // The text is a third of the strip's height. drawText's y is the baseline, so adding a
        // third of the text size to the centre line roughly centres the word vertically.
        paint.setTextSize(deleteArea.height() / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        c.drawText("Delete", deleteArea.centerX(), deleteArea.centerY() + paint.getTextSize() / 3, paint);
    }
}
