/*
 * Models a face-verification response: an envelope with code, message and a data section. The data
 * section carries the request id, verify status, a comparison score and the submitted material.
 * The material holds the ID-card number and name, a face image URL, a list of video URLs and a
 * nested ID-card info block whose fields are all typed Object. No getter replaces null, so each
 * level of nesting needs a null check, and because every class has setters, a response can also be
 * built in code.
 */
package com.my.freight.bean;

import java.util.List;

public class FaceBean {
    /**
     * code and message are kept as delivered; this class does not decide which code means success.
     */
    private int code;
    private String message;
    /**
     * Null when the response carried no data section; getData does not substitute an empty
     * DataBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean fields default to null, 0 and 0.0 until set, so a zero score can also mean an unset
     * value.
     */
    public static class DataBean {

        private String requestId;
        private MaterialBean material;
        /**
         * verifyStatus is a raw int whose meaning is not mapped here.
         */
        private int verifyStatus;
        /**
         * The comparison score is a double returned unchanged; no pass threshold is applied in
         * this class.
         */
        private double authorityComparisionScore;

        public String getRequestId() {
            return requestId;
        }

        public MaterialBean getMaterial() {
            return material;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public double getAuthorityComparisionScore() {
            return authorityComparisionScore;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setMaterial(MaterialBean material) {
            this.material = material;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public void setAuthorityComparisionScore(double authorityComparisionScore) {
            this.authorityComparisionScore = authorityComparisionScore;
        }

        /**
         * MaterialBean is static, so it can be created on its own and attached through
         * setMaterial.
         */
        public static class MaterialBean {

            private String idCardNumber;
            private String idCardName;
            private String faceImageUrl;
            private IdCardInfoBean idCardInfo;
            /**
             * With List<?> the element type is unknown: readers must cast each element, and
             * nothing but null can be added through this reference. An empty list and null are
             * distinct states.
             */
            private List<?> videoUrls;

            public String getIdCardNumber() {
                return idCardNumber;
            }

            public String getIdCardName() {
                return idCardName;
            }

            public String getFaceImageUrl() {
                return faceImageUrl;
            }

            public IdCardInfoBean getIdCardInfo() {
                return idCardInfo;
            }

            public List<?> getVideoUrls() {
                return videoUrls;
            }

            public void setIdCardNumber(String idCardNumber) {
                this.idCardNumber = idCardNumber;
            }

            public void setIdCardName(String idCardName) {
                this.idCardName = idCardName;
            }

            public void setFaceImageUrl(String faceImageUrl) {
                this.faceImageUrl = faceImageUrl;
            }

            public void setIdCardInfo(IdCardInfoBean idCardInfo) {
                this.idCardInfo = idCardInfo;
            }

            public void setVideoUrls(List<?> videoUrls) {
                this.videoUrls = videoUrls;
            }

            /**
             * Every field is Object, so the block accepts a string, number, nested structure or
             * null without failing on a type mismatch. Readers must check the runtime type before
             * casting, or fall back to toString.
             */
            public static class IdCardInfoBean {

                /**
                 * startDate and endDate are Objects, not dates, so comparing them needs an
                 * explicit conversion first.
                 */
                private Object startDate;
                private Object endDate;
                private Object sex;
                private Object nationality;
                private Object birth;
                private Object number;
                private Object address;
                private Object name;
                private Object authority;
                private Object frontImageUrl;
                private Object backImageUrl;

                /**
                 * Returns the raw Object, which is null when the source omitted the field.
                 */
                public Object getStartDate() {
                    return startDate;
                }

                public Object getEndDate() {
                    return endDate;
                }

                public Object getSex() {
                    return sex;
                }

                public Object getNationality() {
                    return nationality;
                }

                public Object getBirth() {
                    return birth;
                }

                public Object getNumber() {
                    return number;
                }

                public Object getAddress() {
                    return address;
                }

                public Object getName() {
                    return name;
                }

                public Object getAuthority() {
                    return authority;
                }

                public Object getFrontImageUrl() {
                    return frontImageUrl;
                }

                public Object getBackImageUrl() {
                    return backImageUrl;
                }

                public void setStartDate(Object startDate) {
                    this.startDate = startDate;
                }

                public void setEndDate(Object endDate) {
                    this.endDate = endDate;
                }

                public void setSex(Object sex) {
                    this.sex = sex;
                }

                public void setNationality(Object nationality) {
                    this.nationality = nationality;
                }

                public void setBirth(Object birth) {
                    this.birth = birth;
                }

                public void setNumber(Object number) {
                    this.number = number;
                }

                public void setAddress(Object address) {
                    this.address = address;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public void setAuthority(Object authority) {
                    this.authority = authority;
                }

                public void setFrontImageUrl(Object frontImageUrl) {
                    this.frontImageUrl = frontImageUrl;
                }

                public void setBackImageUrl(Object backImageUrl) {
                    this.backImageUrl = backImageUrl;
                }
            }
        }
    }
}
