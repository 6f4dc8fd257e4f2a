/*
 * Holds one appraisal of a shipment: scores for transit time, transit safety and service attitude,
 * a driver star rating and text, text about the logistics group, an image value, order and
 * shipping codes, addresses and the creating user. Every String setter and getter maps null to "",
 * so code that uses the accessors never sees null, even when a field was filled reflectively
 * without a value. Numeric scores and ids are plain ints with no range check, and toString dumps
 * the raw fields.
 */
package com.my.freight.bean;

public class CommentBean {

    /**
     * The three appraisal scores are stored exactly as set; nothing here limits them to a star
     * range, so any range rule belongs to the caller.
     */
    private int appraisalTransitTime;
    private int appraisalTransitSafe;
    private int appraisalServiceAttitude;
    private String appraisalGroupDesc;
    private int appraisalDriverId;//司机id
    private int appraisalDriverStar;//订单司机评分
    private String appraisalDriverDesc;//对订单司机的描述
    private int shippingId;
    private String appraisalImg;
    private int createUserId;
    /**
     * createTime is kept as text, and this class does no date parsing or format check.
     */
    private String createTime;
    /**
     * deleteFlag is a raw int whose values are not interpreted here.
     */
    private int deleteFlag;
    private String shippingLoadAddress;
    private String shippingUnloadAddress;
    private String orderCode;
    private String shippingCode;
    private String groupCompany;//物流公司名称
    private String userName;

    /**
     * userRealName sits apart from userName; each has its own null-to-empty accessors, and neither
     * is derived from the other.
     */
    private String userRealName;

    public String getAppraisalDriverDesc() {
        return appraisalDriverDesc == null ? "" : appraisalDriverDesc;
    }

    public void setAppraisalDriverDesc(String appraisalDriverDesc) {
        // Normalising in the setter as well as the getter means the field itself holds "" after
        // any setter call. This matters for toString, which reads fields directly.
        this.appraisalDriverDesc = appraisalDriverDesc == null ? "" : appraisalDriverDesc;
    }

    public String getUserRealName() {
        return userRealName == null ? "" : userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName == null ? "" : userRealName;
    }

    public int getAppraisalDriverId() {
        return appraisalDriverId;
    }

    public void setAppraisalDriverId(int appraisalDriverId) {
        this.appraisalDriverId = appraisalDriverId;
    }

    /**
     * Star rating for the order's driver, returned as stored, or 0 when it was never set.
     */
    public int getAppraisalDriverStar() {
        return appraisalDriverStar;
    }

    public void setAppraisalDriverStar(int appraisalDriverStar) {
        this.appraisalDriverStar = appraisalDriverStar;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        // The same pattern applies to userName: passing null stores "", so a later getUserName
        // returns "" and not null.
        this.userName = userName == null ? "" : userName;
    }

    public int getAppraisalTransitTime() {
        return appraisalTransitTime;
    }

    public int getAppraisalTransitSafe() {
        return appraisalTransitSafe;
    }

    public int getAppraisalServiceAttitude() {
        return appraisalServiceAttitude;
    }

    public String getAppraisalGroupDesc() {
        return appraisalGroupDesc == null ? "" : appraisalGroupDesc;
    }

    /**
     * shippingId is returned as stored and is 0 when absent.
     */
    public int getShippingId() {
        return shippingId;
    }

    public String getAppraisalImg() {
        return appraisalImg == null ? "" : appraisalImg;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getShippingLoadAddress() {
        return shippingLoadAddress == null ? "" : shippingLoadAddress;
    }

    public String getShippingUnloadAddress() {
        return shippingUnloadAddress == null ? "" : shippingUnloadAddress;
    }

    /**
     * orderCode and shippingCode both come back as "" when missing, so callers test for emptiness
     * rather than null.
     */
    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getShippingCode() {
        return shippingCode == null ? "" : shippingCode;
    }

    public String getGroupCompany() {
        return groupCompany == null ? "" : groupCompany;
    }

    /**
     * The int setters store the value unchanged, including 0 and negative values.
     */
    public void setAppraisalTransitTime(int appraisalTransitTime) {
        this.appraisalTransitTime = appraisalTransitTime;
    }

    public void setAppraisalTransitSafe(int appraisalTransitSafe) {
        this.appraisalTransitSafe = appraisalTransitSafe;
    }

    public void setAppraisalServiceAttitude(int appraisalServiceAttitude) {
        this.appraisalServiceAttitude = appraisalServiceAttitude;
    }

    public void setAppraisalGroupDesc(String appraisalGroupDesc) {
        this.appraisalGroupDesc = appraisalGroupDesc == null ? "" : appraisalGroupDesc;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public void setAppraisalImg(String appraisalImg) {
        this.appraisalImg = appraisalImg == null ? "" : appraisalImg;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setShippingLoadAddress(String shippingLoadAddress) {
        this.shippingLoadAddress = shippingLoadAddress == null ? "" : shippingLoadAddress;
    }

    public void setShippingUnloadAddress(String shippingUnloadAddress) {
        this.shippingUnloadAddress = shippingUnloadAddress == null ? "" : shippingUnloadAddress;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode == null ? "" : orderCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode == null ? "" : shippingCode;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany == null ? "" : groupCompany;
    }

    /**
     * This reads fields directly rather than through getters, so a String never set through a
     * setter prints as null; userRealName is not part of the output.
     */
    @Override
    public String toString() {
        return "CommentBean{" +
                "appraisalTransitTime=" + appraisalTransitTime +
                ", appraisalTransitSafe=" + appraisalTransitSafe +
                ", appraisalServiceAttitude=" + appraisalServiceAttitude +
                ", appraisalGroupDesc='" + appraisalGroupDesc + '\'' +
                ", appraisalDriverId=" + appraisalDriverId +
                ", appraisalDriverStar=" + appraisalDriverStar +
                ", appraisalDriverDesc='" + appraisalDriverDesc + '\'' +
                ", shippingId=" + shippingId +
                ", appraisalImg='" + appraisalImg + '\'' +
                ", createUserId=" + createUserId +
                ", createTime='" + createTime + '\'' +
                ", deleteFlag=" + deleteFlag +
                ", shippingLoadAddress='" + shippingLoadAddress + '\'' +
                ", shippingUnloadAddress='" + shippingUnloadAddress + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", shippingCode='" + shippingCode + '\'' +
                ", groupCompany='" + groupCompany + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
