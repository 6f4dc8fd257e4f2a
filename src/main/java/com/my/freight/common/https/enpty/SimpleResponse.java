/*
 * Minimal reply holding a result code and one message string, which can be turned into a QueryMsg.
 */
package com.my.freight.common.https.enpty;

import java.io.Serializable;

/**
 * 仅仅返回code
 */

public class SimpleResponse implements Serializable {


    private static final long serialVersionUID = -1477609349345966116L;

    public int code;
    public String msg1;

    public SimpleResponse(){
    }

    /**
     * Only code is copied: msg1 is dropped, and the new QueryMsg keeps data null, status false,
     * total 0 and desc null, which getDesc reads as "".
     */
    public QueryMsg toQueryMsgResponse(){
        QueryMsg response = new QueryMsg();
        response.code = code;
        return response;
    }
}
