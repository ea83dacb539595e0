/*
 * A list screen typed to CBillViewModel with untyped items, whose refresh hook loads nothing and
 * whose onDestroyView only defers to the base fragment.
 */
package e.a.a.a.bill

import app.base.ui.BaseListFragment
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.ui.bill.model.CBillViewModel

class BillFragment : BaseListFragment<Any, CBillViewModel>() {
    override fun getAdapter(): JVBaseAdapter<Any> {
        TODO("Not yet implemented")
    }

    override fun viewModelClass(): Class<out CBillViewModel> {
        TODO("Not yet implemented")
    }

    override fun refresh(isRefresh: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
