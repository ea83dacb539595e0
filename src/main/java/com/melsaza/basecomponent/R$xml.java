/*
 * Holds int identifiers for XML resources as static constants; the class is final with a private
 * constructor, so it has no instances.
 */
package com.melsaza.basecomponent;

public final class R$xml {
    public static final int __picker_provider_paths = 2132082688;
    /**
     * network_security_config is 2132082690, two above __picker_provider_paths, so 2132082689 has
     * no name here.
     */
    public static final int network_security_config = 2132082690;
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;
    public static final int web_files_public = 2132082696;

    private R$xml() {
    }
}
