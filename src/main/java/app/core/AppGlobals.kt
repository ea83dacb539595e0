package app.core

import android.app.Application

object AppGlobals {
    @JvmField
    var role: UserRole? = null
    @JvmField
    var application: Application? = null

    /** application and role as most callers read them, once App.onCreate has set them */
    val instance: Application get() = application!!
    val clientType: UserRole get() = role!!

    enum class UserRole {
        LAWYER, CLIENT
    }

    enum class ServiceType {
        VOICE, VIDEO, ENGAGE, TIME, CASE, WELDELIX
    }
}
