/*
 * Shows one case's details in a bottom-anchored dialog fragment, filled from a bean supplied
 * through bindData. bindData only stores the bean in a field, and onViewCreated reads it once to
 * fill the views. bindData must therefore be called before the view is created. A later call does
 * not refresh a dialog that is already shown. The bean lives only in this instance's field, not in
 * the fragment arguments.
 */
package com.hyphenate.easeui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.bean.CaseDetailClientBean

class CaseDetailDialog() : DialogFragment() {
    /**
     * Null until bindData is called. While it is null, onViewCreated leaves ll_empty and ll_info
     * with the visibility the layout declares.
     */
    private var caseDetailClientBean: CaseDetailClientBean? = null
    /**
     * Only stores the bean and touches no views; the views are filled later in onViewCreated.
     */
    fun bindData( caseDetailBean: CaseDetailClientBean){
        this.caseDetailClientBean = caseDetailBean

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle

        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.dialog_case_detail, container, false
        )
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Same sizing as the client dialog: the dp_750 dimension wide, content-high, pinned to
            // the bottom of the screen.
            setLayout(resources.getDimension(R.dimen.dp_750).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // Runs only when a bean is bound. It switches from the empty panel to the info panel and
        // copies the bean's fields into the text views.
        caseDetailClientBean?.run {
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_name).text = caseDetailClientBean?.weituoren
            requireView().findViewById<TextView>(R.id.tv_date).text = caseDetailClientBean?.datatime
            requireView().findViewById<TextView>(R.id.tv_lawyer).text =
                caseDetailClientBean?.lvsuo
            requireView().findViewById<TextView>(R.id.tv_type).text =
                caseDetailClientBean?.casetype
            requireView().findViewById<TextView>(R.id.tv_detial).text =
                caseDetailClientBean?.weituocontent
            requireView().findViewById<TextView>(R.id.tv_price).text =
                caseDetailClientBean?.remark
            // Example: status 0 shows the unconfirm text with selected false, and status 1 shows
            // hascofirmed with selected true. Any value other than 0 takes the confirmed branch.
            if (caseDetailClientBean?.status == 0) {
                requireView().findViewById<TextView>(R.id.tv_confirm).setText(R.string.unconfirm)
                requireView().findViewById<TextView>(R.id.tv_confirm).isSelected = false
            } else {
                requireView().findViewById<TextView>(R.id.tv_confirm).setText(R.string.hascofirmed)
                requireView().findViewById<TextView>(R.id.tv_confirm).isSelected = true
            }
        }

    }

    fun show(fragmentManager: FragmentManager) {
        // Exceptions raised while showing are printed and swallowed, so a failed show leaves no
        // dialog and reaches no caller.
        try {
            show(
                fragmentManager, "CaseDetailDialog"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): CaseDetailDialog {
            return CaseDetailDialog()
        }
    }
}
