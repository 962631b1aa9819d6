/*
 * Gives each RecyclerView item the same spacing on all four sides, taken either as pixels or from
 * a dimension resource.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int itemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, int itemOffsetId) {
        // getDimensionPixelOffset converts the dimension to whole pixels by truncation; for
        // example, 8dp at density 1.5 gives 12.
        this(context.getResources().getDimensionPixelOffset(itemOffsetId));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever the superclass set, and neighbouring items each add their own
        // offset, so the gap between two items is twice itemOffset.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
