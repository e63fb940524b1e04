package com.altetro.ruixing.api;

/**
 * Holds the endpoint URLs as string constants, each made by joining a base host constant with a
 * path. HttpDao compares request URLs with POST_LOGIN to decide whether to leave out the stored
 * token, and postErrMsg always sends to ERR_SUBMIT. Changing a base host here changes every URL
 * built from it in this class. BuildConfig has its own host fields, and these constants do not
 * read them.
 */
public class Interface {
    //H5页面协议地址
    public static final String AGREE_URL = "https://agreement.example/";

    //协议详情
    public static final String AGREEMENT_DETAIL= AGREE_URL+"api/v1/agreement/detail";
    //协议上传确定
    public static final String AGREEMENT_UPLOAD= AGREE_URL+"api/v1/authorization/upload/online";

    /**
     * This host is private, so only the URLs built in this class use it: NEW_ERR_SUBMIT,
     * LOGIN_RECORD and LAST_VERSION.
     */
    private static final String BASE_EXTERNAL = "http://external-api.example/";//正式地址
    public static final String BASE_URL_CCF ="https://alarm-api.example/";

    public static final String AppHead = "https://api.example/";

    //登录
    public static final String POST_LOGIN = AppHead + "mva-system-api/api/v1/app/connect/token";
    //刷新token
    public static final String POST_REFRESH_TOKEN= AppHead +"mva-system-api/api/v1/app/connect/refreshToken";
    //修改密码
    public static final String POST_CHANGE_PASSWORD= AppHead +"/mva-system-api/api/v1/app/connect/update";
    //获取接收消息开关的状态
    public static final String GET_GET_SWITCH_STATUS= AppHead +"/mva-system-api/api/v1/app/message/receive";
    //修改接收消息总开关的状态
    public static final String POST_UPDATE_SWITCH_STATUS=  AppHead +"/mva-system-api/api/v1/app/message/receive/update";
    //获取子功能列表
    public static final String POST_GET_ALARM_TYPE=  AppHead +"/mva-system-api/api/v1/app/message/alarm";
    //修改子功能的状态
    public static final String POST_UPDATE_CHILDREN_SWITCH_STATUS=  AppHead +"/mva-system-api/api/v1/app/message/alarm/update";

    //获取个人信息
    public static final String GET_PERSONAL_INFORMATION= AppHead +"/mva-system-api/api/v1/app/connect/userInfo";
    //获取首页文字的车辆报警数量统计数量
    public static final String  GETCARCOUNTFORMOBILE= AppHead +"/mva-system-api/api/v1/user/getAlarmCarAmount";

    public static final String  API_SET_ALL_REMIND_STATE= AppHead +"xxx";
    //添加反馈
    public static final String  API_POST_ADDFEEDBACK= AppHead +"xxx";
    //获取通知开关状态
    public static final String API_GET_NOTICE_CONFIG= AppHead +"xxx";
    //改变通知开关
    public static final String API__SET_NOTICE_CONFIG= AppHead +"xxx";
    //注册
    public static final String API_GET_REGIST = "xxx";
    //app 秘钥
    public static final String APPKEY = "XXX";
    //AppKey请求头
    public static final String APP_KEY = "YOUR_APP_KEY";
    //反馈接口
    public static final String ERR_SUBMIT = "https://errors.example/api/sendmsg";
    //问题反馈升级地址
    public static final String NEW_ERR_SUBMIT =BASE_EXTERNAL +"app-api/v1/app/error-record";

    public static final String MONITORGRAPH = BASE_URL_CCF+"/ccf-alarm-manage-api/api/monitorgraph/app/monitorgraph";
    //运单明细
    public static final String WAY_BILL=BASE_URL_CCF+"/ccf-alarm-manage-api/api/waybillalarm/app/waybilllist";
    //报警信息
    public static final String ALARMINFO=BASE_URL_CCF+"/ccf-alarm-manage-api/api/monitorgraph/app/alarmInfo";
    //登录记录
    public static final String LOGIN_RECORD = BASE_EXTERNAL + "app-api/v1/app/login-record";
    //获取车辆列表
    public static final String CAR_LIST = AppHead + "mva-monitor-api/v1/api/monitor/vehicleFind";
    //检测app最新版本
    public static final String LAST_VERSION = BASE_EXTERNAL + "app-api/v1/app/last-version";


}
