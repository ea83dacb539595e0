// FileDownloader under its obfuscated name (singleton p.a.a): e() hands on to com.liulishuo.filedownloader.FileDownloader.getImpl().pauseAll().
package e.m.a;

import com.liulishuo.filedownloader.FileDownloader;

public class p {

    /** pauseAll */
    public void e() {
        FileDownloader.getImpl().pauseAll();
    }

    /** HolderClass */
    public static final class a {
        public static final p a = new p();
    }
}
