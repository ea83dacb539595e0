/*
 * Shows a bottom-anchored dialog fragment with a fixed layout and a close button, with no data
 * bound to it. onCreate sets a titleless style, onCreateView inflates the layout, and
 * onViewCreated wires the close image to dismiss. onResume resizes the window every time the
 * dialog resumes.
 */
package com.hyphenate.easeui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hyphenate.easeui.R

class CaseDetailClientDialog() : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle

        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.jv_dialog_case_detail_client,
            container, false
        )
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // The width comes from the dp_750 dimension resource, truncated to whole pixels; the
            // height wraps the content.
            setLayout(resources.getDimension(R.dimen.dp_750).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

    }

    fun show(fragmentManager: FragmentManager) {
        // Any exception thrown while showing is printed and swallowed, so the caller sees no
        // failure and the dialog simply does not appear.
        try {
            show(
                fragmentManager, "CaseDetailClientDialog"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): CaseDetailClientDialog {
            return CaseDetailClientDialog()
        }
    }
}
