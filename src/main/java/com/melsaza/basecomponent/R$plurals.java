/*
 * Holds one plurals resource ID, 2131689472 (0x7F0F0000), passed to Resources.getQuantityString to
 * choose text by count.
 */
package com.melsaza.basecomponent;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {}
}
