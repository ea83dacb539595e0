/*
 * Item decoration that pads every list item on the left, right and top. Only the last item also
 * gets the same bottom gap, so the list ends with spacing.
 */
package app.weldelix.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

/**
 * 列表项间距：左右及顶部留白，最后一项额外留出底部间距
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing;
    public int horizontalSpacing;

    public SpacingItemDecoration(Context context) {
        // Both sizes are read once, in pixels, from dimension resources.
        this.verticalSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
        this.horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_32);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        outRect.top = verticalSpacing;
        // Example: with 5 items, only position 4 gets a bottom offset; the other items keep the
        // default bottom.
        if (position == itemCount - 1) {
            outRect.bottom = verticalSpacing;
        }
    }
}
