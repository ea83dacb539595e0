/*
 * A shared click listener that ignores every click it receives.
 */
package app.location

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
