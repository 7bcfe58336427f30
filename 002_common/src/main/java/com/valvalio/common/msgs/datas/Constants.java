/*
 * Shared string constants. Being interface fields, they are implicitly public, static and final,
 * and any implementing class can use them without qualification. Most are KEY_ names whose values
 * are short identifiers: plain lower-camel words, AOP_-prefixed values and WS_-prefixed values.
 */
package com.valvalio.common.msgs.datas;

public interface Constants
{
    /**
     * Unlike most entries here, the value is a run of digits rather than a name.
     */
    public static final String KEY_AOP_SUCCESS_CODE = "0000";

    /**
     * The two database constants hold short lowercase names instead of upper-snake values.
     */
    public static final String KEY_DATABASE_SOP = "sop";

    public static final String KEY_DATABASE_EBPM = "ebpm";

    public static final String KEY_SEQUENCE_ID = "SEQUENCE_ID";
    
    public static final String KEY_MESSAGE_MAP = "MAP_Message";

    public static final String KEY_ROUTE = "route";

    public static final String KEY_ROUTE_TYPE = "routeType";

    public static final String KEY_ROUTE_VALUE = "routeValue";

    public static final String KEY_MESSAGE = "msg";

    public static final String KEY_CHANNEL_ID = "channelId";

    public static final String KEY_CHANNEL_TYPE = "channelType";

    public static final String KEY_OPER_ID = "operatorId";

    public static final String KEY_PROVINCE_CODE = "province";

    /**
     * The value is "district", while KEY_EPARCHY_CODE holds "city", so refer to these by constant
     * name, since the strings do not follow the names.
     */
    public static final String KEY_CITY_CODE = "district";

    public static final String KEY_EPARCHY_CODE = "city";

    public static final String KEY_ACCESS_TYPE = "accessType";

    public static final String KEY_RESPONSE_DETAIL = "detail";

    public static final String KEY_RESPONSE_CODE = "code";

    public static final String KEY_AOP_REQ_TIME = "AOP_REQ_TIME";

    public static final String KEY_AOP_RSP_TIME = "AOP_RSP_TIME";

    public static final String KEY_AOP_METHOD = "AOP_METHOD";

    public static final String KEY_AOP_METHOD_CODE = "AOP_METHOD_CODE";

    public static final String KEY_AOP_SVCCODE = "AOP_SVCCODE";

    public static final String KEY_AOP_APPTX = "AOP_APPTX";

    public static final String KEY_AOP_SMSID = "AOP_SMSID";

    public static final String KEY_AOP_TXID = "AOP_TXID";

    public static final String KEY_AOP_APPCODE = "AOP_APPCODE";

    public static final String KEY_AOP_NODE_START_TIME = "AOP_NODE_START_TIME";

    public static final String KEY_AOP_NODE_END_TIME = "AOP_NODE_END_TIME";

    public static final String KEY_AOP_NODE_RSPCODE = "AOP_NODE_RSPCODE";

    public static final String KEY_AOP_NODE_RSPDESC = "AOP_NODE_RSPDESC";

    public static final String KEY_AOP_NODE_ID = "AOP_NODE_ID";

    public static final String KEY_AOP_REQUEST_INFO = "AOP_REQUEST_INFO";

    public static final String KEY_AOP_RESPONSE_INFO = "AOP_RESPONSE_INFO";

    public static final String KEY_OPER_SYS_TYPE = "AOP_OPER_SYS_TYPE";

    /**
     * This constant and KEY_OPER_SYS_CBSS hold single digits rather than names, and they differ
     * only in value.
     */
    public static final String KEY_OPER_SYS_ESS = "1";

    public static final String KEY_OPER_SYS_CBSS = "2";

    public static final String KEY_ORIG_DOMAIN = "WS_ORIG_DOMAIN";

    public static final String KEY_OSNDUNS = "WS_OSNDUNS";

    public static final String KEY_HSNDUNS = "WS_HSNDUNS";

    public static final String KEY_MSGSENDER = "WS_MSGSENDER";

    public static final String KEY_MSGRECEIVER = "WS_MSGRECEIVER";
}
