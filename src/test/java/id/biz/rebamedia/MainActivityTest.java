/*
 * Robolectric tests start a fresh MainActivity before each test and reach the WebView through its
 * shadow. That shadow exposes the registered clients, the download listener, the last loaded URL
 * and the reload and goBack counts. Tests call those callbacks directly and then check view
 * visibility, the latest toast and the loaded URL. Time-dependent back handling is driven with
 * SystemClock.sleep, which moves Robolectric's simulated clock forward.
 */
package id.biz.rebamedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.net.*;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import id.biz.rebamedia.databinding.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * The launch test expects the default_web_url resource to equal this value.
   */
  private static final String SITE = "https://rebamedia.biz.id/";
  private MainActivity activity;
  private ShadowWebView web;

  @Before
  public void launch() {
    activity = Robolectric.setupActivity(MainActivity.class);
    web = shadowOf((WebView) activity.findViewById(R.id.webView));
  }

  private boolean shown(int id) {
    // isShown also needs every ancestor to be visible, so the WebView reads as hidden while its
    // SwipeRefreshLayout is GONE.
    return activity.findViewById(id).isShown();
  }

  private void back() {
    activity.getOnBackPressedDispatcher().onBackPressed();
  }

  private void retry() {
    activity.findViewById(R.id.btnRetry).performClick();
  }

  private void assertToast(int id) {
    assertEquals(activity.getString(id), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void launchShowsActivityMainAndLoadsTheSite() {
    assertEquals(SITE, web.getLastLoadedUrl());
  }

  @Test
  public void bindingsNameTheMissingView() {
    LinearLayout empty = new LinearLayout(activity);
    // An empty LinearLayout has none of the required children. Each generated bind throws, and the
    // message ends with the name of the first missing id.
    assertTrue(assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(empty))
        .getMessage().endsWith("/layoutOffline"));
    assertTrue(assertThrows(NullPointerException.class, () -> LayoutOfflineBinding.bind(empty))
        .getMessage().endsWith("/btnRetry"));
  }

  @Test
  public void progressBarShowsWhileThePageLoads() {
    web.getWebChromeClient().onProgressChanged(null, 40);
    assertTrue(shown(R.id.progressBar));
    web.getWebChromeClient().onProgressChanged(null, 100);
    assertFalse(shown(R.id.progressBar));
  }

  @Test
  public void pullToRefreshReloadsUntilThePageFinishes() {
    SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
    swipe.setRefreshing(true);
    // setRefreshing does not notify the listener, so the private listener field is read by
    // reflection and invoked directly.
    ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    web.getWebViewClient().onPageFinished(null, SITE);
    assertEquals(1, web.getReloadInvocations());
    assertFalse(swipe.isRefreshing());
  }

  @Test
  public void backGoesBackThenExitsOnASecondPressWithinTwoSeconds() {
    // With no history, this press only shows the toast.
    back();
    assertToast(R.string.press_again_to_exit);
    SystemClock.sleep(3000);
    // It comes 3000 ms after the first toast, past the 2000 ms window, so it shows a new toast and
    // restarts the window.
    back();
    SystemClock.sleep(1000);
    assertFalse(activity.isFinishing());
    // This press comes 1000 ms after the previous toast, inside the window, so it finishes the
    // activity.
    back();
    assertTrue(activity.isFinishing());
    web.setCanGoBack(true);
    // With history available, going back takes priority over the exit check.
    back();
    assertEquals(1, web.getGoBackInvocations());
  }

  @Test
  public void downloadGoesToTheDownloadManager() {
    // The empty disposition and MIME type leave the file name to the URL path.
    web.getDownloadListener().onDownloadStart(SITE + "a.pdf", "", "", "", 1);
    assertTrue(shadowOf(shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0))
        .getDestination().getPath().endsWith("/Download/a.pdf"));
    assertToast(R.string.download_started);
  }

  @Test
  public void offlineScreenShowsUntilRetryFindsANetwork() {
    ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
    // The connected info is kept so it can be restored after simulating no network.
    NetworkInfo connected = manager.getActiveNetworkInfo();
    shadowOf(manager).setActiveNetworkInfo(null);
    // The activity is relaunched because onCreate reads the network state only once, at startup.
    launch();
    retry();
    assertTrue(shown(R.id.layoutOffline));
    assertNull(web.getLastLoadedUrl());
    shadowOf(manager).setActiveNetworkInfo(connected);
    retry();
    assertEquals(SITE, web.getLastLoadedUrl());
    assertFalse(shown(R.id.layoutOffline));
    // After a page has loaded, a load error shows the offline screen, so the next retry reloads
    // the existing page instead of loading the URL again.
    web.getWebViewClient().onReceivedError(null, -2, "", SITE);
    assertFalse(shown(R.id.webView));
    retry();
    assertTrue(shown(R.id.webView));
    assertEquals(1, web.getReloadInvocations());
  }
}
