/*
 * Renders a search-filter footer card and copies each choice into mAPISearchBean: province and
 * city pickers, a law-firm text field, a single-choice practice-time group and a single-choice sex
 * group. Each choice group keeps its highlighted view in a field; a tap unstyles that view, styles
 * the tapped one and writes the value into the bean. Province and city taps call doOperation and
 * open a shared popup. The chosen text comes back through updateProvince and updateCity. bindData
 * resets the card by clicking the default options, so those clicks only reach the bean if
 * registerListener has already attached the listeners.
 */
package com.melsaza.client.ui.dialog.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import app.popup.area.SelectAreaPopup
import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.R.color
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.bean.APISearchBean

class   FooterScreeningCardView(context: Context, private val doOperation: (position: Int) -> Unit) :
    JVBaseCard<APISearchBean>(context) {

    /**
     * Holds the current filter values; bindData replaces it, and the click handlers and update
     * methods change its fields in place.
     */
    var mAPISearchBean = APISearchBean(null, null, null, null, null, null, null, null, null, null, null)
    var practiceBeginTime: TextView? = null
    /**
     * Built only on first access, through the factory, at the first province or city tap or at the
     * first listener registration.
     */
    val selectTypeAreaDialog: SelectAreaPopup by lazy(
        SelectTypeAreaDialogFactory(
            context
        )
    )

    override fun getLayoutId(): Int {
        return R.layout.card_sereening_footer
    }

    override fun initView() {
    }

    override fun bindData(data: APISearchBean) {
        mAPISearchBean = data
        // Clicking the two "all" options restores the default highlights and writes a null sex and
        // an empty practice time into the newly bound bean.
        findViewById<TextView>(R.id.allGenders).performClick()
        findViewById<TextView>(R.id.all).performClick()

        findViewById<EditText>(R.id.inputLawFirm).setText("")
        findViewById<TextView>(R.id.province).apply {
            text = "选择省份"
            setSelectedStyle(this, false)
        }
        findViewById<TextView>(R.id.city).apply {

            text = "选择市区"

            setSelectedStyle(this, false)
        }

    }


    fun updateCity(text: String) {
        findViewById<TextView>(R.id.city).let { tv ->
            tv.text = text
            // The placeholder text counts as no selection: it gets the unselected style and sets
            // city to null; any other text is styled as selected and stored.
            setSelectedStyle(tv, !TextUtils.equals(text, "选择市区"))
            mAPISearchBean.city = if (TextUtils.equals(text, "选择市区")) null else text
        }
    }

    var sex: TextView? = null
    /**
     * The posted runnables click the currently selected options again, which restyles them and
     * writes their values into whatever bean is bound at that moment; they do not go back to the
     * defaults.
     */
    fun resetSelections() {
        sex?.post(
            ResetClickRunnable(
                0,
                this
            )
        )
        practiceBeginTime?.post(
            ResetClickRunnable(
                1,
                this
            )
        )
    }

    fun updateProvince(text: String) {
        findViewById<TextView>(R.id.province).let { tv ->
            tv.text = text
            setSelectedStyle(tv, !TextUtils.equals(text, "选择省份"))
            mAPISearchBean.province = if (TextUtils.equals(text, "选择省份")) null else text
        }
    }

    fun setSelectedStyle(view: TextView?, isSelected: Boolean) {
        // A null view is ignored, so a group whose selection field is still null leaves the styles
        // unchanged.
        view ?: return

        view.background =
            EaseModule.getInstance().getAppContext().getDrawable(if (isSelected) R.drawable.bg_screening_item_stroke_selected else R.drawable.bg_screening_item_stroke)

        view.setTextColor(
            (EaseModule.getInstance().getAppContext().getColor(if (isSelected) color.blue_249 else color.blank_42))
        )


    }

    /**
     * Read from the field on each access; the law-firm text is never copied into the bean.
     */
    val inputLawFirmText: String
        get() = findViewById<EditText>(R.id.inputLawFirm).text.toString()

    val inputLawFirm: EditText
        get() = findViewById<EditText>(R.id.inputLawFirm)

    override fun registerListener() {
        findViewById<TextView>(R.id.province).setOnClickListener {
            // doOperation gets 0 for a province tap and 1 for a city tap, before the popup is
            // shown.
            doOperation.invoke(0)
            // The popup anchors to the bottom of this card.
            selectTypeAreaDialog.showAtLocation(this, Gravity.BOTTOM, 0, 0)
        }

        findViewById<TextView>(R.id.city).setOnClickListener {
            doOperation.invoke(1)
            selectTypeAreaDialog.showAtLocation(this, Gravity.BOTTOM, 0, 0)
        }



        // Seeded with the default option so the first tap has a previous view to unstyle.
        practiceBeginTime = findViewById<TextView>(R.id.all)
        findViewById<TextView>(R.id.all).setOnClickListener {
            setSelectedStyle(practiceBeginTime, false)
            practiceBeginTime = it as TextView
            setSelectedStyle(practiceBeginTime, true)
            // "All" practice times is stored as an empty string, while "all genders" below is
            // stored as null.
            mAPISearchBean.practiceBeginTime = ""
        }

        findViewById<TextView>(R.id.one).setOnClickListener {
            setSelectedStyle(practiceBeginTime, false)
            practiceBeginTime = it as TextView
            setSelectedStyle(practiceBeginTime, true)
            mAPISearchBean.practiceBeginTime = "1年以内"
        }

        findViewById<TextView>(R.id.oneMore).setOnClickListener {
            setSelectedStyle(practiceBeginTime, false)
            practiceBeginTime = it as TextView
            setSelectedStyle(practiceBeginTime, true)
            mAPISearchBean.practiceBeginTime = "1-3年"
        }


        findViewById<TextView>(R.id.three).setOnClickListener {
            setSelectedStyle(practiceBeginTime, false)
            practiceBeginTime = it as TextView
            setSelectedStyle(practiceBeginTime, true)
            mAPISearchBean.practiceBeginTime = "3-5年"
        }


        findViewById<TextView>(R.id.five).setOnClickListener {
            setSelectedStyle(practiceBeginTime, false)
            practiceBeginTime = it as TextView
            setSelectedStyle(practiceBeginTime, true)
            mAPISearchBean.practiceBeginTime = "5年以上"
        }




        sex = findViewById<TextView>(R.id.allGenders)
        findViewById<TextView>(R.id.allGenders).setOnClickListener {

            setSelectedStyle(sex, false)
            sex = it as TextView
            setSelectedStyle(sex, true)
            mAPISearchBean.sex = null
        }

        findViewById<TextView>(R.id.male).setOnClickListener {
            setSelectedStyle(sex, false)
            sex = it as TextView
            setSelectedStyle(sex, true)
            mAPISearchBean.sex = "男"
        }

        findViewById<TextView>(R.id.female).setOnClickListener {
            setSelectedStyle(sex, false)
            sex = it as TextView
            setSelectedStyle(sex, true)
            mAPISearchBean.sex = "女"
        }
    }


    /**
     * Setting the listener forces the lazy popup to be built if it has not been built yet.
     */
    fun registerListener(listener: SelectAreaPopup.AreaSelectListener) {
        selectTypeAreaDialog.setListener(listener)
    }
}
