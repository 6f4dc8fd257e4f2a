/*
 * Groups four parts of a driver record, each as its own nested object: a logistics name, driver
 * dates with number and issuing organisation, driver name and phone, and a binding type. One
 * parsed payload therefore yields all four. None of these getters guard against null: a missing
 * section returns null, and a missing String inside a section also returns null. Callers must
 * check both levels.
 */
package com.my.freight.bean;

import base.BaseBean;

public class DriverListBean extends BaseBean {

    /**
     * The field names start with capitals, so a parser that maps JSON keys directly to field names
     * needs the keys spelled the same way.
     */
    private LogisticsBean Logistics;
    private DriverBean Driver;
    private GroupDriverBean GroupDriver;
    private BindingBean Binding;

    public BindingBean getBinding() {
        return Binding;
    }

    public DriverBean getDriver() {
        return Driver;
    }

    public GroupDriverBean getGroupDriver() {
        return GroupDriver;
    }

    public LogisticsBean getLogistics() {
        return Logistics;
    }

    /**
     * The nested classes are static, so they can be created without an enclosing DriverListBean
     * instance.
     */
    public static class LogisticsBean {

        private String logisticsName;

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }
    }

    public static class DriverBean {

        /**
         * All dates are kept as Strings, with no parsing and no ordering check between the start,
         * issue and end values.
         */
        private String driverEndDate;
        private String driverIssueDate;
        private String driverIssueOrganization;
        private String driverNum;
        private String driverStartDate;

        public String getDriverEndDate() {
            return driverEndDate;
        }

        public String getDriverIssueDate() {
            return driverIssueDate;
        }

        public String getDriverIssueOrganization() {
            return driverIssueOrganization;
        }

        public String getDriverNum() {
            return driverNum;
        }

        public String getDriverStartDate() {
            return driverStartDate;
        }

        public void setDriverEndDate(String driverEndDate) {
            this.driverEndDate = driverEndDate;
        }

        public void setDriverIssueDate(String driverIssueDate) {
            this.driverIssueDate = driverIssueDate;
        }

        public void setDriverIssueOrganization(String driverIssueOrganization) {
            this.driverIssueOrganization = driverIssueOrganization;
        }

        public void setDriverNum(String driverNum) {
            this.driverNum = driverNum;
        }

        public void setDriverStartDate(String driverStartDate) {
            this.driverStartDate = driverStartDate;
        }
    }

    public static class GroupDriverBean {

        private String driverName;
        private String driverTel;

        public String getDriverName() {
            return driverName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }
    }

    public static class BindingBean {

        /**
         * The binding type is a String, not an int code, so comparisons must match its exact text.
         */
        private String driverBindingType;

        public String getDriverBindingType() {
            return driverBindingType;
        }

        public void setDriverBindingType(String driverBindingType) {
            this.driverBindingType = driverBindingType;
        }
    }
}
