/*
 * A sort menu popup that spans the screen width and wraps its content height, offering four rows
 * (synthesis, distance, praise, service), each with a label and a check icon. The init block finds
 * the views, marks the synthesis row as chosen and sends clicks from all four row layouts to
 * onClick. onClick clears the row held in selectedView, highlights the tapped row, passes that
 * row's label text to listener, stores the tapped row and dismisses. Tapping the row that is
 * already chosen only dismisses. selectedView is the only selection state, and it holds the row
 * layout, not its label.
 */
package app.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.R as EaseR
import com.melsaza.client.R
import app.popup.area.BasePopup
import app.time.DensityUtils

class SortPopup(context: Context) : BasePopup(context), View.OnClickListener {

    /**
     * The callback gets the visible label text of the chosen row, not an id, so callers must
     * compare display strings.
     */
    interface SortListener {
        fun onSortSelected(sortText: String)
    }

    private lateinit var  synthesisTipView: TextView
    private lateinit var  distanceTipView: TextView
    private lateinit var  praiseTipView: TextView
    private lateinit var  serviceTipView: TextView

    private lateinit var  synthesisSelectIcon: ImageView
    private lateinit var  distanceSelectIcon: ImageView
    private lateinit var  praiseSelectIcon: ImageView
    private lateinit var  serviceSelectIcon: ImageView

    /**
     * May be null; the highlight still moves on a tap, but no callback fires.
     */
    var listener: SortListener? = null

    /**
     * The row layout now marked as chosen, compared by reference with the clicked view in onClick;
     * it starts as synthesisLayout.
     */
    private var selectedView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_sort_popup_window
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    init {
        isOpenShade=false

        synthesisTipView = findView(R.id.synthesisTip)
        distanceTipView = findView(R.id.distanceTip)
        praiseTipView = findView(R.id.praiseTip)
        serviceTipView = findView(R.id.serviceTip)

        synthesisSelectIcon = findView(R.id.synthesisSelect)
        distanceSelectIcon = findView(R.id.distanceSelect)
        praiseSelectIcon = findView(R.id.praiseSelect)
        serviceSelectIcon = findView(R.id.serviceSelect)

        // The synthesis row is preselected without calling the listener, so owners get no callback
        // for this default.
        selectedView =  findView(R.id.synthesisLayout)

        setTextHighlight(synthesisTipView, true)
        setIconVisible(synthesisSelectIcon, true)

        // All four row layouts share this popup as their click listener, and onClick tells them
        // apart by view id.
        selectedView?.setOnClickListener(this)
        findView<View>(R.id.distanceLayout).setOnClickListener(this)
        findView<View>(R.id.praiseLayout).setOnClickListener(this)
        findView<View>(R.id.serviceLayout).setOnClickListener(this)
    }

    private fun setIconVisible(icon: ImageView, isVisible: Boolean) {
        icon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A highlighted row gets the blue_249 colour and fake bold, and an unhighlighted one gets the
     * blank colour with bold cleared; the colour is resolved through EaseModule's app context.
     */
    private fun setTextHighlight(textView: TextView, isHighlight: Boolean) {
        textView.setTextColor(
            EaseModule.getInstance().getAppContext().getColor(
            if (isHighlight) EaseR.color.blue_249 else EaseR.color.blank
        ))
        textView.paint.isFakeBoldText = isHighlight
    }
    override fun getPopupWidth(): Int {
        // The popup is as wide as the screen.
        return DensityUtils.getScreenWidth(mContext)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Tapping the current row again closes the popup without reporting the same choice a
        // second time.
        if (selectedView == v) {
            dismiss()
            return
        } else {
            // The old row is cleared first so that only the new row stays highlighted.
            when (selectedView?.id) {
                R.id.synthesisLayout -> {
                    setTextHighlight(synthesisTipView, false)
                    setIconVisible(synthesisSelectIcon, false)
                }
                R.id.distanceLayout -> {
                    setTextHighlight(distanceTipView, false)
                    setIconVisible(distanceSelectIcon, false)
                }
                R.id.praiseLayout -> {
                    setTextHighlight(praiseTipView, false)
                    setIconVisible(praiseSelectIcon, false)
                }
                R.id.serviceLayout -> {
                    setTextHighlight(serviceTipView, false)
                    setIconVisible(serviceSelectIcon, false)
                }
            }
        }

        // Example: with distance chosen, a tap on praise clears distance above, then here
        // highlights praise and reports the praise label text.
        when (v?.id) {
            R.id.synthesisLayout -> {
                setTextHighlight(synthesisTipView, true)
                setIconVisible(synthesisSelectIcon, true)
                listener?.onSortSelected(synthesisTipView.text.toString())
            }
            R.id.distanceLayout -> {
                setTextHighlight(distanceTipView, true)
                setIconVisible(distanceSelectIcon, true)
                listener?.onSortSelected(distanceTipView.text.toString())
            }
            R.id.praiseLayout -> {
                setTextHighlight(praiseTipView, true)
                setIconVisible(praiseSelectIcon, true)
                listener?.onSortSelected(praiseTipView.text.toString())
            }
            R.id.serviceLayout -> {
                setTextHighlight(serviceTipView, true)
                setIconVisible(serviceSelectIcon, true)
                listener?.onSortSelected(serviceTipView.text.toString())
            }
        }

        // Stored before dismissing so the next tap is compared against this row.
        selectedView = v
        dismiss()
    }
}
