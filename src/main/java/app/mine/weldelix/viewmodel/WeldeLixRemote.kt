/*
 * Declares WeldeLixRemote as a BaseRepository with no members of its own.
 */
package app.mine.weldelix.viewmodel

import app.base.ui.BaseRepository

class WeldeLixRemote : BaseRepository()
