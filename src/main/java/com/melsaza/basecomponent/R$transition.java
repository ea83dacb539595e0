/*
 * Holds the int identifiers of two __picker_ transition resources, at neighbouring values
 * 2132017152 and 2132017153.
 */
package com.melsaza.basecomponent;

public final class R$transition {
    public static final int __picker_grid_exit_transition = 2132017152;
    public static final int __picker_image_shared_element_transition = 2132017153;

    private R$transition() {
    }
}
