/*
 * Serializable envelope that PushWebSocketClient fills and turns into JSON with Gson to send as
 * its heartbeat frame. It holds a message type, content type, content, business type code and
 * client type id, plus a HeadBean target and a SendUser sender. getHead/setHead and
 * getTarget/setTarget read and write the same target field. Gson serializes fields rather than
 * getters, so the head appears in the JSON under the key "target", and the field names, not the
 * accessor names, fix the wire format.
 */
package com.my.freight.message.push;

import java.io.Serializable;

public class PushHeader implements Serializable {
    private int msgType;  //消息类型
    private int contextType;  //内容类型
    private String context; //内容
    private String businessTypeCode; //业务类型(0：心跳)
    private String clientTypeId; //用户发送消息的类型（1:调度端；2：承运商端,3：货主端，4：司机app）

    /**
     * Shared by both accessor pairs, so calling setHead and then setTarget leaves only the second
     * value.
     */
    private HeadBean target;

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public String getContext() {
        return context;
    }

    public int getContextType() {
        return contextType;
    }

    public HeadBean getHead() {
        return target;
    }

    public int getMsgType() {
        return msgType;
    }

    public SendUser getSendUser() {
        return sendUser;
    }

    public HeadBean getTarget() {
        return target;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    /**
     * Null is stored as an empty string; there is no getter, but Gson still writes the field.
     */
    public void setClientTypeId(String clientTypeId) {
        this.clientTypeId = null == clientTypeId ? "" : clientTypeId;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setContextType(int contextType) {
        this.contextType = contextType;
    }

    public void setHead(HeadBean head) {
        this.target = head;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendUser(SendUser sendUser) {
        this.sendUser = sendUser;
    }

    public void setTarget(HeadBean target) {
        this.target = target;
    }

    private SendUser sendUser; //发送人信息

    /**
     * Unlike HeadBean, every setter and getter here turns null into an empty string, so a getter
     * never returns null. Gson reads the fields directly, though, so a field that was never set
     * stays null and default Gson leaves it out of the JSON.
     */
    public static class SendUser implements Serializable {
        private String groupId;
        private String roleId;   //用户角色
        private String token;  //用户token
        private String clientTypeId; //用户端类型（1:调度端；2：承运商端,3：货主端）

        public String getClientTypeId() {
            return null == clientTypeId ? "" : clientTypeId;
        }

        public String getGroupId() {
            return null == groupId ? "" : groupId;
        }

        public String getRoleId() {
            return null == roleId ? "" : roleId;
        }

        public String getToken() {
            return null == token ? "" : token;
        }

        public void setClientTypeId(String clientTypeId) {
            this.clientTypeId = null == clientTypeId ? "" : clientTypeId;
        }

        public void setGroupId(String groupId) {
            this.groupId = null == groupId ? "" : groupId;
        }

        public void setRoleId(String roleId) {
            this.roleId = null == roleId ? "" : roleId;
        }

        public void setToken(String token) {
            this.token = null == token ? "" : token;
        }
    }


    /**
     * Stores values exactly as given, nulls included, and adds a userId that SendUser lacks.
     */
    public static class HeadBean implements Serializable {
        private String groupId;
        private String roleId;   //用户角色
        private String token;  //用户token
        private String clientTypeId; //用户端类型（1:调度端；2：承运商端,3：货主端）
        private String userId;

        public String getClientTypeId() {
            return clientTypeId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public void setClientTypeId(String clientTypeId) {
            this.clientTypeId = clientTypeId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


}
