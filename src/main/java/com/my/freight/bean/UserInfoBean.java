/*
 * Holds one user's profile as a plain data container. The top-level bean groups a driver record, a
 * role list, a car captain record, a user record, an ID-card record, bound bank entries and a car
 * list, and four static nested classes define the ID-card, role, driver and car records. No method
 * computes anything: each getter returns its field, and each setter stores its argument by
 * reference, so a caller and this bean share any list passed in. Nothing here validates input or
 * imposes a call order, so any reference field may be null, and int and double fields read 0 until
 * set. The toString methods build text by concatenation, and the outer one reaches into the nested
 * ones through the driver, ID-card and role-list fields.
 */
package com.my.freight.bean;

import java.util.List;

/**
 * Top-level container with no logic beyond field access and string conversion. Its nested classes
 * are static, so code elsewhere can create one with new UserInfoBean.RoleListBean() without an
 * outer instance.
 */
public class UserInfoBean {

    /**
     * Single driver record. toString concatenates it, which calls its own toString, or prints
     * tmsUserDriver=null when it is unset rather than throwing.
     */
    private TmsUserDriverBean tmsUserDriver;
    /**
     * Role entries for the user, held by reference. Entries the caller adds to the list after
     * setRoleList also show up through getRoleList.
     */
    private List<RoleListBean> roleList;
    /**
     * No setter in this class writes this field and toString leaves it out. It starts null and can
     * be read only through getTmsCarCaptain, unless it is assigned by other means such as
     * reflection.
     */
    private CarCaptainBean tmsCarCaptain;
    /**
     * Printed in the outer toString through the concatenation of its own toString, or as null when
     * unset.
     */
    private TmsUserBean tmsUser;
    /**
     * ID-card record of the shape declared in TmsUserIdcardBean below. Its own toString supplies
     * the nested text in the outer summary.
     */
    private TmsUserIdcardBean tmsUserIdcard;
    /**
     * No setter in this class assigns this list either. toString still prints it, showing
     * tmsUserBindBanks=null while it is unset.
     */
    private List<BankBean> tmsUserBindBanks;
    /**
     * The field name differs from its accessors, getTmsUserCarBean and setTmsUserCarBean. A tool
     * that reads properties through getter and setter names sees a property called tmsUserCarBean,
     * while one that reads fields directly sees tmsUserCar.
     */
    private List<TmsUserCarBean> tmsUserCar;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    /**
     * Returns null unless the field was assigned outside the methods of this class, since none of
     * them writes it.
     */
    public CarCaptainBean getTmsCarCaptain() {
        return tmsCarCaptain;
    }

    public TmsUserBean getTmsUser() {
        return tmsUser;
    }

    public List<BankBean> getTmsUserBindBanks() {
        return tmsUserBindBanks;
    }

    /**
     * Reads the tmsUserCar field; the Bean suffix exists only in the accessor names, not in the
     * field.
     */
    public List<TmsUserCarBean> getTmsUserCarBean() {
        return tmsUserCar;
    }

    public TmsUserDriverBean getTmsUserDriver() {
        return tmsUserDriver;
    }

    public TmsUserIdcardBean getTmsUserIdcard() {
        return tmsUserIdcard;
    }

    /**
     * Stores the reference as given. Passing null clears the roles, and no check rejects an empty
     * list or one with duplicate entries.
     */
    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    public void setTmsUser(TmsUserBean tmsUser) {
        this.tmsUser = tmsUser;
    }

    /**
     * The parameter shares its name with the nested class TmsUserCarBean. In expression position
     * Java resolves the simple name to the variable, not the type, so the assignment stores the
     * argument list.
     */
    public void setTmsUserCarBean(List<TmsUserCarBean> TmsUserCarBean) {
        this.tmsUserCar = TmsUserCarBean;
    }

    public void setTmsUserDriver(TmsUserDriverBean tmsUserDriver) {
        this.tmsUserDriver = tmsUserDriver;
    }

    public void setTmsUserIdcard(TmsUserIdcardBean tmsUserIdcard) {
        this.tmsUserIdcard = tmsUserIdcard;
    }

    /**
     * Builds the summary by string concatenation, which calls toString on each object field and
     * prints null for unset ones. List fields render as bracketed, comma-separated element
     * strings, e.g. roleList=[RoleListBean{...}, RoleListBean{...}]. The car captain field is not
     * part of the output. The last label, TmsUserCarBean=, is followed directly by the closing
     * brace, so no car data appears in the text.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "tmsUserDriver=" + tmsUserDriver +
                ", tmsUserBindBanks=" + tmsUserBindBanks +
                ", tmsUser=" + tmsUser +
                ", tmsUserIdcard=" + tmsUserIdcard +
                ", roleList=" + roleList +
                ", TmsUserCarBean=" +
                '}';
    }

    /**
     * Flat record of one ID-card entry: audit fields for creator, updater and their times, a
     * validity window, identity fields and image references. The int fields default to 0. The
     * Object-typed fields accept any value stored in them, so a caller must check the runtime type
     * before casting.
     */
    public static class TmsUserIdcardBean {

        /**
         * Primitive int, so an unset value reads 0 and cannot be told apart from an actual 0.
         */
        private int createUserId;
        /**
         * Kept as raw text; no parsing or format check is done in this class.
         */
        private String createTime;
        private int updateUserId;
        private String updateTime;
        /**
         * Typed Object, so it holds whatever value is set without conversion. toString prints it
         * through its own toString, or as null.
         */
        private Object beginTime;
        private Object endTime;
        /**
         * Object-typed like the time window above it, so it holds any value and toString prints it
         * unquoted.
         */
        private Object version;
        /**
         * Primitive, so an ID-card record that was never given a user id reports 0.
         */
        private int userId;
        private int groupId;
        private String idcardRealname;
        private Object idcardType;
        private String idcardCode;
        private String idcardFront;
        private Object idcardReverse;
        /**
         * The validity dates are Object while idcardAddress below is String. The dates print
         * unquoted and the address quoted in toString.
         */
        private Object idcardStartDate;
        private Object idcardEndDate;
        private String idcardAddress;
        private Object idcardIssuedBy;
        private Object idcardRace;
        private Object idcardSex;
        private Object idcardArea;
        /**
         * Plain int with no range enforced here; any integer passed to setIdcardStatus is kept.
         */
        private int idcardStatus;
        /**
         * Text reference stored unchanged; nothing here checks that it is non-empty.
         */
        private String userLeftPhoto;

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        public int getUserId() {
            return userId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getIdcardRealname() {
            return idcardRealname;
        }

        /**
         * Returns Object. A caller expecting a number or string must test with instanceof before
         * casting, or a ClassCastException follows.
         */
        public Object getIdcardType() {
            return idcardType;
        }

        public String getIdcardCode() {
            return idcardCode;
        }

        public String getIdcardFront() {
            return idcardFront;
        }

        public Object getIdcardReverse() {
            return idcardReverse;
        }

        public Object getIdcardStartDate() {
            return idcardStartDate;
        }

        public Object getIdcardEndDate() {
            return idcardEndDate;
        }

        public String getIdcardAddress() {
            return idcardAddress;
        }

        public Object getIdcardIssuedBy() {
            return idcardIssuedBy;
        }

        public Object getIdcardRace() {
            return idcardRace;
        }

        public Object getIdcardSex() {
            return idcardSex;
        }

        public Object getIdcardArea() {
            return idcardArea;
        }

        public int getIdcardStatus() {
            return idcardStatus;
        }

        public String getUserLeftPhoto() {
            return userLeftPhoto;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setIdcardRealname(String idcardRealname) {
            this.idcardRealname = idcardRealname;
        }

        public void setIdcardType(Object idcardType) {
            this.idcardType = idcardType;
        }

        public void setIdcardCode(String idcardCode) {
            this.idcardCode = idcardCode;
        }

        public void setIdcardFront(String idcardFront) {
            this.idcardFront = idcardFront;
        }

        public void setIdcardReverse(Object idcardReverse) {
            this.idcardReverse = idcardReverse;
        }

        public void setIdcardStartDate(Object idcardStartDate) {
            this.idcardStartDate = idcardStartDate;
        }

        public void setIdcardEndDate(Object idcardEndDate) {
            this.idcardEndDate = idcardEndDate;
        }

        public void setIdcardAddress(String idcardAddress) {
            this.idcardAddress = idcardAddress;
        }

        public void setIdcardIssuedBy(Object idcardIssuedBy) {
            this.idcardIssuedBy = idcardIssuedBy;
        }

        public void setIdcardRace(Object idcardRace) {
            this.idcardRace = idcardRace;
        }

        public void setIdcardSex(Object idcardSex) {
            this.idcardSex = idcardSex;
        }

        public void setIdcardArea(Object idcardArea) {
            this.idcardArea = idcardArea;
        }

        public void setIdcardStatus(int idcardStatus) {
            this.idcardStatus = idcardStatus;
        }

        public void setUserLeftPhoto(String userLeftPhoto) {
            this.userLeftPhoto = userLeftPhoto;
        }

        /**
         * String fields are wrapped in single quotes and the others are not. A null String prints
         * as idcardRealname='null', while a null Object prints as idcardType=null. Ints print as
         * plain digits, e.g. idcardStatus=0 when never set.
         */
        @Override
        public String toString() {
            return "TmsUserIdcardBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", userId=" + userId +
                    ", groupId=" + groupId +
                    ", idcardRealname='" + idcardRealname + '\'' +
                    ", idcardType=" + idcardType +
                    ", idcardCode='" + idcardCode + '\'' +
                    ", idcardFront='" + idcardFront + '\'' +
                    ", idcardReverse=" + idcardReverse +
                    ", idcardStartDate=" + idcardStartDate +
                    ", idcardEndDate=" + idcardEndDate +
                    ", idcardAddress='" + idcardAddress + '\'' +
                    ", idcardIssuedBy=" + idcardIssuedBy +
                    ", idcardRace=" + idcardRace +
                    ", idcardSex=" + idcardSex +
                    ", idcardArea=" + idcardArea +
                    ", idcardStatus=" + idcardStatus +
                    ", userLeftPhoto='" + userLeftPhoto + '\'' +
                    '}';
        }
    }

    /**
     * One role entry. Unlike the other records, its audit fields from createUserId through
     * updateTime are all Object and may be null. roleId and roleStatus are int and read 0 when
     * unset.
     */
    public static class RoleListBean {

        private Object createUserId;
        private Object createTime;
        private Object updateUserId;
        private Object updateTime;
        private Object beginTime;
        private Object endTime;
        private Object version;
        /**
         * Primitive, so two unset entries both report roleId 0. Nothing here enforces distinct ids
         * across a roleList.
         */
        private int roleId;
        private String roleName;
        /**
         * Kept alongside roleName as a separate String; neither is derived from the other in this
         * class.
         */
        private String roleCode;
        private int roleStatus;
        /**
         * Object-typed, so it may hold null or any value, and toString prints it without quotes.
         */
        private Object roleDesc;

        public Object getCreateUserId() {
            return createUserId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public int getRoleStatus() {
            return roleStatus;
        }

        public Object getRoleDesc() {
            return roleDesc;
        }

        /**
         * Accepts any object, so an Integer, a String or null is stored unchanged. getCreateUserId
         * returns exactly what was passed.
         */
        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleStatus(int roleStatus) {
            this.roleStatus = roleStatus;
        }

        public void setRoleDesc(Object roleDesc) {
            this.roleDesc = roleDesc;
        }

        /**
         * Only roleName and roleCode are quoted. The four audit fields, the time window, version
         * and roleDesc print unquoted, e.g. createTime=null when unset.
         */
        @Override
        public String toString() {
            return "RoleListBean{" +
                    "createUserId=" + createUserId +
                    ", createTime=" + createTime +
                    ", updateUserId=" + updateUserId +
                    ", updateTime=" + updateTime +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", roleId=" + roleId +
                    ", roleName='" + roleName + '\'' +
                    ", roleCode='" + roleCode + '\'' +
                    ", roleStatus=" + roleStatus +
                    ", roleDesc=" + roleDesc +
                    '}';
        }
    }

    /**
     * Driver-licence record for one user. It mirrors the ID-card layout for audit and validity
     * fields and adds licence details plus an audit result. Dates are held as Strings, and nothing
     * checks that driverStartDate precedes driverEndDate.
     */
    public static class TmsUserDriverBean {

        private int createUserId;
        private String createTime;
        private int updateUserId;
        private String updateTime;
        private Object beginTime;
        private Object endTime;
        private Object version;
        /**
         * Primitive like the other id fields, so an unset record reports userId 0.
         */
        private int userId;
        private int groupId;
        private String driverName;
        private String driverLicence;
        private String driverModel;
        private String driverIssuedBy;
        /**
         * Dates kept as text. Comparing them needs parsing by the caller, since no ordering logic
         * is in this class.
         */
        private String driverStartDate;
        private String driverEndDate;
        private String driverCertification;
        private String driverLicenceImage;
        /**
         * Plain int; any value passed to setDriverStatus is stored without a range check.
         */
        private int driverStatus;
        /**
         * Audit time stored as text, paired with driverAuditorId below. Nothing keeps the two
         * consistent, so one can be set without the other.
         */
        private String driverAuditTime;
        /**
         * int, so 0 is returned both when no auditor id was set and when it was set to 0.
         */
        private int driverAuditorId;

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        public int getUserId() {
            return userId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverLicence() {
            return driverLicence;
        }

        public String getDriverModel() {
            return driverModel;
        }

        public String getDriverIssuedBy() {
            return driverIssuedBy;
        }

        public String getDriverStartDate() {
            return driverStartDate;
        }

        public String getDriverEndDate() {
            return driverEndDate;
        }

        public String getDriverCertification() {
            return driverCertification;
        }

        public String getDriverLicenceImage() {
            return driverLicenceImage;
        }

        public int getDriverStatus() {
            return driverStatus;
        }

        public String getDriverAuditTime() {
            return driverAuditTime;
        }

        public int getDriverAuditorId() {
            return driverAuditorId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverLicence(String driverLicence) {
            this.driverLicence = driverLicence;
        }

        public void setDriverModel(String driverModel) {
            this.driverModel = driverModel;
        }

        public void setDriverIssuedBy(String driverIssuedBy) {
            this.driverIssuedBy = driverIssuedBy;
        }

        public void setDriverStartDate(String driverStartDate) {
            this.driverStartDate = driverStartDate;
        }

        public void setDriverEndDate(String driverEndDate) {
            this.driverEndDate = driverEndDate;
        }

        public void setDriverCertification(String driverCertification) {
            this.driverCertification = driverCertification;
        }

        public void setDriverLicenceImage(String driverLicenceImage) {
            this.driverLicenceImage = driverLicenceImage;
        }

        public void setDriverStatus(int driverStatus) {
            this.driverStatus = driverStatus;
        }

        public void setDriverAuditTime(String driverAuditTime) {
            this.driverAuditTime = driverAuditTime;
        }

        public void setDriverAuditorId(int driverAuditorId) {
            this.driverAuditorId = driverAuditorId;
        }

        /**
         * Every String field is quoted here, including the dates, so driverStartDate prints as
         * driverStartDate='...' and a null one as driverStartDate='null'.
         */
        @Override
        public String toString() {
            return "TmsUserDriverBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", userId=" + userId +
                    ", groupId=" + groupId +
                    ", driverName='" + driverName + '\'' +
                    ", driverLicence='" + driverLicence + '\'' +
                    ", driverModel='" + driverModel + '\'' +
                    ", driverIssuedBy='" + driverIssuedBy + '\'' +
                    ", driverStartDate='" + driverStartDate + '\'' +
                    ", driverEndDate='" + driverEndDate + '\'' +
                    ", driverCertification='" + driverCertification + '\'' +
                    ", driverLicenceImage='" + driverLicenceImage + '\'' +
                    ", driverStatus=" + driverStatus +
                    ", driverAuditTime='" + driverAuditTime + '\'' +
                    ", driverAuditorId=" + driverAuditorId +
                    '}';
        }
    }

    /**
     * One vehicle record; the outer bean holds a list of these, one element per car. Most values
     * are Strings, carLoad is a double, and carId, carIsAffiliated and carStatus are ints. Like
     * the other records, nothing here checks or converts values on the way in.
     */
    public static class TmsUserCarBean {

        private int createUserId;
        private String createTime;
        private int updateUserId;
        private String updateTime;
        private Object beginTime;
        private Object endTime;
        private Object version;
        /**
         * Primitive, so an unset car reports carId 0, and nothing here keeps ids unique within the
         * car list.
         */
        private int carId;
        private int userId;
        private int groupId;
        /**
         * Stored as given under this name; the matching getter and setter use the same spelling,
         * so a rename must change all three.
         */
        private String carDrivingSsuedBy;
        private String carDrivingIssueDate;
        private String carDrivingRegistDate;
        private String carDrivingLicence;
        private String carTransportLicence;
        private String carCode;
        private String carOwner;
        private String carOwnerType;
        private String carProperty;
        private String carVin;
        /**
         * Held as String although it names a quantity. Arithmetic needs parsing by the caller, and
         * non-numeric text is stored without complaint.
         */
        private String carWeight;
        private String carModel;
        /**
         * String like carWeight, so any numeric use must parse it first.
         */
        private String carLength;
        /**
         * The only floating-point size field. Unset reads 0.0, and toString prints it in Java's
         * double form, e.g. carLoad=30.0.
         */
        private double carLoad;
        private String carBrand;
        private String motCarPlatetypeCode;
        /**
         * Object while the neighbouring motCarPlatetypeCode is String, so it may hold any value
         * and prints without quotes.
         */
        private Object motCarClassCode;
        private String carEnergyType;
        /**
         * int rather than boolean, so any integer can be stored; nothing here restricts it to
         * particular values.
         */
        private int carIsAffiliated;
        private String carOwnerStatement;
        private String carCompanyStatement;
        /**
         * Plain int with no range check, defaulting to 0 until set.
         */
        private int carStatus;
        private String carDrivingImage;
        private String carImage;

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        public int getCarId() {
            return carId;
        }

        public int getUserId() {
            return userId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getCarDrivingSsuedBy() {
            return carDrivingSsuedBy;
        }

        public String getCarDrivingIssueDate() {
            return carDrivingIssueDate;
        }

        public String getCarDrivingRegistDate() {
            return carDrivingRegistDate;
        }

        public String getCarDrivingLicence() {
            return carDrivingLicence;
        }

        public String getCarTransportLicence() {
            return carTransportLicence;
        }

        public String getCarCode() {
            return carCode;
        }

        public String getCarOwner() {
            return carOwner;
        }

        public String getCarOwnerType() {
            return carOwnerType;
        }

        public String getCarProperty() {
            return carProperty;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getCarWeight() {
            return carWeight;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getCarLength() {
            return carLength;
        }

        /**
         * Returns the primitive double, never null; an unset value comes back as 0.0.
         */
        public double getCarLoad() {
            return carLoad;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getMotCarPlatetypeCode() {
            return motCarPlatetypeCode;
        }

        /**
         * Returns Object; check its runtime type before casting, as with the other Object-typed
         * fields.
         */
        public Object getMotCarClassCode() {
            return motCarClassCode;
        }

        public String getCarEnergyType() {
            return carEnergyType;
        }

        public int getCarIsAffiliated() {
            return carIsAffiliated;
        }

        public String getCarOwnerStatement() {
            return carOwnerStatement;
        }

        public String getCarCompanyStatement() {
            return carCompanyStatement;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public String getCarDrivingImage() {
            return carDrivingImage;
        }

        public String getCarImage() {
            return carImage;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setCarDrivingSsuedBy(String carDrivingSsuedBy) {
            this.carDrivingSsuedBy = carDrivingSsuedBy;
        }

        public void setCarDrivingIssueDate(String carDrivingIssueDate) {
            this.carDrivingIssueDate = carDrivingIssueDate;
        }

        public void setCarDrivingRegistDate(String carDrivingRegistDate) {
            this.carDrivingRegistDate = carDrivingRegistDate;
        }

        public void setCarDrivingLicence(String carDrivingLicence) {
            this.carDrivingLicence = carDrivingLicence;
        }

        public void setCarTransportLicence(String carTransportLicence) {
            this.carTransportLicence = carTransportLicence;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public void setCarOwner(String carOwner) {
            this.carOwner = carOwner;
        }

        public void setCarOwnerType(String carOwnerType) {
            this.carOwnerType = carOwnerType;
        }

        public void setCarProperty(String carProperty) {
            this.carProperty = carProperty;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setCarWeight(String carWeight) {
            this.carWeight = carWeight;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        /**
         * Stores the double unchanged. NaN and negative values are accepted, since no range check
         * is made.
         */
        public void setCarLoad(double carLoad) {
            this.carLoad = carLoad;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setMotCarPlatetypeCode(String motCarPlatetypeCode) {
            this.motCarPlatetypeCode = motCarPlatetypeCode;
        }

        public void setMotCarClassCode(Object motCarClassCode) {
            this.motCarClassCode = motCarClassCode;
        }

        public void setCarEnergyType(String carEnergyType) {
            this.carEnergyType = carEnergyType;
        }

        /**
         * Stores the int as given; no mapping to a boolean takes place here.
         */
        public void setCarIsAffiliated(int carIsAffiliated) {
            this.carIsAffiliated = carIsAffiliated;
        }

        public void setCarOwnerStatement(String carOwnerStatement) {
            this.carOwnerStatement = carOwnerStatement;
        }

        public void setCarCompanyStatement(String carCompanyStatement) {
            this.carCompanyStatement = carCompanyStatement;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public void setCarDrivingImage(String carDrivingImage) {
            this.carDrivingImage = carDrivingImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        /**
         * carWeight and carLength are Strings but print without quotes, so a value of 12.5 shows
         * as carWeight=12.5 and a null one as carWeight=null. The other String fields are quoted,
         * and carLoad prints as a double such as 30.0.
         */
        @Override
        public String toString() {
            return "TmsUserCarBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", carId=" + carId +
                    ", userId=" + userId +
                    ", groupId=" + groupId +
                    ", carDrivingSsuedBy='" + carDrivingSsuedBy + '\'' +
                    ", carDrivingIssueDate='" + carDrivingIssueDate + '\'' +
                    ", carDrivingRegistDate='" + carDrivingRegistDate + '\'' +
                    ", carDrivingLicence='" + carDrivingLicence + '\'' +
                    ", carTransportLicence='" + carTransportLicence + '\'' +
                    ", carCode='" + carCode + '\'' +
                    ", carOwner='" + carOwner + '\'' +
                    ", carOwnerType='" + carOwnerType + '\'' +
                    ", carProperty='" + carProperty + '\'' +
                    ", carVin='" + carVin + '\'' +
                    ", carWeight=" + carWeight +
                    ", carModel='" + carModel + '\'' +
                    ", carLength=" + carLength +
                    ", carLoad=" + carLoad +
                    ", carBrand='" + carBrand + '\'' +
                    ", motCarPlatetypeCode='" + motCarPlatetypeCode + '\'' +
                    ", motCarClassCode=" + motCarClassCode +
                    ", carEnergyType='" + carEnergyType + '\'' +
                    ", carIsAffiliated=" + carIsAffiliated +
                    ", carOwnerStatement='" + carOwnerStatement + '\'' +
                    ", carCompanyStatement='" + carCompanyStatement + '\'' +
                    ", carStatus=" + carStatus +
                    ", carDrivingImage='" + carDrivingImage + '\'' +
                    ", carImage='" + carImage + '\'' +
                    '}';
        }
    }

}
