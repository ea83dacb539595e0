/*
 * Stand-in for the Baidu location SDK (not served; a location is a device): what a
 * LocationClient hands each location to. Own code written from this project's callers.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
