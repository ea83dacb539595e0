// FileDownloader's CustomComponentHolder under its obfuscated name (singleton c.a.a): App writes its initial params and cached components here; the real holder in com.liulishuo.filedownloader was already given the maker by e.m.a.i0.c.a.
package e.m.a.c0;

public class c {

    /** initialParams */
    public e.m.a.i0.c a_4;
    /** connectionCreator, outputStreamCreator, database, idGenerator */
    public Object c_3;
    public Object d;
    public Object e_4;
    public Object f;

    /** HolderClass */
    public static final class a {
        public static final c a = new c();
    }
}
