/*
 * A shared click listener that opens LocationActivity through the activity stack, whatever view
 * was clicked.
 */
package app.location

import android.view.View
import app.core.activity.ActivityStack
import com.hyphenate.easeui.location.LocationActivity

object LocationClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityStack.instance.startActivity(LocationActivity::class.java)
    }
}
