/*
 * Returns a new HomeRepository on each call, so it can serve as a lazy initializer.
 */
package com.melsaza.client.ui.lawsuit.viewmodel

import app.home.data.HomeRepository

object LawsuitRepoProvider : () -> HomeRepository {

    override fun invoke(): HomeRepository {
       return HomeRepository()
    }
}
