/*
 * A bottom-anchored type picker of fixed width. It shows tip above a list driven by the internal
 * typeAdapter, and its rows come from whatever sets that adapter's data. A row click passes the
 * row's tag to onTypeSelected, then marks it selected and dismisses. Close dismisses without a
 * callback.
 */
package app.screening

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.client.R
import com.melsaza.client.ui.dialog.adapter.SelectTypeAdapter

/**
 * Shows tip above a list of types. Picking one reports it through onTypeSelected and closes the
 * dialog. The defaults give the no-argument constructor that the fragment manager recreates it with.
 */
class SelectTypeDialog(
    private val tip: String = "",
    private val onTypeSelected: (type: String) -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, styled with the same theme as the screening dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ScreeningDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the dialog adds it to its window.
        return inflater.inflate(R.layout.select_type_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val window = dialog!!.window
            window?.run {
                // dp_320 wide, content height, at the bottom of the screen; set on every resume.
                val width = resources.getDimension(R.dimen.dp_320).toInt()
                val height = WindowManager.LayoutParams.WRAP_CONTENT
                setLayout(width, height)
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.typeTip).apply {
            text = tip
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = typeAdapter
            // The clicked child's tag must be a String. The callback runs before the highlight and
            // dismissal, so it sees the type before the dialog closes.
            typeAdapter.setOnItemChildClickListener { _, view, _ ->
                val type = view.tag as String
                onTypeSelected(type)

                typeAdapter.selectedValue = type
                typeAdapter.notifyDataSetChanged()
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    // Created on first use in onViewCreated and kept by the fragment, so the selected value
    // survives view recreation.
    internal val typeAdapter by lazy {
        SelectTypeAdapter()
    }

}
