/*
 * Declares a repository that adds nothing to BasePlatRepository.
 */
package app.consult.ui

import app.repository.base.BasePlatRepository

class ConsultTypeRepository: BasePlatRepository() {
}
