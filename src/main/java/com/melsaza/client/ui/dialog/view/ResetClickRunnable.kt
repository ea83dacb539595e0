package com.melsaza.client.ui.dialog.view

// Re-clicks the current selection of the card: 0 for sex, 1 for practice time.
class ResetClickRunnable(
    private val index: Int, private val context: Any
) : Runnable {
    /**
     * index 0 re-clicks sex, 1 practice time; any other value throws, and a context that is not
     * the card fails the cast.
     */
    override fun run() {
        when (index) {
            0 -> {
                (context as FooterScreeningCardView).sex?.performClick()
            }
            1 -> {
                (context as FooterScreeningCardView).practiceBeginTime?.performClick()
            }
            else -> {
                throw NullPointerException()
            }

        }
    }
}
