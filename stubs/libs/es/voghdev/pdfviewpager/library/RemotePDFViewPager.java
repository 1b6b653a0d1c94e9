/*
 * Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev.pdfviewpager, not served by any
 * registry here): made with a url, it downloads the PDF into the app's cache directory under the
 * url's file name and tells the listener how it went.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends PDFViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        new DownloadFile(url, new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url)), listener).start();
    }
}
