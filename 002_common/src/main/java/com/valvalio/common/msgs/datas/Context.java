package com.valvalio.common.msgs.datas;

import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: Context
 * @Description: 上下文对象
 * 
 */
public class Context extends HashMap
{
    private static final long serialVersionUID = 2287162015508168101L;

    private static final String KEY_EBPM_REQ = "EBPM_REQ";

    private static final String KEY_EBPM_RSP = "EBPM_RSP";

    /**
     * Public, unlike the other keys, so code outside this class can read the session entry
     * directly.
     */
    public static final String KEY_EBPM_SESSION = "KEY_EBPM_SESSION";

    private static final String KEY_EBPM_RSP_CODE = "EBPM_RSP_CODE";

    private static final String KEY_EBPM_RSP_DESC = "EBPM_RSP_DESC";

    private static final String KEY_EBPM_SEQUENCE_ID = "EBPM_SEQUENCE_ID";

    private static final String KEY_EBPM_PROCESS_KEY = "EBPM_PROCESS_KEY";

    private static final String KEY_EBPM_REQ_TYPE = "EBPM_REQ_TYPE";

    private static final String KEY_EBPM_RSP_TYPE = "EBPM_RSP_TYPE";

    private static final String KEY_EBPM_UNDO_LIST = "EBPM_UNDO_LIST";

    private static final String KEY_SUBSYS_CODE = "SUBSYS_CODE";
    
    public String getSubSysCode()
    {
        return (String) this.get( KEY_SUBSYS_CODE );
    }
    
    public void setSubSysCode(String subSysCode)
    {
        this.put( KEY_SUBSYS_CODE, subSysCode );
    }

    /**
     * 
     * @Title: setRequstType
     * @Description:设置请求类型
     * @param type
     * @return void
     * @throws
     */
    public void setRequstType(String type)
    {
        put( KEY_EBPM_REQ_TYPE, type );
    }

    /**
     * 
     * @Title: setResponseType
     * @Description:设置响应类型
     * @param type
     * @return void
     * @throws
     */
    public void setResponseType(String type)
    {
        put( KEY_EBPM_RSP_TYPE, type );
    }

    /**
     * 
     * @Title: getRequstType
     * @Description:获取请求类型
     * @param @return
     * @return Object
     * @throws
     */
    public Object getRequstType()
    {
        // The misspelt "Requst" names are part of the public API; renaming them breaks callers.
        return getCtxObjct( KEY_EBPM_REQ_TYPE );
    }

    /**
     * 
     * @Title: getResponseType
     * @Description:获取响应类型
     * @param @return
     * @return Object
     * @throws
     */
    public Object getResponseType()
    {
        return getCtxObjct( KEY_EBPM_RSP_TYPE );
    }

    /**
     * 
     * @Title: setRequst
     * @Description:设置请求报文
     * @param @param req
     * @return void
     * @throws
     */
    public void setRequst(Object req)
    {
        put( KEY_EBPM_REQ, req );
    }

    /**
     * 
     * @Title: setResponse
     * @Description:设置响应报文
     * @param @param rsp
     * @return void
     * @throws
     */
    public void setResponse(Object rsp)
    {
        put( KEY_EBPM_RSP, rsp );
    }

    /**
     * 
     * @Title: getRequst
     * @Description:获取请求报文
     * @param @return
     * @return Object
     * @throws
     */
    public Object getRequst()
    {
        return getCtxObjct( KEY_EBPM_REQ );
    }

    /**
     * 
     * @Title: getResponse
     * @Description:获取响应报文
     * @param @return
     * @return Object
     * @throws
     */
    public Object getResponse()
    {
        return getCtxObjct( KEY_EBPM_RSP );
    }

    /**
     * 
     * @Title: getCtxObjct
     * @Description:获取上下文对象
     * @param @param key
     * @param @return
     * @return Object
     * @throws
     */
    private Object getCtxObjct(String key)
    {
        // A missing key and a key stored with a null value both return null, so callers cannot
        // tell them apart.
        if ( containsKey( key ) )
        {
            return get( key );
        }
        return null;
    }

    /**
     * 
     * @Title: setSessionData
     * @Description:设置SessionData到ctx
     * @param sessionData
     * @throws
     */
    public void setSessionData(SessionData sessionData)
    {
        put( KEY_EBPM_SESSION, sessionData );
    }

    /**
     * 
     * @Title: getSessionData
     * @Description:获取SessionData
     * @param @return
     * @return SessionData
     * @throws
     */
    public SessionData getSessionData()
    {
        // Throws ClassCastException if something other than a SessionData was put under this key
        // through the raw map.
        return (SessionData) getCtxObjct( KEY_EBPM_SESSION );
    }

    /**
     * 
     * @Title: setRspCode
     * @Description:设置响应码
     * @param @param rspCode
     * @return void
     * @throws
     */
    public void setRspCode(String rspCode)
    {
        this.put( KEY_EBPM_RSP_CODE, rspCode );
    }

    /**
     * 
     * @Title: setRspDesc
     * @Description:设置响应描述
     * @param @param rspDesc
     * @return void
     * @throws
     */
    public void setRspDesc(String rspDesc)
    {
        this.put( KEY_EBPM_RSP_DESC, rspDesc );
    }

    /**
     * 
     * @Title: getRspCode
     * @Description:获取响应码
     * @param @return
     * @return String
     * @throws
     */
    public String getRspCode()
    {
        // Same cast risk as above: a non-String stored under the key throws here instead of
        // returning null.
        return (String) getCtxObjct( KEY_EBPM_RSP_CODE );
    }

    /**
     * 
     * @Title: getRspDesc
     * @Description:获取响应描述
     * @param @return
     * @return String
     * @throws
     */
    public String getRspDesc()
    {
        return (String) getCtxObjct( KEY_EBPM_RSP_DESC );
    }

    /**
     * 
     * @Title: setCurrentProcessKey
     * @Description:设置当前流程KEY
     * @param @param processKey
     * @return void
     * @throws
     */
    public void setCurrentProcessKey(String processKey)
    {
        this.put( KEY_EBPM_PROCESS_KEY, processKey );
    }

    /**
     * 
     * @Title: setCurrentSequenceId
     * @Description:设置当前流程请求ID
     * @param @param sequenceId
     * @return void
     * @throws
     */
    public void setCurrentSequenceId(String sequenceId)
    {
        this.put( KEY_EBPM_SEQUENCE_ID, sequenceId );
    }

    /**
     * 
     * @Title: getCurrentProcessKey
     * @Description:获取当前流程KEY
     * @param @return
     * @return String
     * @throws
     */
    public String getCurrentProcessKey()
    {
        return (String) getCtxObjct( KEY_EBPM_PROCESS_KEY );
    }

    /**
     * 
     * @Title: getCurrentSequenceId
     * @Description:获取当前流程请求ID
     * @param @return
     * @return String
     * @throws
     */
    public String getCurrentSequenceId()
    {
        return (String) getCtxObjct( KEY_EBPM_SEQUENCE_ID );
    }

    /**
     * 
     * @Title: getUndoList
     * @Description:获取撤单数据
     * @param @return
     * @return List
     * @throws
     */
    public List getUndoList()
    {
        // Raw List; a value that is not a List makes the cast throw.
        return (List) getCtxObjct( KEY_EBPM_UNDO_LIST );
    }

    /**
     * 
     * @Title: setUndoList
     * @Description:设置撤单数据
     * @param list
     * @return void
     * @throws
     */
    public void setUndoList(List list)
    {
        this.put( KEY_EBPM_UNDO_LIST, list );
    }
}
