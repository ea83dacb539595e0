package app.core

import android.app.Application

object AppGlobals {
    @JvmField
    var role: UserRole? = null
    @JvmField
    var application: Application? = null

    enum class UserRole {
        LAWYER, CLIENT
    }

    enum class ServiceType {
        VOICE, VIDEO, ENGAGE, TIME, CASE, WELDELIX
    }
}
