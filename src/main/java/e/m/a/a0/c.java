// FileDownloadUrlConnection under its obfuscated name: Configuration (a) and Creator (b), handed on to com.liulishuo.filedownloader.connection.FileDownloadUrlConnection (served).
package e.m.a.a0;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;

public class c {

    /** Configuration; a null timeout leaves URLConnection's own. */
    public static class a {
        /** read timeout, ms */
        public Integer a;
        /** connect timeout, ms */
        public Integer b;
    }

    /** Creator: opens each download connection with the configuration's timeouts. */
    public static class b implements FileDownloadHelper.ConnectionCreator {
        private final FileDownloadUrlConnection.Creator creator;

        public b(a configuration) {
            FileDownloadUrlConnection.Configuration real = new FileDownloadUrlConnection.Configuration();
            if (configuration.a != null) {
                real.readTimeout(configuration.a);
            }
            if (configuration.b != null) {
                real.connectTimeout(configuration.b);
            }
            creator = new FileDownloadUrlConnection.Creator(real);
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            return creator.create(url);
        }
    }
}
