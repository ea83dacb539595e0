/*
 * Click listener that opens CaseDetailsClientActivity for the case it was built with, passing only
 * that case's id under "id" and ignoring the clicked view.
 */
package app.exclusive.caselist.click

import android.view.View
import app.core.activity.ActivityStack
import com.hyphenate.easeui.jveaseui.cases.CaseDetailsClientActivity
import com.melsaza.client.bean.CustomerZCaseBean

class CaseClickListener(val caseBean: CustomerZCaseBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        ActivityStack.instance.startActivity(
            CaseDetailsClientActivity::class.java, mapOf("id" to caseBean.id)
        )
    }
}
