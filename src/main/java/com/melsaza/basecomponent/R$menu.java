/*
 * Holds int IDs for menu resources, passed to Android menu inflation calls; the values start at
 * 0x7F0D0000.
 */
package com.melsaza.basecomponent;

public final class R$menu {
  public static final int __picker_menu_picker = 2131558400;

  public static final int __picker_menu_preview = 2131558401;

  public static final int ucrop_menu_activity = 2131558403;

  private R$menu() {}
}
