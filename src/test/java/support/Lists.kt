package support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out tall enough for every row (the load-more row too) and returns the rows holding [marker]. */
fun RecyclerView.rows(marker: Int): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(marker) != null }
}
