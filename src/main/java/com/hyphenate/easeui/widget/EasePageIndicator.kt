/*
 * Builds a horizontal row of dot views for a pager. setup(count) grows or shrinks the row to count
 * dots, and setItemChecked selects one dot and clears the previous one. The indicators list and
 * this layout's children are kept in the same order, so a list index is also the child index used
 * when removing.
 */
package com.hyphenate.easeui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.hyphenate.easeui.R
import com.hyphenate.easeui.utils.DisplayUtils

/*
 * 使用ViewPager时的指示器。
 * 该控件实现思路：用代码将需要的view添加到取指示器的容器本身布局中
 */
class EasePageIndicator : LinearLayout {
    var checkedPosition = 0
        private set
    private val indicators = ArrayList<View>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 创建点
     * @return 新建并已添加到容器中的指示点view
     */
    private fun createIndicator(): View {
        val view = View(getContext())
        val lp = ViewGroup.LayoutParams(
            DisplayUtils.dp2px(getContext(), 16f),
            DisplayUtils.dp2px(getContext(), 4f)
        )
        view.layoutParams = lp
        view.background = getContext().resources.getDrawable(R.drawable.em_indicator_selector)
        // Margins are set only after addView, because adding the view replaces its plain
        // ViewGroup.LayoutParams with this LinearLayout's own params, which support margins; the
        // cast below would fail before the add.
        this.addView(view)
        val marginParams = view.layoutParams as MarginLayoutParams
        val margin = DisplayUtils.dp2px(getContext(), 5f)
        marginParams.setMargins(margin, 0, margin, 0)
        view.requestLayout()
        return view
    }

    /**
     * 根据当前点给予选中标识
     * @param checkedPosition 当前选中的
     */
    fun setItemChecked(checkedPosition: Int) {
        // Out-of-range positions are ignored and leave the old selection in place, including any
        // call made before setup.
        if (checkedPosition < indicators.size && checkedPosition >= 0) {
            // 取消上一个点的选中状态
            if (this.checkedPosition > -1 && this.checkedPosition < indicators.size) {
                indicators[this.checkedPosition].isSelected = false
            }
            // 选中当前点
            this.checkedPosition = checkedPosition
            indicators[checkedPosition].isSelected = true
        }
    }

    /**
     * 根据viewpager中有多少项，确认在指示器中包含多少个需要指示点
     * @param count viewPager.getItems().size();
     */
        fun setup(count: Int) {
            // 具体实现按照指定的数量，新增或删除指示点
            val toAdd = Math.max(count, 0) - indicators.size
            if (toAdd > 0) {
                for (i in 0 until toAdd) {
                    indicators.add(createIndicator())
                }
            } else if (indicators.size - 1 >= indicators.size + toAdd) {
                // Trims from the end: with 5 dots and count 2, toAdd is -3, so indices 4, 3 and 2
                // are removed, leaving 2. When toAdd is 0, neither branch runs.
                for (i in indicators.size - 1 downTo indicators.size + toAdd) {
                    indicators.removeAt(i)
                    this.removeViewAt(i)
                }
            }
        }

    companion object {

        val TAG = "PageIndicator"
    }
}
