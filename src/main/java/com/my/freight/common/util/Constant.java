/*
 * Holds app-wide static settings and codes: shared context and preference holders, storage paths,
 * WebSocket reconnection settings, the last known coordinates, FROMID_ interface ids and server
 * result codes. The mutable statics are shared by every caller, so an assignment made anywhere is
 * seen everywhere. The final int values initialised from literals are compile-time constants and
 * are inlined into the code that reads them.
 */
package com.my.freight.common.util;

import android.content.Context;
import android.os.Environment;

public class Constant {
    /**
     * Static slot that stays null until some code assigns it.
     */
    public static Context mContext;
    /**
     * Also null until assigned.
     */
    public static PreManager mPreManager;


    /**
     * Non-final, so it can be replaced at run time.
     */
    public static String VERSION_NAME = "1"; //接口版本号
    /**
     * Evaluated once, when the class is first loaded, from the external storage root.
     */
    public static String PRO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GxyPer2";
    public static String APP_DOWN_URL = "";
    /**
     * Final, yet built from the non-final PRO_PATH at load time, so reassigning PRO_PATH later
     * does not move the picture or crash folders.
     */
    public static final String PICTURE_DIR = PRO_PATH + "/pictures/";
    public static final String CARSH_DIR = PRO_PATH + "/crash/";
    /**
     * Starts as null, unlike the nearby string fields, which start as "".
     */
    public static String ip;
    public static String APP_SERVER_VSESION = "";


    public static final int PHOTO_ALBUM = 100;// 相册
    public static final int PHOTO_CAMERA = 1000;// 拍照

    // WebSocket
    public static final String CLIENT_TYPE = "4";// serverUrl后的值
    public static int RECONNECT_DELAYED_TIME = 5000;//webSocket重连间隔
    /**
     * Plain static counter starting at 0; callers increment and reset it themselves.
     */
    public static int webSocketConnectNumber = 0;//webSocket请求次数
    public static String appVersion;//app版本

    /**
     * Both coordinate pairs start at 0, which is itself a valid position, so 0 alone cannot mark
     * that no fix has been received.
     */
    public static double upLat = 0;//司机定位纬度
    public static double upLon = 0; //司机定位经度

    public static double amapUpLat = 0;//高德司机定位纬度
    public static double amapUpLon = 0; //高德司机定位经度

    /**
     * Defaults to false until some code sets it.
     */
    public static  boolean isTrailer=false;//车辆是否为挂车


    /**
     * These four codes differ from each other and from PHOTO_ALBUM and PHOTO_CAMERA, so one
     * handler can tell them apart by value.
     */
    public static final int PUSH_LNG_SHOP = 2000;// 其他设备扫码充
    public static final int REFRESH_USER_INFO = 2008;// 优惠券列表，货车，点击后刷新用户信息
    public static final int REFRESH_USER_SUCCESS = 2009;
    public static final int SCAN_QR = 2223;// 车队司机加油，扫码充

    public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";

    /**
     * FROMID_ ids are seven-digit values. Several names share a value, so a switch cannot list
     * both of those names as cases.
     */
    public static final int FROMID_order_load = 1020851;// 司机装货
    public static final int FROMID_order_unload = 1020951;// 司机卸货
    public static final int FROMID_order_signin = 1020751;// 司机签收

    public static final int FROMID_Creat_OrderCost = 1020221;// 创建货车-运单费用
    public static final int FROMID_Creat_OrderCost_Com = 1490231;// 创建运单费用
    public static final int FROMID_Creat_OrderCost_Etc = 1490331;// 创建运单费用
    public static final int FROMID_Creat_OrderCost_Lng = 1490431;// 创建运单费用
    public static final int FROMID_Creat_OrderCost_Other = 1490531;// 创建运单费用
    public static final int FROMID_order_editload = 1020853;// 修改装货
    public static final int FROMID_Edit_CarCost = 1020353;// 车辆费用编辑
    public static final int FROMID_Creat_CarCost = 1020321;// 创建车辆费用
    public static final int FROMID_Oil_Cost = 2031211;// 加油记录
    public static final int FROMID_Cost_order = 1021311;// 费用明细
    public static final int FROMID_Creat_Complaint = 1011331;// 创建/修改投诉
    public static final int FROMID_WITH_OTHER_DRAWALS = 1360132;// 其他人提现
    public static final int FROMID_With_Drawals = 1360131;// 司机提现
    public static final int FROMID_get_bank_list = 1360411;// 快捷支付银行卡
    public static final int FROMID_CAR_ADD = 1010133;// 添加车辆
    public static final int FROMID_CAR_EDIT = 1012252;// 修改车辆
    public static final int FROMID_LIST_CAR = 1012241;// 车辆列表
    public static final int FROMID_Cost_list = 1180311;// 账单管理
    public static final int FROMID_Check_LIST_CAR = 1090411;// 查看车队司机，符合以前的写法，驾驶员列表，订单列表
    public static final int FROMID_Order_List = 1021111;// 用户历史运单-》运单页面
    public static final int FROMID_Close_order = 1020143;// 取消订单
    public static final int FROMID_Bind_List = 1010312;// 捆绑列表
    public static final int FROMID_Bind_Group = 1010134;// 捆绑车辆给车队
    public static final int FROMID_CAR_UNBIND = 1010250;// 司机车辆解绑
    public static final int FROMID_Bind_Replace = 1090131;// 车辆代扣
    /**
     * Same value as FROMID_Bind_Replace.
     */
    public static final int FROMID_Edit_Replace = 1090131;// 车辆代扣修改，和车辆代扣一个接口
    public static final int FROMID_Join_CaptainList = 1090112;// 车队司机驾驶员列表
    public static final int FROMID_Manage_CaptainList = 1090212;// 车队司机运单管理
    public static final int FROMID_Bind_Driver = 1090231;// 挂靠从车辆捆绑到司机
    public static final int FROMID_Circle_Pic = 1010433;// 帮助圈添加图片，格式不同，单独写一个方法，图片需要一一对应
    public static final int FROMID_Scan_Add_OiL = 2030121;// 扫一扫添加
    public static final int FROMID_Oil_Charge = 2020311;// 油卡充值
    public static final int FROMID_Freight_Water = 1340632;// 运费流水
    public static final int FROMID_Complint_History = 1011313;// 投诉列表
    public static final int FROMID_Order_List_Capture = 1021113;// 平台接单
    public static final int FROMID_Gyt_Order_List_Capture = 3051015;// 物流平台接单
    public static final int FROMID_Send_order = 1021122;// 平台派单
    public static final int FROMID_Gyt_Send_order = 3051021;// 物流平台派单
    public static final int FROMID_Plan_List = 1060511;// 判断是否有计划，有就进入计划界面
    public static final int FROMID_Gyt_Planlist = 3020511;// 物流平台计划列表
    public static final int FROMID_Scan_Gyt_Planlist = 3020611;// 扫码选择计划列表物流平台

    public static final int FROMID_Check_Plan_List = 1060611;// 派单查询计划列表
    public static final int FROMID_Account_Detail = 1080541;// 账户余额详情
    public static final int FROMID_Dispatch_Water = 1180611;// 派单流水
    public static final int FROMID_Check_Water = 1080711;// 派单流水
    /**
     * Same value as FROMID_Creat_Complaint.
     */
    public static final int FROMID_Complaint = 1011331;// 投诉
    public static final int FROMID_Cost_car = 1021211;// 单车费用情况
    public static final int FROMID_Gyt_Order_Detail = 3051044;// 物流平台运单详情


    public static final int FROMID_Check_Driver = 1090311;// 车队个人详情
    /**
     * Same value as FROMID_Check_LIST_CAR.
     */
    public static final int FROMID_Check_DriverCar = 1090411;// 个人车辆

    public static final int FROMID_Person_identity = 1080131;// 个人认证,用户可操作

    public static final int FROMID_Person_Driving = 1010132;// 司机从业信息,用户可操作
    public static final int FROMID_Person_logout = 1010553;// 注销，银行卡信息，审核可操作
    public static final int FROMID_Person_BankList = 1080331;// 银行卡列表，全部可以操作，管理员可以用
    public static final int FROMID_Person_BindBank = 1080132;// 司机认证时绑定银行卡
    public static final int FROMID_Person_BankSign = 1080133;// 用户续签银行卡
    /**
     * Same value as FROMID_Person_identity.
     */
    public static final int FROMID_Person_BindBankOpen = 1080131;// 用户续签银行卡
    /**
     * Same value as FROMID_Person_BankList.
     */
    public static final int FROMID_Person_BindBankAgain = 1080331;

    public static final int FROMID_Shop_Mall_List = 2000213;// 默认商品id，查询单个商品信息(加车队，和司机信息)


    public static final int FROMID_Gyt_Order_List = 3051012;// 物流平台运单列表
    public static final int FROMID_Gyt_Close_order = 3051053;// 物流平台取消订单
    public static final int FROMID_Edit_Replace2 = 1200252;// 物流平台运单代扣
    public static final int FROMID_Gyt_ReplaceList = 1080215;// 物流平台司机捆绑


    /**
     TMS相关接口
     */

    public static final int FROMID_order_gyt_load = 3050953;// 物流平台装货
    public static final int FROMID_order_gyt_unLoad = 3050931 ;// 物流平台卸货
    public static final int FROMID_Gyt_GReplaceList = 1090213 ;// 物流平台向导航的捆绑列表

    public static final int FROMID_CAR_ADD_Gua = 6140131 ;// 挂靠车辆添加车辆
    public static final int FROMID_CAR_UNBIND_Gua = 6140153 ;// 挂靠车辆解绑
    public static final int FROMID_LIST_CAR_Gua = 6140112 ;// 挂靠车辆列表


    /**
     * Each result-code name carries its number, with the minus sign dropped from the names of the
     * negative ones.
     */
    public static final int TOKEN_CODE_10010 = 10010;
    public static final int TOKEN_CODE_604 = 604;// 版本升级
    public static final int TOKEN_CODE_605 = 605;// 加入
    public static final int TOKEN_CODE_606 = 606;// 更换账号
    public static final int TOKEN_CODE_607 = 607;// 多地登录
    public static final int TOKEN_CODE_608 = 608;// 404
    public static final int TOKEN_CODE_610 = 610;// token碰撞
    public static final int TOKEN_CODE_611 = 611;// 获取
    public static final int TOKEN_CODE_630 = 630;// token碰撞
    public static final int TOKEN_CODE_401 = 401;// 未登陆
    public static final int TOKEN_CODE_300 = 300;// 您还未加入车队
    /**
     * Negative codes cannot collide with the positive server codes in this class.
     */
    public static final int TOKEN_CODE_998 = -998;// token失效
    public static final int TOKEN_CODE_999 = -999;// 网络请求失败
    public static final int TOKEN_CODE_996 = -996;

    public static final int TOKEN_CODE_88 = -88;// 失效
    public static final int TOKEN_CODE_99 = -99;// 未知错误
    public static final int TOKEN_CODE_500 = 500;// 失效
    //专属权益异常
    public static final int TOKEN_CODE_201 = 201;
    public static final int TOKEN_CODE_202 = 202;

    public static final int TOKEN_CODE_400 = 400;
    public static final int TOKEN_CODE_115 = 115;


    public static final String WECHST_SECRET = "YOUR_WECHAT_SECRET";//微信支付
    /**
     * 通用错误
     */
    public static final int TOKEN_CODE_900 = 900;//校验错误
    public static final int TOKEN_CODE_906 = 906;//token错误
    public static final int TOKEN_CODE_907 = 907;//参数为空
    public static final int TOKEN_CODE_908 = 908;//手机号错误

    /**
     * Fixed non-empty marker text, distinct from a real empty string.
     */
    public static String EMPTY_MSG="*#*##";//字符串为空
}
