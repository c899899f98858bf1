/*
 * Shows the site named by the default_web_url string in a WebView, and swaps in the offline layout
 * when there is no connected network or the page fails to load. load() runs once from onCreate and
 * again each time the retry button is pressed. The first time it finds a network it loads the
 * default URL; after that it reloads the current page. Pull-to-refresh reloads the page, and
 * onPageFinished then stops the spinner. Downloads go to the system DownloadManager. Back presses
 * walk the WebView history first, and the activity closes only on a second press within two
 * seconds.
 */
package id.biz.rebamedia;

import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import id.biz.rebamedia.databinding.ActivityMainBinding;

/** Shows the site, or the offline screen. */
public class MainActivity extends AppCompatActivity {
  private ActivityMainBinding binding;
  /**
   * Uptime in milliseconds of the last "press again to exit" toast. Long.MIN_VALUE plus 2000 does
   * not overflow and is far below any uptime, so the first press never finishes the activity.
   */
  private long exitToastAt = Long.MIN_VALUE;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    WebView webView = binding.webView;
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        binding.swipeRefreshLayout.setRefreshing(false);
      }

      @Override // Main frame only.
      public void onReceivedError(WebView view, int errorCode, String description, String url) {
        // Hiding the SwipeRefreshLayout also hides the WebView inside it. The next retry reloads
        // rather than loads, because getUrl is already set by then.
        showOffline(true);
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        binding.progressBar.setProgress(progress);
        // The bar stays visible for any value below 100 and hides at 100, so 40 shows it and 100
        // removes it.
        binding.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
      }
    });
    webView.setDownloadListener((url, userAgent, disposition, mimeType, length) -> {
      // guessFileName builds the file name from Content-Disposition, the MIME type and the URL.
      // With both empty, ".../a.pdf" becomes a.pdf in the public Downloads folder, and a
      // notification stays after the download completes.
      getSystemService(DownloadManager.class).enqueue(new Request(Uri.parse(url))
          .setMimeType(mimeType)
          .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
              URLUtil.guessFileName(url, disposition, mimeType))
          .setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
      Toast.makeText(this, R.string.download_started, Toast.LENGTH_SHORT).show();
    });
    // Reload leaves the spinner running until onPageFinished turns it off.
    binding.swipeRefreshLayout.setOnRefreshListener(webView::reload);
    binding.layoutOffline.btnRetry.setOnClickListener(v -> load());
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        if (webView.canGoBack()) {
          webView.goBack();
        } else if (SystemClock.uptimeMillis() < exitToastAt + 2000) {
          finish();
        } else {
          exitToastAt = SystemClock.uptimeMillis();
          Toast.makeText(MainActivity.this, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
        }
      }
    });
    load();
  }

  /**
   * Reads the active network. With no network, or one that is not connected, it only shows the
   * offline screen and leaves the WebView untouched.
   */
  private void load() {
    NetworkInfo network = getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    boolean online = network != null && network.isConnected();
    showOffline(!online);
    // A null URL means nothing has loaded yet, for example after launching offline, so the default
    // site is loaded instead of reloading.
    if (online && binding.webView.getUrl() == null) {
      binding.webView.loadUrl(getString(R.string.default_web_url));
    } else if (online) {
      binding.webView.reload();
    }
  }

  /**
   * Always sets the two containers to opposite visibility, so exactly one of them is shown.
   */
  private void showOffline(boolean offline) {
    binding.layoutOffline.getRoot().setVisibility(offline ? View.VISIBLE : View.GONE);
    binding.swipeRefreshLayout.setVisibility(offline ? View.GONE : View.VISIBLE);
  }
}
