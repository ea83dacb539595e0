/*
 * On click, opens AllWeldeLixActivity through ActivityStack, then finishes PayActivity and
 * WeldeLixDetailActivity. This leaves the pay flow for the full WeldeLix list.
 */
package app.pay.state

import android.view.View
import app.core.activity.ActivityStack
import com.melsaza.client.ui.pay.PayActivity
import com.melsaza.client.ui.weldelix.AllWeldeLixActivity
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity

object CancelPayClickListener :View.OnClickListener{
    override fun onClick(v: View) {
        ActivityStack.instance.run {
            startActivity(AllWeldeLixActivity::class.java)
            finishActivities(PayActivity::class.java)
            finishActivities(WeldeLixDetailActivity::class.java)
        }
    }

}
