package app.module.common.tab

/**
 * A tab's fragment that acts when its tab, already selected, is tapped again (MainActivity).
 */
interface ReselectListener {
    fun onReselected()
}
