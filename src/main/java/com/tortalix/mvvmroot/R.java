package com.tortalix.mvvmroot;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int gray_cc000000 = 0x7f0600fe;

    private color() {
    }
  }

  public static final class drawable {
    public static final int round_gray_cc000000_tost_bg = 0x7f080244;

    private drawable() {
    }
  }

  public static final class id {
    public static final int on_continuous_click_view_id = 0x7f090437;
    public static final int tvToastContent = 0x7f09074d;

    private id() {
    }
  }

  public static final class layout {
    public static final int layout_app_toast = 0x7f0c0145;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f110042;

    public static final int camera_permission_reject_permission_text = 0x7f110068;

    private string() {
    }

    public static final int gallery_permission_reject_permission_text = 0x7f11015c;

  }
}
