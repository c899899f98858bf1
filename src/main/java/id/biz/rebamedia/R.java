package id.biz.rebamedia;

public final class R {
  private R() {}

  public static final class color {
    public static int accent_cyan = 0x7f050019;
    public static int accent_green = 0x7f05001a;
    public static int accent_purple = 0x7f05001d;
    public static int accent_rose = 0x7f05001e;
    public static int black = 0x7f050025;
    public static int primary = 0x7f0502f8;
    public static int primary_dark = 0x7f0502f9;
    public static int slate_100 = 0x7f050308;
    public static int slate_200 = 0x7f050309;
    public static int slate_50 = 0x7f05030a;
    public static int slate_500 = 0x7f05030b;
    public static int slate_700 = 0x7f05030c;
    public static int slate_800 = 0x7f05030d;
    public static int slate_900 = 0x7f05030e;
    public static int slate_950 = 0x7f05030f;
    public static int white = 0x7f050318;
    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f070090;
    public static int ic_launcher_foreground = 0x7f070091;
    private drawable() {}
  }

  public static final class id {
    public static int btnRetry = 0x7f080067;
    public static int layoutOffline = 0x7f0800ef;
    public static int progressBar = 0x7f080169;
    public static int swipeRefreshLayout = 0x7f0801b4;
    public static int webView = 0x7f0801f4;
    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b001c;
    public static int layout_offline = 0x7f0b0031;
    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_round = 0x7f0d0001;
    private mipmap() {}
  }

  public static final class string {
    public static int action_retry = 0x7f0f001b;
    public static int app_name = 0x7f0f001d;
    public static int default_web_url = 0x7f0f0031;
    public static int download_started = 0x7f0f0032;
    public static int error_no_internet_msg = 0x7f0f0035;
    public static int error_no_internet_title = 0x7f0f0036;
    public static int press_again_to_exit = 0x7f0f00a9;
    private string() {}
  }

  public static final class style {
    public static int Theme_RebaMedia = 0x7f100274;
    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f120000;
    public static int data_extraction_rules = 0x7f120001;
    public static int file_paths = 0x7f120002;
    private xml() {}
  }
}
