package air.com.ljapps.p939;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int opaque_blue=0x7f070000;
    }
    public static final class drawable {
        public static final int air_72px_mobile_eula=0x7f020000;
        public static final int alert_icon=0x7f020001;
        public static final int document_icon=0x7f020002;
        public static final int error_icon=0x7f020003;
        public static final int flag_icon=0x7f020004;
        public static final int home=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int info_icon=0x7f020007;
        public static final int message_icon=0x7f020008;
        public static final int mp_warning_32x32_n=0x7f020009;
        public static final int ouya_icon=0x7f02000a;
        public static final int push=0x7f02000b;
    }
    public static final class id {
        public static final int CertificateDetails=0x7f090063;
        public static final int Footer=0x7f090062;
        public static final int Header=0x7f09005c;
        public static final int Line1=0x7f090061;
        public static final int Line2=0x7f090064;
        public static final int ROW1=0x7f09005d;
        public static final int ROW2=0x7f09005f;
        public static final int ServerName=0x7f090060;
        public static final int TrustQuestion=0x7f090065;
        public static final int WarningImage=0x7f09005e;
        public static final int app_logo=0x7f09000a;
        public static final int app_logo_province=0x7f09000b;
        public static final int app_name=0x7f09000c;
        public static final int app_name_title=0x7f090009;
        public static final int app_need_size=0x7f09000f;
        public static final int app_progress=0x7f090010;
        public static final int app_size=0x7f09000e;
        public static final int app_version=0x7f09000d;
        public static final int button_cancel=0x7f090040;
        public static final int button_ok=0x7f09003f;
        public static final int click_down=0x7f09001c;
        public static final int click_down_img=0x7f09001d;
        public static final int click_upload=0x7f090011;
        public static final int close=0x7f090038;
        public static final int down_click_linearLayout=0x7f090017;
        public static final int downlaod_progress_horizontal=0x7f090055;
        public static final int download_app_name=0x7f090053;
        public static final int download_app_version=0x7f090054;
        public static final int download_icon=0x7f090000;
        public static final int download_layout=0x7f09004f;
        public static final int download_name=0x7f090001;
        public static final int empty=0x7f09003e;
        public static final int file_save_button=0x7f09003b;
        public static final int file_save_label=0x7f09003a;
        public static final int file_save_name=0x7f09003c;
        public static final int file_save_panel=0x7f090039;
        public static final int filecheck=0x7f090007;
        public static final int filename=0x7f090005;
        public static final int filepath=0x7f090006;
        public static final int list=0x7f09003d;
        public static final int m_background=0x7f090008;
        public static final int manage_app=0x7f090019;
        public static final int maybe=0x7f09001e;
        public static final int maybe_list=0x7f09001f;
        public static final int next_time=0x7f09001b;
        public static final int notification_background=0x7f090041;
        public static final int notification_diffsize=0x7f09004c;
        public static final int notification_fullsize=0x7f09004b;
        public static final int notification_icon=0x7f090043;
        public static final int notification_layout=0x7f090042;
        public static final int notification_name=0x7f090045;
        public static final int notification_right=0x7f090046;
        public static final int notification_right_left=0x7f090047;
        public static final int notification_right_top_left=0x7f090048;
        public static final int notification_right_under_left=0x7f09004a;
        public static final int notification_title=0x7f090044;
        public static final int notification_update_icon=0x7f09004d;
        public static final int notification_update_text=0x7f09004e;
        public static final int notification_version=0x7f090049;
        public static final int other_operation=0x7f090018;
        public static final int rec_install1=0x7f090022;
        public static final int rec_install2=0x7f090028;
        public static final int rec_install3=0x7f09002e;
        public static final int rec_install4=0x7f090034;
        public static final int recommend1=0x7f090025;
        public static final int recommend2=0x7f09002b;
        public static final int recommend3=0x7f090031;
        public static final int recommend4=0x7f090037;
        public static final int recommend_lin1=0x7f090020;
        public static final int recommend_lin2=0x7f090026;
        public static final int recommend_lin3=0x7f09002c;
        public static final int recommend_lin4=0x7f090032;
        public static final int recommend_logo1=0x7f090021;
        public static final int recommend_logo2=0x7f090027;
        public static final int recommend_logo3=0x7f09002d;
        public static final int recommend_logo4=0x7f090033;
        public static final int recommend_pro1=0x7f090023;
        public static final int recommend_pro2=0x7f090029;
        public static final int recommend_pro3=0x7f09002f;
        public static final int recommend_pro4=0x7f090035;
        public static final int setup_app_name=0x7f090057;
        public static final int setup_app_version=0x7f090058;
        public static final int setup_icon=0x7f09005a;
        public static final int setup_layout=0x7f090056;
        public static final int setup_message=0x7f090059;
        public static final int setup_text=0x7f09005b;
        public static final int status=0x7f090050;
        public static final int status1=0x7f090024;
        public static final int status2=0x7f09002a;
        public static final int status3=0x7f090030;
        public static final int status4=0x7f090036;
        public static final int status_img=0x7f090051;
        public static final int status_txt=0x7f090052;
        public static final int update=0x7f090013;
        public static final int update_msg=0x7f090014;
        public static final int update_msg1=0x7f090015;
        public static final int update_msg2=0x7f090016;
        public static final int update_notification_progressbar=0x7f090004;
        public static final int update_notification_progressblock=0x7f090003;
        public static final int update_notification_progresstext=0x7f090002;
        public static final int upload_status=0x7f090012;
        public static final int wifi_download=0x7f09001a;
    }
    public static final class layout {
        public static final int app_download_notification=0x7f030000;
        public static final int expandable_chooser_row=0x7f030001;
        public static final int expandable_multiple_chooser_row=0x7f030002;
        public static final int increment_popup_dialog=0x7f030003;
        public static final int main=0x7f030004;
        public static final int multiple_file_selection_panel=0x7f030005;
        public static final int notification=0x7f030006;
        public static final int notification_inc=0x7f030007;
        public static final int ssl_certificate_warning=0x7f030008;
    }
    public static final class raw {
        public static final int adobelogo=0x7f040000;
        public static final int debugger=0x7f040001;
        public static final int debuginfo=0x7f040002;
        public static final int icon=0x7f040003;
        public static final int mms_cfg=0x7f040004;
        public static final int rgba8888=0x7f040005;
        public static final int ss_cfg=0x7f040006;
        public static final int ss_sgn=0x7f040007;
        public static final int startga=0x7f040008;
    }
    public static final class string {
        public static final int IDA_CURL_SSL_SECURITY_WARNING=0x7f05000f;
        public static final int IDA_CURL_INTERFACE_THISSESS=0x7f050010;
        public static final int IDA_CURL_INTERFACE_NOSESS=0x7f050011;
        public static final int IDA_CURL_INTERFACE_OK=0x7f050012;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2=0x7f050013;
        public static final int IDA_CURL_INTERFACE_ALLSESS=0x7f050014;
        public static final int IDA_CURL_INTERFACE_SERVER=0x7f050015;
        public static final int IDA_CURL_INTERFACE_TRUSTSER=0x7f050016;
        public static final int IDA_CURL_INTERFACE_CNAME_MSG=0x7f050017;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT=0x7f050018;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE=0x7f050019;
        public static final int IDA_CERTIFICATE_DETAILS=0x7f05001a;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE=0x7f05001b;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR=0x7f05001c;
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO=0x7f05001e;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING=0x7f05001d;
        public static final int app_name=0x7f05000e;
        public static final int button_no=0x7f05000d;
        public static final int button_yes=0x7f05000c;
        public static final int file_download=0x7f05000a;
        public static final int file_upload=0x7f05000b;
        public static final int file_save_as=0x7f050009;
        public static final int button_continue=0x7f050008;
        public static final int button_cancel=0x7f050007;
        public static final int empty_file_list=0x7f050005;
        public static final int button_ok=0x7f050006;
        public static final int video_files=0x7f050004;
        public static final int image_files=0x7f050003;
        public static final int audio_files=0x7f050002;
        public static final int flash_browser_plugin=0x7f050001;
        public static final int application_name=0x7f050000;
        public static final int app_version=0x7f05001f;
        public static final int button_exit=0x7f050021;
        public static final int button_install=0x7f050020;
        public static final int title_adobe_air=0x7f050022;
        public static final int text_runtime_required=0x7f050023;
        public static final int text_install_runtime=0x7f050024;
        public static final int text_runtime_on_external_storage=0x7f050025;
        public static final int text_gamepreview_loading=0x7f050026;
        public static final int text_gamepreview_loading_error=0x7f050027;
        public static final int text_install_gamepreview_app=0x7f050028;
        public static final int text_air_missing_header=0x7f050029;
        public static final int text_air_missing_text=0x7f05002a;
        public static final int button_install_air_from_playstore=0x7f05002b;
        public static final int text_dont_show_again=0x7f05002c;
    }
    public static final class style {
        public static final int Theme_NoShadow=0x7f060000;
    }
}
