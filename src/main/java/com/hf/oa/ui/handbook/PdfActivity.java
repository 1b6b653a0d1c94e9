/*
 * Downloads the PDF whose address arrives in the "url" extra and shows it page by page.
 * RemotePDFViewPager does the download and reports back through this activity's
 * DownloadFile.Listener methods. On success the progress bar is hidden and a PDFPagerAdapter is
 * attached to the pager. On failure a long toast asks the user to check the network, and the bar
 * stays visible. onDestroy closes any adapter that was attached.
 */
package com.hf.oa.ui.handbook;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PdfActivity extends SwipeBackActivity implements DownloadFile.Listener {

    @BindView(R.id.pb_bar)
    ProgressBar pb_bar;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);

        // The RemotePDFViewPager is not kept in a field; this activity gets the result only
        // through the listener callbacks that follow.
        new RemotePDFViewPager(this, getIntent().getStringExtra("url"), this);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pb_bar.setVisibility(View.GONE);
        // The adapter is given the file name taken from the URL, not destinationPath.
        PDFPagerAdapter adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        pdfViewPager.setAdapter(adapter);

    }

    @Override
    public void onFailure(Exception e) {
        // The progress bar is not hidden here, and no adapter is set, so onDestroy has nothing to
        // close.
        Toast.makeText(this, "文档加载失败，请检查网络", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is only set once the download has succeeded
        PDFPagerAdapter adapter = (PDFPagerAdapter) pdfViewPager.getAdapter();
        if (adapter != null) {
            adapter.close();
        }
    }
}
