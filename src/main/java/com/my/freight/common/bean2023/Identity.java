/*
 * Holds one identity-document record: holder details, document number, issuing authority, validity
 * start and end dates, stored front, reverse and face images, a signing state with who signed and
 * when, and create/update audit fields. It is a plain getter/setter bean with no logic beyond null
 * handling. Every String property reads and writes null as "", while the Integer and Long
 * properties pass null through. Dates and times are plain Strings and are never parsed or checked.
 */
package com.my.freight.common.bean2023;

public class Identity {
    private String address; //地址
    /**
     * Unlike the String fields, numeric fields such as this one have no empty default and stay
     * null until set.
     */
    private Integer area; //地区标记
    private String authFace; //人脸图片
    private String code;  //证件号
    private String createTime; //创建时间
    /**
     * createUserId is a Long while signUserId and updateUserId are Integer, so moving an id
     * between them needs an explicit conversion.
     */
    private Long createUserId; //创建人id
    private String createUserName; //创建人名称
    private Integer deleteFlag; //作废标记
    /**
     * Validity dates are held as Strings with no parsing, so nothing checks their format or that
     * endDate falls after startDate.
     */
    private String endDate; //证件有效期终止日期
    private String front; //证件文件正面
    private Integer id;
    private String issuedBy; //领证机构
    private String race; //民族
    private String realname; //姓名
    private String reverse; //证件文件反面
    private String sex; //性别
    private String signDesc; // 签约描述
    private Integer signStatus;  //签约状态
    private String signTime; //签约时间
    private Integer signUserId; //签约人id
    private String signUserName; //签约人名称
    private String startDate; //证件有效期初始日期
    private String updateTime; //更新时间
    private Integer updateUserId; //更新人id
    private String updateUserName; //更新人名称

    /**
     * A String field that was never set is still null internally, so this getter turns it into "".
     * Callers of the String getters never see null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    /**
     * Returns null when unset, so unboxing the result into an int, as in int a = getArea(), would
     * throw NullPointerException.
     */
    public Integer getArea() {
        return area;
    }

    public String getAuthFace() {
        return authFace == null ? "" : authFace;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    /**
     * Returns null, not 0, before setDeleteFlag is called, so a check like getDeleteFlag() == 1
     * must guard against null first or it throws on unboxing.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getFront() {
        return front == null ? "" : front;
    }

    public Integer getId() {
        return id;
    }

    public String getIssuedBy() {
        return issuedBy == null ? "" : issuedBy;
    }

    public String getRace() {
        return race == null ? "" : race;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReverse() {
        return reverse == null ? "" : reverse;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getSignDesc() {
        return signDesc == null ? "" : signDesc;
    }

    /**
     * Status codes are returned as stored, and this class defines no meaning or range for them.
     */
    public Integer getSignStatus() {
        return signStatus;
    }

    public String getSignTime() {
        return signTime == null ? "" : signTime;
    }

    public Integer getSignUserId() {
        return signUserId;
    }

    public String getSignUserName() {
        return signUserName == null ? "" : signUserName;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName == null ? "" : updateUserName;
    }

    /**
     * String setters store "" for null, so once a setter has run the field holds a non-null value;
     * for example, setAddress(null) followed by getAddress() yields "".
     */
    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    /**
     * Numeric setters store the argument unchanged, including null, which puts the field back in
     * its unset state.
     */
    public void setArea(Integer area) {
        this.area = area;
    }

    public void setAuthFace(String authFace) {
        this.authFace = authFace == null ? "" : authFace;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName == null ? "" : createUserName;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate == null ? "" : endDate;
    }

    public void setFront(String front) {
        this.front = front == null ? "" : front;
    }

    /**
     * The id is not validated, so zero, negative or null values are stored as given.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy == null ? "" : issuedBy;
    }

    public void setRace(String race) {
        this.race = race == null ? "" : race;
    }

    public void setRealname(String realname) {
        this.realname = realname == null ? "" : realname;
    }

    public void setReverse(String reverse) {
        this.reverse = reverse == null ? "" : reverse;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc == null ? "" : signDesc;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime == null ? "" : signTime;
    }

    public void setSignUserId(Integer signUserId) {
        this.signUserId = signUserId;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName == null ? "" : signUserName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate == null ? "" : startDate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? "" : updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName == null ? "" : updateUserName;
    }
}
