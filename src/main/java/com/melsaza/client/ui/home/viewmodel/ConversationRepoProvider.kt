/*
 * Returns a new HomeRepository on each call, so it can serve as a lazy initializer.
 */
package com.melsaza.client.ui.home.viewmodel

import app.home.data.HomeRepository

object ConversationRepoProvider : () -> HomeRepository {

    override fun invoke(): HomeRepository {
       return HomeRepository()
    }
}
