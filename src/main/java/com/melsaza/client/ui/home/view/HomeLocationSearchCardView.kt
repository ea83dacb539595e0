/*
 * Header view that inflates its layout in init, hides the search row and sends taps on the
 * location area to LocationClickListener, while setCity writes the city text. Child views are
 * fetched through a small id-keyed cache, so once a view is found, later lookups of the same id
 * skip findViewById.
 */
package com.melsaza.client.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.location.LocationClickListener
import app.location.NoOpClickListener
import com.melsaza.client.R
import java.util.HashMap

class HomeLocationSearchCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Null until the first lookup.
     */
    private var cachedViews: HashMap<Int, View?>? = null

    init {
        inflate(context, getLayoutId(), this)
        (findCachedViewById(R.id.search) as LinearLayout).visibility = View.GONE
        (findCachedViewById(R.id.locationLayout) as ConstraintLayout)
            .setOnClickListener(
                LocationClickListener
            )
        (findCachedViewById(R.id.search) as LinearLayout)
            .setOnClickListener(
                NoOpClickListener
            )
    }

    fun setCity(city: String) {
        (findCachedViewById(R.id.location) as TextView).text = city
    }

    fun getLayoutId() = R.layout.layout_home_banner_search_card

    // Looks a child view up once and keeps it for later calls
    private fun findCachedViewById(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap<Int, View?>()
        }
        var view = cachedViews!![id]
        // A null result is stored as well, so a missing id is searched for again on every call,
        // and the casts in init and setCity then fail on it.
        if (view == null) {
            view = findViewById(id)
            cachedViews!![id] = view
        }
        return view
    }
}
