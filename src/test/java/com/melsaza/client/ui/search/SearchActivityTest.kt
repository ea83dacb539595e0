/*
 * Opens the search activity with two different mode extras and checks what each one shows. With
 * the first mode, the screen shows its hint, a visible back button, and a title row followed by
 * three chat-name rows. With the second mode, the list uses SearchAdapter and the back button is
 * gone.
 */
package com.melsaza.client.ui.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hyphenate.easeui.R
import com.melsaza.client.ui.search.adapter.SearchAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private fun open(mode: Int) = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("mode", mode)).setup().get()

    @Test
    fun theSearchScreenOpensInBothModes() {
        val all = open(19018531)
        assertEquals("搜索律师、群、聊天记录", all.findViewById<EditText>(R.id.et_search).hint)
        assertEquals(View.VISIBLE, all.findViewById<View>(R.id.iv_back).visibility)
        val rows = all.recyclerView
        // Each row has either a v_title or a tv_chatName text view, and the elvis operator reads
        // whichever one is present.
        val texts = (0 until rows.childCount).map {
            (rows.getChildAt(it).findViewById<TextView>(R.id.v_title) ?: rows.getChildAt(it).findViewById(R.id.tv_chatName)).text.toString()
        }
        assertEquals(listOf("律师", "张明", "张明", "张明"), texts)

        val lawyers = open(19018019)
        assertTrue(lawyers.recyclerView.adapter is SearchAdapter)
        assertEquals(View.GONE, lawyers.findViewById<View>(R.id.iv_back).visibility)
    }
}
