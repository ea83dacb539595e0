// FileDownloader's DownloadMgrInitialParams and its InitCustomMaker (a) under obfuscated names: the maker is the one FileDownloader.setupOnApplicationOnCreate (served com.liulishuo.filedownloader) registers, so its connection creator applies to every download.
package e.m.a.i0;

import android.app.ActivityThread;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class c {

    public final a maker;

    public c(a maker) {
        this.maker = maker;
    }

    /** InitCustomMaker */
    public static class a {
        /** connectionCreator; read when each download opens its connection. */
        public FileDownloadHelper.ConnectionCreator a;

        public a() {
            // Created in Application.onCreate, where the application is already current.
            DownloadMgrInitialParams.InitCustomMaker real =
                    FileDownloader.setupOnApplicationOnCreate(ActivityThread.currentApplication());
            FileDownloadHelper.ConnectionCreator fallback = new FileDownloadUrlConnection.Creator();
            real.connectionCreator(url -> (a != null ? a : fallback).create(url));
        }
    }
}
