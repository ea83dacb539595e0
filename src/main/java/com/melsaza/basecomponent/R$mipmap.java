/*
 * Holds one mipmap resource ID, 2131623955 (0x7F0E0013), for Android calls that take an image
 * resource.
 */
package com.melsaza.basecomponent;

public final class R$mipmap {
  public static final int zhanweifu = 2131623955;

  private R$mipmap() {}
}
