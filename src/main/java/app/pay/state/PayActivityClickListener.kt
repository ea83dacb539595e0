/*
 * On click, asks ActivityStack to finish PayActivity, closing the payment screen.
 */
package app.pay.state

import android.view.View
import app.core.activity.ActivityStack
import com.melsaza.client.ui.pay.PayActivity

object PayActivityClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityStack.instance.finishActivities(
            PayActivity::
            class.java
        )
    }

}
