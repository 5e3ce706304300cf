package com.pribeto.game;

public final class R {
    public static final class drawable {
        public static final int account_manage_btn_selector=0x7f020000;
  		public static final int account_manage_nor=0x7f020001;
  		public static final int account_manage_press=0x7f020002;
  		public static final int active_bg=0x7f020003;
  		public static final int active_button_normal=0x7f020004;
  		public static final int active_button_pressed=0x7f020005;
  		public static final int active_input_bg=0x7f020006;
  		public static final int begin_game_btn=0x7f020008;
  		public static final int begin_game_btn_normal=0x7f020009;
  		public static final int big_dialog_bg=0x7f02000a;
  		public static final int btn_txt_cancel=0x7f02000b;
  		public static final int btn_txt_sure=0x7f02000c;
  		public static final int btn_txt_update=0x7f02000d;
  		public static final int button154_normal=0x7f02000e;
  		public static final int button154_pressed=0x7f02000f;
  		public static final int button_active=0x7f020010;
  		public static final int button_close=0x7f020011;
  		public static final int button_close_normal=0x7f020012;
  		public static final int button_close_pressed=0x7f020013;
  		public static final int button_dialog=0x7f020014;
  		public static final int change_server_selector=0x7f020015;
  		public static final int choose_server_nor=0x7f020016;
  		public static final int choose_server_press=0x7f020017;
  		public static final int full_txt=0x7f020018;
  		public static final int input_bg=0x7f020019;
  		public static final int latest_txt=0x7f02001a;
  		public static final int loading_dot_background=0x7f02001b;
  		  		
  		public static final int loading_first_level=0x7f02001c;
  		public static final int loading_icon=0x7f02001d;
  		public static final int loading_progress_bar_bg=0x7f02001e;
  		public static final int loading_progress_bar_drawable_bg=0x7f02001f;
  		
  		public static final int loading_progress_bar_fg=0x7f020020;
  		public static final int loading_text=0x7f020021;
  		public static final int login_bg=0x7f020022;
  		public static final int smooth_txt=0x7f02014a;
  		public static final int npc_bg=0x7f020141;
  		public static final int select_server_nor=0x7f020142;
  		public static final int select_server_press=0x7f020143;
  		public static final int select_server_tip_all_server=0x7f020144;
  		public static final int select_server_tip_bg=0x7f020145;
  		public static final int select_server_tip_divider=0x7f020146;
  		public static final int select_server_tip_latest=0x7f020147;
  		public static final int server_item_bg=0x7f020148;
  		public static final int server_label_bg=0x7f020149;
  		public static final int tips_dialog=0x7f02014b;
  		public static final int tips_title=0x7f02014c;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f08001e;
        public static final int activity_vertical_margin=0x7f08001f;
    }

    public static final class id {
        public static final int flash_screen_image=0x7f07026e;
        public static final int flash_screen_layout=0x7f07026d;
        public static final int cur_server_name=0x7f070007;
        public static final int select_server_btn=0x7f070008;
		public static final int gd_game_begin_game=0x7f070009;
		public static final int account_anager_btn=0x7f07000a;
  		public static final int textview_version=0x7f07000b;
  		public static final int splash_main=0x7f070258;
  		public static final int splash_loading=0x7f070259;
  		public static final int button_do_active=0x7f07025b;
  		public static final int edittext_activation_code=0x7f07025a;
  		public static final int fl_loading=0x7f070264;
  		public static final int btn_rlayout=0x7f07025c;
  		public static final int close_btn=0x7f07025f;
  		public static final int title=0x7f070260;
  		public static final int txt_msg=0x7f07025e;
  		public static final int positive_btn= 0x7f07025d;
  		public static final int cancel_btn=0x7f070261;
  		public static final int tip_id=0x7f070263;
  		public static final int server_name=0x7f070262;
  		public static final int load_progress = 0x7f07026b;
  		
  		public static final int loading_first_tips= 0x7f07026c;
  		public static final int loading_tips= 0x7f070004;
  		public static final int splash_loading_text= 0x7f07026a;
  		public static final int splash_base_view= 0x7f070269;
  		
  		public static final int relativeLayout1 =	 0x7f070006;
  		public static final int select_server_layout = 0x7f070005;  	
  		public static final int tv=	 0x7f070265;
  		public static final int gamecenter_lay=	 0x7f070266;
  		public static final int gamecenter_1=	 0x7f070267;
  		public static final int gamecenter_gridlist=	 0x7f070268;
    }


    public static final class layout {
    	public static final int sghhr_lib_select_server_lay=0x7f0300ae;
    	public static final int sghhr_lib_activity_main=0x7f0300a8;
    	public static final int sghhr_lib_gamecenter_item=0x7f0300ab;
    	public static final int sghhr_lib_npc_dialog=0x7f0300ad;
    	public static final int sghhr_lib_alert_dialog=0x7f0300a9;
    	public static final int sghhr_lib_activation=0x7f0300a7;
        public static final int login_mainpage=0x7f030001;
        public static final int game_login_pro_dlg=0x7f030000;
        public static final int sghhr_lib_dialog=0x7f0300aa;
        public static final int sghhr_lib_loading=0x7f0300ac;
        public static final int splash=0x7f0300af;
    }

    public static final class raw {
        public static final int start_music=0x7f050001;
    }

    public static final class string {
        public static final int app_name=0x7f0a0348;
    }

    public static final class style {
		public static final int dialog=0x7f09001b;
  		public static final int MyDialog=0x7f09001d;
  		public static final int CustomDialog=0x7f09001e;
  		public static final int CustomProgressDialog=0x7f09001f;
        
        public static final int AppBaseTheme=0x7f090019;
        public static final int AppTheme=0x7f09001a;
        public static final int ContentOverlay=0x7f09001c;
    }

}
