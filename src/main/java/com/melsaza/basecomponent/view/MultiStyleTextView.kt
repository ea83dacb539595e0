package com.melsaza.basecomponent.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melsaza.basecomponent.R

/**
 * A TextView whose text carries style markers: "//#@n" switches to text style n (one digit, 1 or 2, colours
 * and sizes from the style attributes), "//S%nn" to a size of nn px of a 750 px wide design, and a
 * bare "//" back to the view's own style. Plain setText reads the markers too.
 */
class MultiStyleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** colour and size (px) of styles 1 and 2; null while TextView's constructor sets the text */
    private var styles: List<Pair<Int, Int>>? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MultiStyleTextView)
        styles = listOf(
            ta.getColor(R.styleable.MultiStyleTextView_style1TextColor, currentTextColor) to
                    ta.getDimensionPixelSize(R.styleable.MultiStyleTextView_style1TextSize, textSize.toInt()),
            ta.getColor(R.styleable.MultiStyleTextView_style2TextColor, Color.parseColor("#FFE53935")) to
                    ta.getDimensionPixelSize(R.styleable.MultiStyleTextView_style2TextSize, textSize.toInt())
        )
        ta.recycle()
        text = text
    }

    fun setTextMulti(text: CharSequence?) {
        setText(text)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(styled(text), type)
    }

    private fun styled(text: CharSequence?): CharSequence? {
        val styles = styles ?: return text
        if (text == null || !text.contains("//")) return text
        val result = SpannableStringBuilder()
        var spans = emptyList<Any>()
        var start = 0
        for (marker in MARKER.findAll(text)) {
            append(result, text.subSequence(start, marker.range.first), spans)
            val style = marker.groupValues[1].toIntOrNull()
            val size = marker.groupValues[2].toIntOrNull()
            spans = when {
                style != null && style in 1..styles.size ->
                    listOf(ForegroundColorSpan(styles[style - 1].first), AbsoluteSizeSpan(styles[style - 1].second))
                size != null -> listOf(AbsoluteSizeSpan(size * resources.displayMetrics.widthPixels / 750))
                else -> emptyList()
            }
            start = marker.range.last + 1
        }
        append(result, text.subSequence(start, text.length), spans)
        return result
    }

    private fun append(builder: SpannableStringBuilder, part: CharSequence, spans: List<Any>) {
        val start = builder.length
        builder.append(part)
        for (span in spans) builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        private val MARKER = Regex("//(?:#@(\\d)|S%(\\d+))?")
    }
}
