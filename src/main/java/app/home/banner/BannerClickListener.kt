/*
 * Handles a tap on a home banner. It parses the banner's jump string as a JSON object and opens
 * AllWeldeLixActivity through ActivityStack when "action" is "spell". A null banner or a null jump
 * does nothing.
 */
package app.home.banner

import android.view.View
import com.google.gson.JsonParser
import com.melsaza.client.bean.BannerBean
import com.melsaza.client.ui.weldelix.AllWeldeLixActivity
import app.core.activity.ActivityStack

internal class BannerClickListener(private val banner: BannerBean?) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (null == banner) {
            return
        }

        val jump = banner.jump ?: return

        val jsonObject = JsonParser().parse(jump).asJsonObject
        val action = jsonObject.get("action")

        // Only "spell" is matched, so any other action value is ignored.
        when (action.asString) {
            "spell" -> ActivityStack.startActivity(AllWeldeLixActivity::class.java)
        }
    }

}
