/*
 * A right-anchored filter dialog that shows consultation types in a three-column grid, with a
 * footer card for area and law-firm input. Type data comes from the view model through
 * consulTypes. Area and city lists come through areas and cities and are passed to the card's area
 * popup. Choices from the popup come back through areaListener. Tapping next merges the card's
 * bean with the chosen type and posts it on a LiveEventBus key picked by isHomeSearch. Tapping
 * reset posts an empty bean and an empty sort string on the matching keys.
 */
package app.screening

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.basecomponent.bean.ConsulTypeBean
import com.melsaza.client.R
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.ui.dialog.adapter.ScreeningAdapter
import com.melsaza.client.ui.dialog.view.FooterScreeningCardView
import com.melsaza.client.ui.dialog.viewmodel.ScreeningViewModel
import com.qmuiteam.qmui.layout.QMUILinearLayout
import app.base.ui.BaseVMDialogFragment
import app.popup.area.SelectAreaPopup
import app.screening.coroutine.GetAppCustomerConsulTypeList
import app.screening.coroutine.GetAreaCity

/**
 * isHomeSearch is taken only through the constructor and picks between the "Home"-prefixed event
 * keys and the plain ones for every post.
 */
class ScreeningDialog(private val isHomeSearch: Boolean) :
    BaseVMDialogFragment<ScreeningViewModel>() {
    override fun viewModelClass(): Class<ScreeningViewModel> = ScreeningViewModel::class.java

    override fun layoutRes(): Int = R.layout.screening_dialog

    /**
     * Built on first access from the fragment's context and handed onAreaSelected; a null context
     * at that moment leaves the cached value null for the fragment's lifetime.
     */
    val footerCardView: FooterScreeningCardView? by lazy {
        context?.let { FooterScreeningCardView(it, onAreaSelected) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        // Hides the soft keyboard opened by the law-firm input, using that view's window token,
        // before the dialog closes.
        if (footerCardView?.inputLawFirm != null)
            (footerCardView?.inputLawFirm!!.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                footerCardView?.inputLawFirm!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        super.dismiss()
    }

    /**
     * Area types 0 and 1 both request the area list; any other value is ignored. The result
     * arrives through the areas LiveData.
     */
    private val onAreaSelected: (areaType: Int) -> Unit = {
        when (it) {
            0 -> {
                mViewModel.getArea()
            }
            1 -> {
                mViewModel.getArea()
            }
        }
    }

    /**
     * One header layout, so the header list holds exactly one inflated view.
     */
    fun getHeadViewID(): List<Int> {
        return arrayListOf(R.layout.common_list_footer)
    }

    /**
     * Empty, so the footer list keeps the card view instead of inflated layouts.
     */
    private fun getFootViewID(): List<Int> {
        return ArrayList()
    }

    override fun initData() {
        super.initData()
        // Starts the consultation type fetch in the view model's scope; results land in
        // consulTypes, observed in observe().
        mViewModel.launch { mViewModel.GetAppCustomerConsulTypeList() }
    }

    /**
     * Fields outlive the view, so a later initView reuses these views instead of inflating again.
     */
    private var headViews: MutableList<View>? = null
    private var footerViews: MutableList<View>? = null

    /**
     * All eleven fields null means no filter; reset and next both replace this instance.
     */
    var searchBean: APISearchBean =
        APISearchBean(null, null, null, null, null, null, null, null, null, null, null)

    override fun initView() {
        super.initView()
        requireView().findViewById<QMUILinearLayout>(R.id.bottomLayout).apply {
            shadowColor = ContextCompat.getColor(context, R.color.colorPrimarySha)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@ScreeningDialog.context, 3)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Wiring runs only while the list has no adapter; bindToRecyclerView attaches it, so
            // this block runs once per RecyclerView.
            if (adapter == null) {
                screeningAdapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
                if (null == headViews) run {
                    headViews = ArrayList()
                }
                val headViewID = getHeadViewID()
                headViews?.let { headViewItems ->
                    if (headViewID.isNotEmpty() && headViewItems.size != headViewID.size) {
                        headViewItems.clear()
                        headViewID.forEach {
                            headViewItems.add(layoutInflater.inflate(it, null))
                        }
                    }

                    // Each pass clears all headers before adding, so only the last view in the
                    // list remains a header.
                    headViewItems.forEach {
                        screeningAdapter.setHeaderAndEmpty(true)
                        screeningAdapter.removeAllHeaderView()
                        screeningAdapter.addHeaderView(it)
                    }
                }

                // First run stores the card as the footer (throwing if the card is null); on later
                // runs the stored card just gets its selections reset.
                if (null == footerViews) run {
                    footerViews = arrayListOf(footerCardView!!)
                } else {
                    footerCardView?.resetSelections()
                }
                val footViewID = getFootViewID()
                footerViews?.let { footerViewItem ->

                    if (footViewID.isNotEmpty() && footerViewItem.size != footViewID.size) {
                        footerViewItem.clear()
                        footViewID.forEach {
                            footerViewItem.add(layoutInflater.inflate(it, null))
                        }
                    }

                    // Same remove-then-add as the headers, leaving a single footer.
                    footerViewItem.forEach {
                        screeningAdapter.setHeaderFooterEmpty(true, true)
                        screeningAdapter.removeAllFooterView()
                        screeningAdapter.addFooterView(it)
                    }
                }

                // The clicked child's tag must be a ConsulTypeBean; the whole grid is redrawn so
                // only the new selection is highlighted, and its urlname becomes the goodAt
                // filter.
                screeningAdapter.onItemChildClickListener =
                    BaseQuickAdapter.OnItemChildClickListener { _, view, _ ->
                        val consulTypeBean = view.tag as ConsulTypeBean
                        screeningAdapter.selectedType = consulTypeBean
                        screeningAdapter.notifyDataSetChanged()

                        searchBean.goodAt = consulTypeBean.urlname
                    }
            }
        }

        requireView().findViewById<TextView>(R.id.next).setOnClickListener {
            // The card's bean, when present, replaces searchBean, carrying over the goodAt that a
            // type click set.
            footerCardView?.mAPISearchBean?.let {
                it.goodAt = searchBean.goodAt
                searchBean = it
            }
            // Read after the bean swap above so the card's bean cannot overwrite the typed
            // law-firm text.
            searchBean.lawFirm = footerCardView?.inputLawFirmText
            if (isHomeSearch) {
                LiveEventBus.get("HomeFilterSearch", APISearchBean::class.java).post(searchBean)
            } else {
                LiveEventBus.get("FilterSearch", APISearchBean::class.java).post(searchBean)
            }
            dismiss()
        }
        // Reset posts at once and leaves the dialog open; selection falls back to the adapter's
        // allType and the card is rebound to the empty bean.
        requireView().findViewById<TextView>(R.id.reset).setOnClickListener {
            searchBean =
                APISearchBean(null, null, null, null, null, null, null, null, null, null, null)
            screeningAdapter.selectedType = screeningAdapter.allType
            screeningAdapter.notifyDataSetChanged()
            footerCardView?.bindData(searchBean)
            if (isHomeSearch) {
                LiveEventBus.get("HomeFilterSearch", APISearchBean::class.java).post(searchBean)
                LiveEventBus.get("HomeSortSearch", String::class.java).post("")
            } else {
                LiveEventBus.get("FilterSearch", APISearchBean::class.java).post(searchBean)
                LiveEventBus.get("SortSearch", String::class.java).post("")
            }
        }

        // Routes the card's area popup events into areaListener below.
        footerCardView?.registerListener(areaListener)
    }

    /**
     * Indexes 0 and 1 both feed the same location adapter, so whichever of areas or cities emits
     * last is shown; any other index throws.
     */
    private class ListObserver<T>(
        private val index: Int,
        private val owner: ScreeningDialog
    ) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            when (index) {
                0, 1 -> {
                    val list = t as List<AreaBean>?
                    owner.footerCardView?.selectTypeAreaDialog?.locationAdapter?.setNewData(list)
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.consulTypes.observe(this, {
            // Copied into a mutable list for the adapter.
            screeningAdapter.setNewData(it.toMutableList())
        })
        mViewModel.areas.observe(this, ListObserver<Any>(0, this))
        mViewModel.cities.observe(this, ListObserver<Any>(1, this))
    }

    val screeningAdapter by lazy {
        ScreeningAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style; size and position are set in onResume.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ScreeningDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Dim flag set with a dim amount of 0 leaves the background undimmed; the window is
        // transparent, dp_360 wide, full height and pinned to the end edge.
        if (dialog != null) {
            val window = dialog!!.window
            window?.run {
                val lp = attributes
                lp.dimAmount = 0.0f
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                attributes = lp
                setBackgroundDrawableResource(R.color.colorTransparent)
                val width = resources.getDimension(R.dimen.dp_360)
                setLayout(width.toInt(), FrameLayout.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.END)
            }
        }
        // Selections are cleared on every resume, not only on first show.
        footerCardView?.resetSelections()
    }

    private val areaListener: SelectAreaPopup.AreaSelectListener =
        object : SelectAreaPopup.AreaSelectListener {
            override fun onAreasChanged(areas: List<AreaBean>) { // 所选区域列表发生变化
                // Expects at least two entries: index 0 is the province and index 1 the city.
                // Placeholder names are swapped for prompt text.
                val provinceName = areas[0].name
                if (TextUtils.equals(provinceName, "省份")) {
                    footerCardView?.updateProvince("选择省份")
                } else {
                    footerCardView?.updateProvince(provinceName)
                }

                val cityName = areas[1].name
                if (TextUtils.equals(cityName, "城市")) {
                    footerCardView?.updateCity("选择市区")
                } else {
                    footerCardView?.updateCity(cityName)
                }
            }

            override fun onAreaPicked(area: AreaBean?) {
                // A picked area clears the old cities before loading its own; null reloads the
                // area list instead.
                if (null != area) {
                    mViewModel.cities.value = null
                    mViewModel.launch { mViewModel.GetAreaCity(area) }
                } else {
                    mViewModel.getArea()
                }
            }

            // Finishing the selection does nothing here; the card already holds the names set in
            // onAreasChanged.
            override fun onAreaSelectionDone(areas: List<AreaBean>) {

            }
        }

    companion object {
        /**
         * Params go into arguments while isHomeSearch goes only to the constructor. Order matters:
         * Bundle is matched before Parcelable and String before CharSequence. A value matching no
         * branch, null included, is not stored.
         */
        fun newInstance(
            isHomeSearch: Boolean,
            params: Map<String, Any?> = emptyMap()
        ) = ScreeningDialog(isHomeSearch)
            .apply {
                // Copies every entry of params into the fragment arguments
                arguments = Bundle().apply {
                    params.forEach { (key, value) ->
                        arrayOf(key to value).forEach { (key, value) ->
                            when (value) {
                                is Int -> putInt(key, value)
                                is Byte -> putByte(key, value)
                                is Char -> putChar(key, value)
                                is Long -> putLong(key, value)
                                is Float -> putFloat(key, value)
                                is Short -> putShort(key, value)
                                is Double -> putDouble(key, value)
                                is Boolean -> putBoolean(key, value)
                                is Bundle -> putBundle(key, value)
                                is String -> putString(key, value)
                                is IntArray -> putIntArray(key, value)
                                is ByteArray -> putByteArray(key, value)
                                is CharArray -> putCharArray(key, value)
                                is LongArray -> putLongArray(key, value)
                                is FloatArray -> putFloatArray(key, value)
                                is ShortArray -> putShortArray(key, value)
                                is DoubleArray -> putDoubleArray(key, value)
                                is BooleanArray -> putBooleanArray(key, value)
                                is CharSequence -> putCharSequence(key, value)
                                is Parcelable -> putParcelable(key, value)
                            }
                        }
                    }
                }
            }
    }
}
