package com.dordalio.shop;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int shop_dialog_in_anim = 2130772044;
        public static final int shop_dialog_out_anim = 2130772045;

        private anim() {
        }
    }

    public static final class attr {
        public static final int maxLine = 2130969389;
        public static final int search_hint = 2130969672;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099700;
        public static final int clolor_566beb = 2131099727;
        public static final int clolor_666666 = 2131099728;
        public static final int gary_f2f5f9 = 2131099898;
        public static final int purple_200 = 2131100064;
        public static final int purple_500 = 2131100065;
        public static final int purple_700 = 2131100066;
        public static final int teal_200 = 2131100106;
        public static final int teal_700 = 2131100107;
        public static final int white = 2131100123;

        private color() {
        }
    }

    public static final class drawable {
        public static final int category_indicator = 2131230834;
        public static final int ic_all_shop_enter = 2131230939;
        public static final int ic_arrow = 2131230940;
        public static final int ic_booklet = 2131230943;
        public static final int ic_category_tag = 2131230951;
        public static final int ic_check_point = 2131230953;
        public static final int ic_close_dialog = 2131230956;
        public static final int ic_copy = 2131230971;
        public static final int ic_ddthm = 2131230974;
        public static final int ic_delete = 2131230975;
        public static final int ic_dialing = 2131230976;
        public static final int ic_dialog_close = 2131230977;
        public static final int ic_goods_details = 2131230999;
        public static final int ic_kd = 2131231009;
        public static final int ic_map = 2131231032;
        public static final int ic_navigation = 2131231050;
        public static final int ic_no_inventory = 2131231053;
        public static final int ic_order_num = 2131231060;
        public static final int ic_save_book_checked = 2131231079;
        public static final int ic_save_book_normal = 2131231080;
        public static final int ic_search_delete = 2131231082;
        public static final int ic_shop_add_address = 2131231084;
        public static final int ic_shop_delete_address = 2131231085;
        public static final int ic_shop_edit_address = 2131231086;
        public static final int ic_shop_point_bg = 2131231088;
        public static final int ic_shop_recommond_bg = 2131231089;
        public static final int ic_shop_search = 2131231090;
        public static final int ic_sort_down_select = 2131231093;
        public static final int ic_sort_down_unselect = 2131231094;
        public static final int ic_sort_up_select = 2131231095;
        public static final int ic_tip = 2131231108;
        public static final int ic_zt = 2131231131;
        public static final int icon_fold_open = 2131231133;
        public static final int img = 2131231141;
        public static final int selector_save_address_book = 2131231343;
        public static final int shape_000000_20 = 2131231351;
        public static final int shape_4d333333_top_6 = 2131231364;
        public static final int shape_4d566beb_8 = 2131231365;
        public static final int shape_566bbeb_7788ef_40 = 2131231366;
        public static final int shape_566beb_2 = 2131231368;
        public static final int shape_566beb_40 = 2131231370;
        public static final int shape_566beb_40_1 = 2131231371;
        public static final int shape_banner_select = 2131231378;
        public static final int shape_banner_unselect = 2131231379;
        public static final int shape_cccccc_search = 2131231383;
        public static final int shape_dialog_bg = 2131231386;
        public static final int shape_e7e7e7_40 = 2131231388;
        public static final int shape_e7ecf3_8 = 2131231389;
        public static final int shape_e7f4f0_2 = 2131231390;
        public static final int shape_ededed_2 = 2131231391;
        public static final int shape_f2f5f9_6 = 2131231392;
        public static final int shape_f2f5f9_8 = 2131231393;
        public static final int shape_ff8912_fa5151_20 = 2131231402;
        public static final int shape_ffe8e8_2 = 2131231404;
        public static final int shape_ffe9db_2 = 2131231405;
        public static final int shape_ffffff_00ffffff = 2131231410;
        public static final int shape_ffffff_6 = 2131231414;
        public static final int shape_ffffff_top_20 = 2131231416;
        public static final int shape_full_tab_indicator = 2131231418;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2131296356;
        public static final int banner = 2131296371;
        public static final int bannerHome = 2131296374;
        public static final int clAllGoods = 2131296499;
        public static final int clCategory = 2131296500;
        public static final int clGoPay = 2131296509;
        public static final int clLoad = 2131296513;
        public static final int clNoInventory = 2131296516;
        public static final int clRoot = 2131296525;
        public static final int clRule = 2131296526;
        public static final int clSearchBg = 2131296528;
        public static final int clSearchHistory = 2131296529;
        public static final int clSearchResult = 2131296530;
        public static final int clSortRule = 2131296533;
        public static final int clTab = 2131296536;
        public static final int clTakeOrder = 2131296538;
        public static final int clToolbar = 2131296541;
        public static final int clWord = 2131296547;
        public static final int collapsingToolbar = 2131296561;
        public static final int constraintLayout = 2131296576;
        public static final int etNum = 2131296675;
        public static final int etSearch = 2131296679;
        public static final int flSearchHistory = 2131296743;
        public static final int imageView2 = 2131296804;
        public static final int imageView3 = 2131296805;
        public static final int inputAddress = 2131296839;
        public static final int inputPerson = 2131296870;
        public static final int inputSelectAddress = 2131296876;
        public static final int inputSpecification = 2131296884;
        public static final int inputTel = 2131296887;
        public static final int ivBack = 2131296907;
        public static final int ivCategory = 2131296910;
        public static final int ivCheck = 2131296911;
        public static final int ivClose = 2131296914;
        public static final int ivDelete = 2131296925;
        public static final int ivGoods = 2131296938;
        public static final int ivGoodsImg = 2131296939;
        public static final int ivPointBg = 2131296967;
        public static final int ivReceiveType = 2131296971;
        public static final int ivSearch = 2131296980;
        public static final int ivSearchDelete = 2131296981;
        public static final int iv_details = 2131297013;
        public static final int line = 2131297084;
        public static final int llAddressBook = 2131297092;
        public static final int llDeliveryCode = 2131297096;
        public static final int llGoodsDetailImg = 2131297097;
        public static final int llOrderCode = 2131297099;
        public static final int llRemainder = 2131297101;
        public static final int options1 = 2131297336;
        public static final int options2 = 2131297337;
        public static final int options3 = 2131297338;
        public static final int optionspicker = 2131297339;
        public static final int refreshLayout = 2131297440;
        public static final int rlv = 2131297532;
        public static final int rlvZt = 2131297535;
        public static final int rvGoods = 2131297557;
        public static final int rvMinorCategory = 2131297560;
        public static final int rvPoint = 2131297561;
        public static final int rvPrimary = 2131297562;
        public static final int rvSecondary = 2131297563;
        public static final int scrollSearchHistory = 2131297617;
        public static final int scrollerLayout = 2131297620;
        public static final int sdPoundImg = 2131297621;
        public static final int shopSearchView = 2131297656;
        public static final int spCancel = 2131297675;
        public static final int spKd = 2131297676;
        public static final int tabLayoutCategory = 2131297720;
        public static final int tabLayoutGoods = 2131297721;
        public static final int textView10 = 2131297777;
        public static final int textView18 = 2131297785;
        public static final int textView19 = 2131297786;
        public static final int textView22 = 2131297790;
        public static final int textView23 = 2131297791;
        public static final int textView26 = 2131297794;
        public static final int textView27 = 2131297795;
        public static final int textView3 = 2131297798;
        public static final int textView5 = 2131297804;
        public static final int textView6 = 2131297805;
        public static final int textView7 = 2131297806;
        public static final int textView9 = 2131297808;
        public static final int titleBar = 2131297823;
        public static final int toobarLayout = 2131297837;
        public static final int tvAddAddress = 2131297868;
        public static final int tvAddress = 2131297869;
        public static final int tvAllShop = 2131297875;
        public static final int tvAmount = 2131297878;
        public static final int tvBaidu = 2131297881;
        public static final int tvBottomMoney = 2131297882;
        public static final int tvBottomPoint = 2131297883;
        public static final int tvBottomPoints = 2131297884;
        public static final int tvBottomUnit = 2131297885;
        public static final int tvBuyTime = 2131297886;
        public static final int tvCancel = 2131297889;
        public static final int tvCategoryName = 2131297899;
        public static final int tvConfirm = 2131297910;
        public static final int tvConsignee = 2131297911;
        public static final int tvConsigneeTel = 2131297912;
        public static final int tvCreateTime = 2131297934;
        public static final int tvCurrentStock = 2131297935;
        public static final int tvDefaultSort = 2131297938;
        public static final int tvDeleteAddress = 2131297940;
        public static final int tvDeliverTime = 2131297941;
        public static final int tvDeliveryAddress = 2131297942;
        public static final int tvDeliveryMode = 2131297943;
        public static final int tvDes = 2131297944;
        public static final int tvDialing = 2131297946;
        public static final int tvDistance = 2131297949;
        public static final int tvEditAddress = 2131297953;
        public static final int tvExpressNumber = 2131297963;
        public static final int tvGd = 2131297974;
        public static final int tvGoPay = 2131297977;
        public static final int tvGoodsName = 2131297978;
        public static final int tvGoodsPrice = 2131297979;
        public static final int tvHint = 2131297981;
        public static final int tvIndicator = 2131297984;
        public static final int tvKdName = 2131297988;
        public static final int tvLogisticsCompany = 2131298002;
        public static final int tvMessage = 2131298016;
        public static final int tvMoney = 2131298018;
        public static final int tvMyOrder = 2131298019;
        public static final int tvNavigation = 2131298021;
        public static final int tvNormal = 2131298025;
        public static final int tvNum = 2131298026;
        public static final int tvOrderCode = 2131298028;
        public static final int tvPaymentAmount = 2131298035;
        public static final int tvPickupCode = 2131298037;
        public static final int tvPoint = 2131298043;
        public static final int tvPointSort = 2131298045;
        public static final int tvPoints = 2131298046;
        public static final int tvPriceSort = 2131298051;
        public static final int tvReceiveTitle = 2131298054;
        public static final int tvRefundAmount = 2131298057;
        public static final int tvRefundDesc = 2131298058;
        public static final int tvRefundProgress = 2131298059;
        public static final int tvRefundTime = 2131298060;
        public static final int tvRegion = 2131298061;
        public static final int tvRemainder = 2131298063;
        public static final int tvResultCount = 2131298065;
        public static final int tvSave = 2131298069;
        public static final int tvSearch = 2131298070;
        public static final int tvSearchHistoryDesc = 2131298071;
        public static final int tvSecCateGoryName = 2131298072;
        public static final int tvShippingTime = 2131298081;
        public static final int tvSpecName = 2131298084;
        public static final int tvStar = 2131298087;
        public static final int tvStatus = 2131298096;
        public static final int tvSubMessage = 2131298098;
        public static final int tvTabText = 2131298107;
        public static final int tvTakeOrder = 2131298110;
        public static final int tvTitle = 2131298122;
        public static final int tvToastContent = 2131298125;
        public static final int tvTopMoney = 2131298127;
        public static final int tvTopNum = 2131298128;
        public static final int tvTopPoint = 2131298129;
        public static final int tvTopPoints = 2131298130;
        public static final int tvTopUnit = 2131298131;
        public static final int tvUnit = 2131298143;
        public static final int tvWord = 2131298162;
        public static final int tvZtPoint = 2131298168;
        public static final int tvZtTime = 2131298169;
        public static final int tvZtTip = 2131298170;
        public static final int view = 2131298598;
        public static final int view2 = 2131298599;
        public static final int viewLine = 2131298611;
        public static final int viewLineOne = 2131298614;
        public static final int viewLineTwo = 2131298616;
        public static final int viewLoad = 2131298617;
        public static final int viewSelect = 2131298620;
        public static final int vpImage = 2131298649;
        public static final int vsCancelInfo = 2131298652;
        public static final int vsKd = 2131298653;
        public static final int vsKdInfo = 2131298654;
        public static final int vsZt = 2131298655;
        public static final int vsZtInfo = 2131298656;
        public static final int webView = 2131298657;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_all_goods = 2131492910;
        public static final int activity_category = 2131492920;
        public static final int activity_category_level = 2131492921;
        public static final int activity_goods_details = 2131492928;
        public static final int activity_order_details = 2131492940;
        public static final int activity_place_order = 2131492944;
        public static final int activity_receive_address = 2131492947;
        public static final int activity_search = 2131492952;
        public static final int activity_shop_home = 2131492958;
        public static final int activity_shop_web = 2131492959;
        public static final int dialog_cancel_order = 2131493028;
        public static final int dialog_goods_detail_img = 2131493039;
        public static final int dialog_select_navigation = 2131493062;
        public static final int dialog_shop_address_list = 2131493064;
        public static final int dialog_shop_common = 2131493065;
        public static final int dialog_shop_specification_list = 2131493066;
        public static final int item_category_minor = 2131493143;
        public static final int item_category_primary = 2131493144;
        public static final int item_category_secondary = 2131493145;
        public static final int item_category_tab_center_text = 2131493146;
        public static final int item_goods = 2131493152;
        public static final int item_goods_details_image = 2131493154;
        public static final int item_goods_point_select = 2131493155;
        public static final int item_image_view_pager = 2131493158;
        public static final int item_order_list = 2131493168;
        public static final int item_shop_select_address = 2131493173;
        public static final int item_shop_select_specification = 2131493174;
        public static final int item_zt_point = 2131493187;
        public static final int layout_cancel_info = 2131493192;
        public static final int layout_fh_info = 2131493196;
        public static final int layout_pickerview_custom = 2131493202;
        public static final int layout_shop_receive_kd = 2131493206;
        public static final int layout_shop_receive_zt = 2131493207;
        public static final int layout_zt_info = 2131493222;
        public static final int pickerview_address_options = 2131493281;
        public static final int pop_goods_point = 2131493287;
        public static final int shop_toast = 2131493323;
        public static final int view_search_toggle = 2131493388;
        public static final int view_search_word = 2131493389;
        public static final int view_shop_search = 2131493392;

        private layout() {
        }
    }

    public static final class string {
        public static final int address_book = 2131820594;
        public static final int app_name = 2131820610;
        public static final int contact_person = 2131820670;
        public static final int contact_phone = 2131820671;
        public static final int delivery_address = 2131820702;
        public static final int detailed_address = 2131820703;
        public static final int dialing = 2131820705;
        public static final int goods_take_order = 2131820894;
        public static final int local_area = 2131820917;
        public static final int navigation = 2131821008;
        public static final int order_now = 2131821023;
        public static final int save_address_book = 2131821236;
        public static final int specification = 2131821297;
        public static final int take_order_num = 2131821339;
        public static final int total = 2131821344;
        public static final int zt_point = 2131821450;

        private string() {
        }
    }

    public static final class style {
        public static final int MyBottomDialogTheme = 2131886346;
        public static final int TabTextStyle = 2131886409;
        public static final int Theme_ShopModule = 2131886588;
        public static final int shop_main_menu_animStyle = 2131886865;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FlowLayout = {2130969219, 2130969328, 2130969389};
        public static final int FlowLayout_itemSpacing = 0;
        public static final int FlowLayout_lineSpacing = 1;
        public static final int FlowLayout_maxLine = 2;
        public static final int[] ShopSearchView = {2130969672};
        public static final int ShopSearchView_search_hint = 0;

        private styleable() {
        }
    }
}
