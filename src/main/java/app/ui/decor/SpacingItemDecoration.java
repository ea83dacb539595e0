/*
 * Adds horizontal gaps between RecyclerView items. In centered mode every item gets the wide edge
 * spacing on both sides. Otherwise the first item gets a wide left edge, the last gets a narrow
 * left gap plus a wide right edge, and the rest get only the narrow left gap. Only the sides
 * assigned here are changed.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int edgeSpacing;

    public boolean centered;

    public SpacingItemDecoration(Context context, boolean centered) {
        // Both sizes come from dimension resources in pixels: spacing is half of edgeSpacing by
        // resource name.
        spacing = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        edgeSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_32);
        this.centered = centered;
    }


    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter count is read on every call, so the first and last positions follow the
        // current data size.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        if (centered) {
            rect.left = rect.right = edgeSpacing;
        } else {
            // Example with three items: position 0 gets a wide left gap; position 1 gets a narrow
            // left gap; position 2 gets a narrow left gap and a wide right gap. With a single
            // item, position 0 matches first, so it gets no right gap.
            if (position == 0) {
                rect.left = edgeSpacing;
            } else if (position == (count - 1)) {
                rect.left = spacing;
                rect.right = edgeSpacing;
            } else {
                rect.left = spacing;
            }
        }
    }
}
