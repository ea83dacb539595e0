/*
 * Gives fixed pixel offsets to RecyclerView item views that contain the recvcler_item marker.
 * Every other view, such as a header, gets no offset.
 */
package e.a.a.a.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.R

class ItemSpacingDecoration(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int,
    colorRes: Int
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so views returned early below keep no spacing.
        super.getItemOffsets(outRect, view, parent, state)
        // Only views that contain the item marker get the spacing
        if (view.findViewById<View>(R.id.recvcler_item) == null) {
            return
        }
        outRect.left = left
        outRect.right = right
        outRect.top = top
        outRect.bottom = bottom
    }
}
