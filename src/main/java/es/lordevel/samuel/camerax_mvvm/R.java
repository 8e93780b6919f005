package es.lordevel.samuel.camerax_mvvm;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131099681;

    public static int blue = 2131099682;

    public static int cian = 2131099697;

    public static int colorOnBackground = 2131099699;

    public static int colorOnPrimary = 2131099700;

    public static int colorOnSurface = 2131099701;

    public static int colorPrimary = 2131099702;

    public static int colorPrimaryVariant = 2131099704;

    public static int colorSurface = 2131099705;

    public static int colorWindowBackground = 2131099706;

    public static int dark_gray = 2131099707;

    public static int gray = 2131099761;

    public static int green = 2131099762;

    public static int light_gray = 2131099765;

    public static int magenta = 2131100201;

    public static int orange = 2131100424;

    public static int red = 2131100433;

    public static int white = 2131100448;

    public static int yellow = 2131100449;

    private color() {
    }
  }

  public static final class drawable {
    public static int bg_circular_semi_black = 2131230842;

    public static int bg_circular_transparent = 2131230843;

    public static int ic_camera = 2131230945;

    public static int ic_check = 2131230946;

    public static int ic_close = 2131230949;

    public static int ic_flash_off = 2131230950;

    public static int ic_flash_on = 2131230951;

    public static int ic_flip_camera = 2131230952;

    public static int ic_launcher_background = 2131230954;

    public static int ic_launcher_foreground = 2131230955;

    public static int ic_play_button = 2131230963;

    public static int ic_progress_bar_thumb = 2131230964;

    public static int ic_record = 2131230965;

    public static int ic_recording = 2131230966;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_mainPageFragment_to_openCameraOptionsDialog = 2131361856;

    public static int action_mainPageFragment_to_photoPreviewFragment = 2131361857;

    public static int action_mainPageFragment_to_videoPreviewFragment = 2131361858;

    public static int action_openCameraOptionsDialog_to_photoFragment = 2131361864;

    public static int action_openCameraOptionsDialog_to_videoFragment = 2131361865;

    public static int action_photoFragment_to_photoPreviewFragment = 2131361866;

    public static int action_photoPreviewFragment_to_mainPageFragment = 2131361867;

    public static int action_videoFragment_to_videoPreviewFragment = 2131361869;

    public static int action_videoPreviewFragment_to_mainPageFragment = 2131361870;

    public static int appBar = 2131361884;

    public static int app_nav_graph = 2131361885;

    public static int btnCloseCamera = 2131361906;

    public static int btnConfirmPhoto = 2131361907;

    public static int btnDiscardPhoto = 2131361908;

    public static int btnFlipCamera = 2131361909;

    public static int btnGitHub = 2131361910;

    public static int btnOpenCamera = 2131361911;

    public static int btnRecordVideo = 2131361912;

    public static int btnShotPhoto = 2131361913;

    public static int btnTakePhoto = 2131361914;

    public static int btnToggleFlash = 2131361915;

    public static int btnVideoRecord = 2131361916;

    public static int constraint_guideline_horizontal_bottom = 2131361945;

    public static int constraint_guideline_preview_buttons = 2131361946;

    public static int constraint_top_guideline_horizontal_bottom = 2131361947;

    public static int constraint_top_guideline_preview_buttons = 2131361948;

    public static int fill = 2131362060;

    public static int focusCircleView = 2131362078;

    public static int fragmentContainerView = 2131362080;

    public static int ivPhoto = 2131362116;

    public static int ivThumbnail = 2131362117;

    public static int ivVideoPlayIcon = 2131362118;

    public static int main = 2131362134;

    public static int mainPageFragment = 2131362135;

    public static int openCameraOptionsDialog = 2131362221;

    public static int photoFragment = 2131362251;

    public static int photoPreviewFragment = 2131362252;

    public static int pvCamera = 2131362260;

    public static int sbExposure = 2131362276;

    public static int toolbar = 2131362376;

    public static int videoFragment = 2131362398;

    public static int videoPreviewFragment = 2131362399;

    public static int vvPreview = 2131362409;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131558428;

    public static int dialog_open_camera_options = 2131558445;

    public static int fragment_main_page = 2131558456;

    public static int fragment_photo = 2131558457;

    public static int fragment_photo_preview = 2131558458;

    public static int fragment_video = 2131558459;

    public static int fragment_video_preview = 2131558460;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_background = 2131689473;

    public static int ic_launcher_foreground = 2131689474;

    public static int ic_launcher_monochrome = 2131689475;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static int app_nav_graph = 2131755008;

    private navigation() {
    }
  }

  public static final class string {
    public static int app_name = 2131886108;

    public static int cameraPermissionText = 2131886123;

    public static int camera_permission_granted = 2131886124;

    public static int camera_permission_request = 2131886125;

    public static int camera_permission_request_title = 2131886126;

    public static int cancel = 2131886127;

    public static int confirm = 2131886132;

    public static int file_provider_authorities = 2131886191;

    public static int hello_blank_fragment = 2131886192;

    public static int ok = 2131886298;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_CameraXMVVM = 2131951705;

    public static int Theme_CameraXMVVM = 2131952200;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int file_paths = 2132082690;

    private xml() {
    }
  }
}
