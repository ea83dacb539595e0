package app.global;

/**
 * 静态持有自身类型的实例
 */
public class AppHolder {
    /**
     * A static field shared by every caller. It stays null until something assigns it.
     */
    public static AppHolder instance;
}
