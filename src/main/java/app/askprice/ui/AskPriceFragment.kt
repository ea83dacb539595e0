/*
 * Drives a paged inquiry form shown in a RecyclerView, whose rows are always rebuilt from the view
 * model's buildItems() rather than read back from the adapter. The type dialog, the area popup and
 * amount entry each write a value into the view model. The type and area choices then rebuild the
 * rows and scroll to the next page. Submitting checks the first three rows in order and launches
 * getCaseInquiryResult, and the caseInquiryResult LiveData then opens CaseInquiryDialog. The
 * areaData, cityData and districtData LiveData all feed the same area popup adapter through
 * AdapterListObserver.
 */
package app.askprice.ui

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import app.askprice.dialog.CaseInquiryDialog
import app.askprice.task.getAreaCity
import app.askprice.task.getCaseInquiryResult
import app.base.ui.BaseVMFragment
import app.popup.area.SelectAreaPopup
import app.screening.SelectTypeDialog
import app.ui.switchmap.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.bean.APICaseInquiryResult
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.basecomponent.bean.CaseInquiryResultBean
import com.melsaza.client.R
import com.melsaza.client.ui.askprice.adapter.AskPriceAdapter
import com.melsaza.client.ui.askprice.viewmodel.AskPriceModel
import kotlinx.android.synthetic.main.fragment_inquiry.*

class AskPriceFragment : BaseVMFragment<AskPriceModel>() {

    private var askPriceDialog: CaseInquiryDialog? = null
    // Kotlin runs property initializers in textual order, so this lambda must be declared before
    // askPriceAdapter, which captures it at construction.
    private val onTypeInputChanged: (String) -> Unit = { amount ->
        mViewModel.amountValue = amount
    }
    private val askPriceAdapter = AskPriceAdapter(onTypeInputChanged)
    // After a type is chosen, the rows are rebuilt from view-model state and the list pages
    // forward to position 1, the row that opens the area popup.
    private val onTypeSelected: (String) -> Unit = { type ->
        mViewModel.caseTypeValue = type
        askPriceAdapter.setNewData(mViewModel.buildItems())
        recyclerView.smoothScrollToPosition(1)
    }
    private val selectTypeDialog by lazy {
        SelectTypeDialog(
            "\u8bf7\u9009\u62e9\u6848\u4ef6\u7c7b\u578b",
            onTypeSelected
        )
    }
    // The value is built on first access and then cached; if the fragment has no context at that
    // moment, it stays null and every ?. call on it below is skipped.
    private val areaPickerDialog by lazy {
        context?.let {
            SelectAreaPopup(
                it,
                MutableList(1) { AreaBean("", 0, 1, "\u7701\u4efd", "", true) }
            )
        }
    }

    override fun viewModelClass(): Class<AskPriceModel> {
        return AskPriceModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_inquiry;
    }

    override fun initData() {
        super.initData()
        // Touching selectTypeDialog here forces its lazy creation and fills it with three fixed
        // options.
        selectTypeDialog.typeAdapter.setNewData(mutableListOf("\u6c11\u5546\u4e8b\u6848\u4ef6", "\u884c\u653f\u6848\u4ef6", "\u5211\u4e8b\u6848\u4ef6"))
        askPriceAdapter.setNewData(mViewModel.buildItems())
    }

    override fun initView() {
        super.initView()
        recyclerView.adapter = askPriceAdapter
        // The snap helper makes each row act as one page, so smoothScrollToPosition steps through
        // the form one field at a time.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        askPriceDialog = CaseInquiryDialog()
        //Adapter 元素点击 事件
        askPriceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.lenter_arr -> {
                    val data = mViewModel.buildItems()
                    // The checks run in row order, so only the first empty field is reported; for
                    // example, with a type set but no area, the second toast shows and no request
                    // is sent.
                    if (TextUtils.isEmpty(data[0].value))
                        ToastUtils.showToast(this@AskPriceFragment, "\u8bf7\u9009\u62e9\u6848\u4ef6\u7c7b\u578b")
                    else if (TextUtils.isEmpty(data[1].value))
                        ToastUtils.showToast(this@AskPriceFragment, "\u8bf7\u9009\u62e9\u6240\u5728\u5730\u533a")
                    else if (TextUtils.isEmpty(data[2].value))
                        ToastUtils.showToast(this@AskPriceFragment, "\u8bf7\u8f93\u5165\u6807\u7684\u989d")
                    else mViewModel.launch {
                        // The request takes the row values in the order 0, 2, 1.
                        mViewModel.getCaseInquiryResult(
                            APICaseInquiryResult(data[0].value, data[2].value, data[1].value)
                        )
                    }
                }
                R.id.selectText -> {
                    when (position) {
                        0 -> {
                            // The current value is preselected and the adapter refreshed before
                            // showing, so the dialog marks the existing choice.
                            selectTypeDialog.typeAdapter.selectedValue = mViewModel.caseTypeValue
                            selectTypeDialog.typeAdapter.notifyDataSetChanged()
                            // show() can throw when the fragment manager cannot commit; the
                            // exception is logged so the tap does not crash the screen.
                            try {
                                selectTypeDialog.show(parentFragmentManager, "SelectTypeDialog")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        1 -> {
                            // The top-level area list is reloaded on each open, and its result
                            // reaches the popup through the areaData observer.
                            mViewModel.getArea()
                            areaPickerDialog?.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0)
                            areaPickerDialog?.setListener(object :
                                SelectAreaPopup.AreaSelectListener {
                                override fun onAreaSelectionDone(list: List<AreaBean>) {}

                                override fun onAreasChanged(list: List<AreaBean>) {
                                    // The area value is taken from the name of the first entry in
                                    // the changed list.
                                    mViewModel.areaValue = list[0].name
                                    askPriceAdapter.setNewData(mViewModel.buildItems())
                                    recyclerView.smoothScrollToPosition(2)
                                }

                                // A non-null pick loads that area's children, while a null pick
                                // reloads the top level.
                                override fun onAreaPicked(areaBean: AreaBean?) {
                                    if (areaBean != null)
                                        mViewModel.run {
                                            // Clearing cityData first pushes null to the popup
                                            // adapter through AdapterListObserver(1), before the
                                            // new city list arrives.
                                            cityData.value = null
                                            launch {
                                                getAreaCity(
                                                    areaBean
                                                )
                                            }
                                        }
                                    else mViewModel.getArea()
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        LiveEventBus.get("chat_customerservice", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                activity?.finish()
            })
        mViewModel.areaData.observe(this, NoopListObserver.instance)
        // The dialog is shown before it receives the result; if show fails, setCaseInquiryResult
        // still runs.
        mViewModel.caseInquiryResult.observe(this, Observer<CaseInquiryResultBean> { t ->
            askPriceDialog?.let {
                try {
                    it.show(parentFragmentManager, "AskPriceDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it.setCaseInquiryResult(t)
            }
        })
        // All three levels write into one adapter, so the popup lists whichever of area, city or
        // district was updated last.
        mViewModel.areaData.observe(this, AdapterListObserver(0, this))
        mViewModel.cityData.observe(this, AdapterListObserver(1, this))
        mViewModel.districtData.observe(this, AdapterListObserver(2, this))
    }

    class AdapterListObserver<T>(private val index: Int, private val fragment: AskPriceFragment) :
        Observer<T?> {
        override fun onChanged(t: T?) {
            when (index) {
                // The index does not change the behaviour for 0 to 2; any other index throws
                // NullPointerException.
                0, 1, 2 -> {
                    val areaAdapter =
                        (fragment.areaPickerDialog)?.locationAdapter
                    // This is an unchecked cast, so a LiveData of another element type would fail
                    // only when its items are used.
                    areaAdapter?.setNewData(t as List<AreaBean?>?)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class NoopListObserver<T> : Observer<T?> {

        companion object {
            /**
             * A single shared instance, typed Any, with an onChanged that does nothing.
             */
            val instance = NoopListObserver<Any>()
        }

        override fun onChanged(t: T?) {
        }
    }
}
