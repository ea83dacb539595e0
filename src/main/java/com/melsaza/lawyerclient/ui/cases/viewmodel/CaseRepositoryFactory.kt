/*
 * Supplies a new CaseCRepository on each call, so it can be passed straight to lazy as an
 * initializer.
 */
package com.melsaza.lawyerclient.ui.cases.viewmodel

import com.hyphenate.easeui.jveaseui.cases.viewmodel.CaseCRepository

object CaseRepositoryFactory : () -> CaseCRepository {
    override fun invoke(): CaseCRepository {
        return CaseCRepository()
    }
}
