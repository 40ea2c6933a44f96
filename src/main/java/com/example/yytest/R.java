package com.example.yytest;

public final class R {
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f040000;
		public static final int activity_vertical_margin = 0x7f040001;
	}

	public static final class drawable {
		public static final int ic_launcher = 0x7f02004d;
		public static final int ssdk_auth_title_back = 0x7f020095;
		public static final int ssdk_back_arr = 0x7f020096;
		public static final int ssdk_logo = 0x7f020097;
		public static final int ssdk_oks_classic_alipay = 0x7f020098;
		public static final int ssdk_oks_classic_bluetooth = 0x7f020099;
		public static final int ssdk_oks_classic_check_checked = 0x7f02009a;
		public static final int ssdk_oks_classic_check_default = 0x7f02009b;
		public static final int ssdk_oks_classic_douban = 0x7f02009c;
		public static final int ssdk_oks_classic_dropbox = 0x7f02009d;
		public static final int ssdk_oks_classic_email = 0x7f02009e;
		public static final int ssdk_oks_classic_evernote = 0x7f02009f;
		public static final int ssdk_oks_classic_facebook = 0x7f0200a0;
		public static final int ssdk_oks_classic_facebookmessenger = 0x7f0200a1;
		public static final int ssdk_oks_classic_flickr = 0x7f0200a2;
		public static final int ssdk_oks_classic_foursquare = 0x7f0200a3;
		public static final int ssdk_oks_classic_googleplus = 0x7f0200a4;
		public static final int ssdk_oks_classic_instagram = 0x7f0200a5;
		public static final int ssdk_oks_classic_instapaper = 0x7f0200a6;
		public static final int ssdk_oks_classic_kaixin = 0x7f0200a7;
		public static final int ssdk_oks_classic_kakaostory = 0x7f0200a8;
		public static final int ssdk_oks_classic_kakaotalk = 0x7f0200a9;
		public static final int ssdk_oks_classic_laiwang = 0x7f0200aa;
		public static final int ssdk_oks_classic_laiwangmoments = 0x7f0200ab;
		public static final int ssdk_oks_classic_line = 0x7f0200ac;
		public static final int ssdk_oks_classic_linkedin = 0x7f0200ad;
		public static final int ssdk_oks_classic_mingdao = 0x7f0200ae;
		public static final int ssdk_oks_classic_pinterest = 0x7f0200af;
		public static final int ssdk_oks_classic_platform_cell_back = 0x7f0200b0;
		public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f0200ef;
		public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f0200f0;
		public static final int ssdk_oks_classic_pocket = 0x7f0200b1;
		public static final int ssdk_oks_classic_progressbar = 0x7f0200b2;
		public static final int ssdk_oks_classic_qq = 0x7f0200b3;
		public static final int ssdk_oks_classic_qzone = 0x7f0200b4;
		public static final int ssdk_oks_classic_renren = 0x7f0200b5;
		public static final int ssdk_oks_classic_shortmessage = 0x7f0200b6;
		public static final int ssdk_oks_classic_sinaweibo = 0x7f0200b7;
		public static final int ssdk_oks_classic_tencentweibo = 0x7f0200b8;
		public static final int ssdk_oks_classic_tumblr = 0x7f0200b9;
		public static final int ssdk_oks_classic_twitter = 0x7f0200ba;
		public static final int ssdk_oks_classic_vkontakte = 0x7f0200bb;
		public static final int ssdk_oks_classic_wechat = 0x7f0200bc;
		public static final int ssdk_oks_classic_wechatfavorite = 0x7f0200bd;
		public static final int ssdk_oks_classic_wechatmoments = 0x7f0200be;
		public static final int ssdk_oks_classic_whatsapp = 0x7f0200bf;
		public static final int ssdk_oks_classic_yixin = 0x7f0200c0;
		public static final int ssdk_oks_classic_yixinmoments = 0x7f0200c1;
		public static final int ssdk_oks_classic_youdao = 0x7f0200c2;
		public static final int ssdk_oks_ptr_ptr = 0x7f0200c3;
		public static final int ssdk_title_div = 0x7f0200c4;
	}

	public static final class id {
		public static final int action_settings = 0x7f070044;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030009;
	}

	public static final class menu {
		public static final int main = 0x7f090000;
	}

	public static final class string {
		public static final int action_settings = 0x7f050057;
		public static final int app_name = 0x7f050055;
		public static final int hello_world = 0x7f050056;
		public static final int ssdk_alipay = 0x7f05004d;
		public static final int ssdk_alipay_client_inavailable = 0x7f05001c;
		public static final int ssdk_baidutieba = 0x7f05004a;
		public static final int ssdk_baidutieba_client_inavailable = 0x7f05001a;
		public static final int ssdk_bluetooth = 0x7f050040;
		public static final int ssdk_douban = 0x7f05002d;
		public static final int ssdk_dropbox = 0x7f050037;
		public static final int ssdk_email = 0x7f050028;
		public static final int ssdk_evernote = 0x7f05002f;
		public static final int ssdk_facebook = 0x7f050024;
		public static final int ssdk_facebookmessenger = 0x7f050049;
		public static final int ssdk_facebookmessenger_client_inavailable = 0x7f05001d;
		public static final int ssdk_flickr = 0x7f050035;
		public static final int ssdk_foursquare = 0x7f050032;
		public static final int ssdk_google_plus_client_inavailable = 0x7f050011;
		public static final int ssdk_googleplus = 0x7f050031;
		public static final int ssdk_instagram = 0x7f050039;
		public static final int ssdk_instagram_client_inavailable = 0x7f050014;
		public static final int ssdk_instapager_email_or_password_incorrect = 0x7f050048;
		public static final int ssdk_instapager_login_html = 0x7f050000;
		public static final int ssdk_instapaper = 0x7f050043;
		public static final int ssdk_instapaper_email = 0x7f050044;
		public static final int ssdk_instapaper_login = 0x7f050046;
		public static final int ssdk_instapaper_logining = 0x7f050047;
		public static final int ssdk_instapaper_pwd = 0x7f050045;
		public static final int ssdk_kaixin = 0x7f050027;
		public static final int ssdk_kakaostory = 0x7f05003e;
		public static final int ssdk_kakaostory_client_inavailable = 0x7f050018;
		public static final int ssdk_kakaotalk = 0x7f05003d;
		public static final int ssdk_kakaotalk_client_inavailable = 0x7f050017;
		public static final int ssdk_laiwang = 0x7f05004b;
		public static final int ssdk_laiwang_client_inavailable = 0x7f05001b;
		public static final int ssdk_laiwangmoments = 0x7f05004c;
		public static final int ssdk_line = 0x7f05003f;
		public static final int ssdk_line_client_inavailable = 0x7f050016;
		public static final int ssdk_linkedin = 0x7f050030;
		public static final int ssdk_mingdao = 0x7f05003c;
		public static final int ssdk_mingdao_share_content = 0x7f050051;
		public static final int ssdk_neteasemicroblog = 0x7f05002c;
		public static final int ssdk_oks_cancel = 0x7f050006;
		public static final int ssdk_oks_confirm = 0x7f050008;
		public static final int ssdk_oks_contacts = 0x7f050009;
		public static final int ssdk_oks_multi_share = 0x7f050007;
		public static final int ssdk_oks_pull_to_refresh = 0x7f05000a;
		public static final int ssdk_oks_refreshing = 0x7f05000c;
		public static final int ssdk_oks_release_to_refresh = 0x7f05000b;
		public static final int ssdk_oks_share = 0x7f050001;
		public static final int ssdk_oks_share_canceled = 0x7f050005;
		public static final int ssdk_oks_share_completed = 0x7f050004;
		public static final int ssdk_oks_share_failed = 0x7f050003;
		public static final int ssdk_oks_sharing = 0x7f050002;
		public static final int ssdk_pinterest = 0x7f050034;
		public static final int ssdk_pinterest_client_inavailable = 0x7f050013;
		public static final int ssdk_pocket = 0x7f050042;
		public static final int ssdk_qq = 0x7f050033;
		public static final int ssdk_qq_client_inavailable = 0x7f050012;
		public static final int ssdk_qzone = 0x7f050020;
		public static final int ssdk_renren = 0x7f050026;
		public static final int ssdk_share_to_baidutieba = 0x7f05004e;
		public static final int ssdk_share_to_mingdao = 0x7f050052;
		public static final int ssdk_share_to_qq = 0x7f050050;
		public static final int ssdk_share_to_qzone = 0x7f05004f;
		public static final int ssdk_share_to_qzone_default = 0x7f050053;
		public static final int ssdk_shortmessage = 0x7f050029;
		public static final int ssdk_sinaweibo = 0x7f05001e;
		public static final int ssdk_sohumicroblog = 0x7f05002a;
		public static final int ssdk_sohusuishenkan = 0x7f05002b;
		public static final int ssdk_tencentweibo = 0x7f05001f;
		public static final int ssdk_tumblr = 0x7f050036;
		public static final int ssdk_twitter = 0x7f050025;
		public static final int ssdk_use_login_button = 0x7f050054;
		public static final int ssdk_vkontakte = 0x7f050038;
		public static final int ssdk_website = 0x7f05000e;
		public static final int ssdk_wechat = 0x7f050021;
		public static final int ssdk_wechat_client_inavailable = 0x7f050010;
		public static final int ssdk_wechatfavorite = 0x7f050023;
		public static final int ssdk_wechatmoments = 0x7f050022;
		public static final int ssdk_weibo_oauth_regiseter = 0x7f05000d;
		public static final int ssdk_weibo_upload_content = 0x7f05000f;
		public static final int ssdk_whatsapp = 0x7f050041;
		public static final int ssdk_whatsapp_client_inavailable = 0x7f050019;
		public static final int ssdk_yixin = 0x7f05003a;
		public static final int ssdk_yixin_client_inavailable = 0x7f050015;
		public static final int ssdk_yixinmoments = 0x7f05003b;
		public static final int ssdk_youdao = 0x7f05002e;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
	}
}
