/*
 * Starts location updates once location permission is granted; a denial does nothing.
 */
package app.home.data

import com.hyphenate.easeui.location.utils.LocationUtil

object LocationPermissionCallback : (Boolean)->Unit{
    override fun invoke(granted: Boolean ){
        if (granted) {
            LocationUtil.getInstance().startLocation()
        }
    }
}
