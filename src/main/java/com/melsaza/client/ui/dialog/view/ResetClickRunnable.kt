package com.melsaza.client.ui.dialog.view

// Re-clicks the current selection of the card: 0 for sex, 1 for practice time.
class ResetClickRunnable(
    private val index: Int, private val card: FooterScreeningCardView
) : Runnable {
    /**
     * index 0 re-clicks sex, 1 practice time; any other value throws.
     */
    override fun run() {
        when (index) {
            0 -> {
                card.sex?.performClick()
            }
            1 -> {
                card.practiceBeginTime?.performClick()
            }
            else -> {
                throw NullPointerException()
            }

        }
    }
}
