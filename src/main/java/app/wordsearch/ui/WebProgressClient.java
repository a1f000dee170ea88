/*
 * Chrome client that swaps the progress bar for the web view once page loading reports 100.
 */
package app.wordsearch.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class WebProgressClient extends WebChromeClient {
  public final ProgressBar progressBar;
  public final WebView webView;

  public WebProgressClient(ProgressBar progressBar, WebView webView) {
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
    // Progress below 100 changes nothing. Reaching 100 again on a later page only repeats the same
    // swap.
    if (progress == 100) {
      progressBar.setVisibility(View.GONE);
      webView.setVisibility(View.VISIBLE);
    }
  }
}
