/*
 * Base type for stored user profiles; hxuserid is always empty.
 */
package com.melsaza.basecomponent.store

open class UserInfo {
    val hxuserid = ""
}
