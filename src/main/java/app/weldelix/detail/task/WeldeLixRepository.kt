package app.weldelix.detail.task

import app.base.ui.BaseRepository

/**
 * No members of its own.
 */
class WeldeLixRepository: BaseRepository() {
}
