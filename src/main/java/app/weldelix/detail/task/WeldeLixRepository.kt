package app.weldelix.detail.task

import app.base.ui.BaseRepository

/**
 * No members of its own. groupBuyList casts repositoryLazy to this type, so the view model must
 * supply it.
 */
class WeldeLixRepository: BaseRepository() {
}
