/*
 * Keeps the signed-in user's profile, tokens, verification states and app flags in the default
 * SharedPreferences, through one process-wide instance. Each setter writes one key and commits at
 * once, and each getter returns a fixed default when the key was never written. clearUserInfo
 * resets the session fields on logout and leaves settings such as role, group, phone, login name,
 * service number and vibration untouched. Two values, the identity and the virtual-account map,
 * are stored as JSON strings and parsed with JsonUtils when read.
 */
package com.my.freight.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.my.freight.common.bean2023.Identity;
import com.my.freight.common.enpty.SelfHashMap;

import app.codec.JsonUtils;

public class PreManager
{
    /**
     * Created on the first call to instance. The context given then picks the preferences file for
     * the life of the process.
     */
    private static PreManager preManager;
    private SharedPreferences mShare;

    private PreManager(Context context)
    {
        mShare = PreferenceManager.getDefaultSharedPreferences(context);
    }
    /**
     * Synchronized, so threads racing on the first call still get a single object. The context
     * given in later calls is ignored.
     */
    public static synchronized PreManager instance(Context context)
    {
        if (preManager == null)
        {
            preManager = new PreManager(context);
        }
        return preManager;
    }
    /**
     * Writes reset values rather than removing keys, so some getters return the reset value
     * instead of their default afterwards. For example, getSignStatus returns 0, not 10, and
     * getOutTimeHintTime returns 0, not -1.
     */
    public void clearUserInfo()
    {
        setAccess_token("");
        setContractpath("");
        setNickName("");
        setDriverName("");
        setUserPwd("");
        setUserImage("");
        setUserName("");
        // -1 equals getUserId's default, so a cleared user and a never-set user read the same.
        setUserId(-1);
        setIdNumber("");
        setIdName("");
        setIdentityId(0);
        setAccountId(0);
        setSignStatus(0);
        setSignStatus(0);
        setDriverSignStatus(0);
        setIdSignStatus(0);
        setIdEntity("");
        // "0" equals getLngAmount's default.
        setLngAmount("0");
        setnextSecret("");
        setOutTimeHintTime(0);
    }
    /**
     * access_token  用户Token
     * @return
     */
    public String getAccess_token()
    {
        return mShare.getString("access_token", "");
    }
    public void setAccess_token(String access_token)
    {
        // commit writes to disk on the calling thread and returns only when done, so the value is
        // stored before the next line runs. Every setter below uses it the same way.
        mShare.edit().putString("access_token", access_token).commit();
    }
    /**
     * nextsecret 一次性钥匙
     * @return
     */
    public String getNextSecret()
    {
        return mShare.getString("nextsecret", "");
    }
    public void setnextSecret(String nextSecret)
    {
        mShare.edit().putString("nextsecret", nextSecret).commit();
    }
    /**
     * userName
     * @return
     */
    public String getUserName()
    {
        return mShare.getString("userName", "");
    }
    public void setUserName(String userName)
    {
        mShare.edit().putString("userName", userName).commit();
    }
    /**
     * userPwd
     * @return
     */
    public String getUserPwd()
    {
        return mShare.getString("userpwd", "");
    }
    public void setUserPwd(String userpwd)
    {
        mShare.edit().putString("userpwd", userpwd).commit();
    }
    /**
     * userTel
     * @return
     */
    public String getUserTel()
    {
        return mShare.getString("usertel", "");
    }
    public void setUserTel(String usertel)
    {
        mShare.edit().putString("usertel", usertel).commit();
    }
    /**
     * userPayPwd
     * @return
     */
    public String getUserPayPwd()
    {
        return mShare.getString("userPayPwd", "");
    }
    public void setUserPayPwd(String userPayPwd)
    {
        mShare.edit().putString("userPayPwd", userPayPwd).commit();
    }
    /**
     * 用户角色 3表示普通会员，7表示配货方，4表示承运方，5表示车主，6表示子账号
     * @return
     */
    public int getRoleId()
    {
        // -1 is not among the role numbers listed above, so it means no role has been saved.
        return mShare.getInt("roleId", -1);
    }
    public void setRoleId(int roleId)
    {
        mShare.edit().putInt("roleId", roleId).commit();
    }
    /**
     * userId
     * @return
     */
    public int getUserId()
    {
        return mShare.getInt("userId", -1);
    }
    public void setUserId(int userId)
    {
        mShare.edit().putInt("userId", userId).commit();
    }
    /**
     * userImage
     * @return
     */
    public String getUserImage()
    {
        return mShare.getString("userImage", "");
    }
    public void setUserImage(String userImage)
    {
        mShare.edit().putString("userImage", userImage).commit();
    }
    /**
     * groupId
     * @return
     */
    public int getGroupId()
    {
        return mShare.getInt("groupId", -1);
    }
    public void setGroupId(int groupId)
    {
        mShare.edit().putInt("groupId", groupId).commit();
    }
    /**
     * nickName
     * @return
     */
    public String getNickName()
    {
        return mShare.getString("nickName", "");
    }
    public void setNickName(String nickName)
    {
        mShare.edit().putString("nickName", nickName).commit();
    }
    /**
     * driverName
     * @return
     */
    public String getDriverName()
    {
        return mShare.getString("driverName", "");
    }
    public void setDriverName(String driverName)
    {
        mShare.edit().putString("driverName", driverName).commit();
    }
    public int getDriverId()
    {
        // 0 when no driver id has been saved.
        return mShare.getInt("driverid", 0);
    }
    public void setDriverId(int driverId)
    {
        mShare.edit().putInt("driverid", driverId).commit();
    }
    /**
     * 0前期 1车主 2失信
     * @return
     */
    public int getDriverStatue()
    {
        // With no saved value this reads 1, which the comment above gives as vehicle owner.
        return mShare.getInt("driverstatue", 1);
    }
    public void setDriverStatue(int driverstatue)
    {
        mShare.edit().putInt("driverstatue", driverstatue).commit();
    }
    public String getContractPath(){
        return mShare.getString("contractpath", "");
    }
    public void setContractpath(String contractpath){
        mShare.edit().putString("contractpath",contractpath).commit();
    }
    /**
     * accountId
     * @return
     */
    public int getAccountId()
    {
        return mShare.getInt("accountId", 0);
    }
    public void setAccountId(int accountId)
    {
        mShare.edit().putInt("accountId", accountId).commit();
    }
    /**
     * identityId
     * @return
     */
    public int getIdentityId()
    {
        return mShare.getInt("identityId", 0);
    }
    public void setIdentityId(int identityId)
    {
        mShare.edit().putInt("identityId", identityId).commit();
    }
    /**
     * VAccountId
     * @return
     */
    public int getVAccountId()
    {
        return mShare.getInt("vAccountId", 0);
    }
    public void setVAccountId(int vAccountId)
    {
        mShare.edit().putInt("vAccountId", vAccountId).commit();
    }
    /**
     * signStatus 认证信息，认证状态：0.未认证,1.待审核,2.已通过,3已拒绝
     * @return
     */
    public int getSignStatus()
    {
        // The default 10 falls outside the 0 to 3 states listed above, which marks a status that
        // was never saved.
        return mShare.getInt("accountsignStatus", 10);
    }
    public void setSignStatus(int signStatus)
    {
        mShare.edit().putInt("accountsignStatus", signStatus).commit();
    }
    /**
     * driverSignStatus 司机信息，认证状态：-3待上传 -2待完善  -1待审核  0草稿  1WaitForAudit  2AlreadyEffective  3AuditFailure
     * @return
     */
    public int getDriverSignStatus()
    {
        // With nothing saved, this reads -3, the first state in the list above.
        return mShare.getInt("driverSignStatus", -3);
    }
    public void setDriverSignStatus(int driverSignStatus)
    {
        mShare.edit().putInt("driverSignStatus", driverSignStatus).commit();
    }
    /**
     * idSignStatus 身份证信息，认证状态：-3待上传 -2待完善  -1待审核  0草稿  1WaitForAudit  2AlreadyEffective  3AuditFailure
     * @return
     */
    public int getIdSignStatus()
    {
        return mShare.getInt("idSignStatus", -3);
    }
    public void setIdSignStatus(int idSignStatus)
    {
        mShare.edit().putInt("idSignStatus", idSignStatus).commit();
    }
    public void setServiceTel(String servicetel)
    {
        mShare.edit().putString("servicetel", servicetel).commit();
    }
    public String getServiceTel()
    {
        return mShare.getString("servicetel", "");
    }
    public void setIsFirstLogin(boolean IsFirstLogin)
    {
        mShare.edit().putBoolean("IsFirstLogin", IsFirstLogin).commit();
    }
    public boolean getIsFirstLogin()
    {
        // false until setIsFirstLogin(true) has been called at least once.
        return mShare.getBoolean("IsFirstLogin", false);
    }
    /**
     * 是否有车
     */
    public void setIsHaveDriving(boolean IsHaveDriving)
    {
        mShare.edit().putBoolean("IsHaveDriving", IsHaveDriving).commit();
    }
    public boolean getIsHaveDriving()
    {
        return mShare.getBoolean("IsHaveDriving", false);
    }
    public boolean getIsVerifyIdentity()
    {
        return mShare.getBoolean("verifyidentity", false);
    }
    public void setIsVerifyIdentity(boolean verifyidentity)
    {
        mShare.edit().putBoolean("verifyidentity", verifyidentity).commit();
    }
    public String getLoginName()
    {
        return mShare.getString("loginname", "");
    }
    public void setLoginName(String loginname)
    {
        mShare.edit().putString("loginname", loginname).commit();
    }
    /**
     * 正常登录：true  验证码登录  false 
     * @param logintype
     */
    public void setLoginType(boolean logintype)
    {
        mShare.edit().putBoolean("logintype", logintype).commit();
    }
    public boolean getLoginType()
    {
        // With nothing saved this reads false, which the comment above gives as the
        // verification-code login.
        return mShare.getBoolean("logintype", false);
    }
    public String getIdName()
    {
        return mShare.getString("idname", "");
    }
    public void setIdName(String idname)
    {
        mShare.edit().putString("idname", idname).commit();
    }
    public String getIdNumber()
    {
        return mShare.getString("idnumber", "");
    }
    public void setIdNumber(String idnumber)
    {
        mShare.edit().putString("idnumber", idnumber).commit();
    }

    public void setIdEntity(String identityBean){
        // Takes the identity already encoded as JSON; getIdEntity parses it back.
        mShare.edit().putString("identitybean", identityBean).commit();
    }

    public Identity getIdEntity(){
        String identityBean=mShare.getString("identitybean", "");
        // Parses the stored JSON into an Identity. After clearUserInfo the stored text is empty,
        // and the result depends on JsonUtils.fromJson.
        return JsonUtils.fromJson(identityBean,Identity.class);
    }

    public void setOutTimeHintTime(long outTimeHintTime)
    {
        mShare.edit().putLong("OutTimeHintTime", outTimeHintTime).commit();
    }
    public long getOutTimeHintTime()
    {
        // -1 means no time has been saved; clearUserInfo writes 0 instead.
        return mShare.getLong("OutTimeHintTime", -1);
    }
    public void setIsOpenVibrator(boolean isOpenVibrator)
    {
        mShare.edit().putBoolean("is_open_vibrator", isOpenVibrator).commit();
    }
    public boolean getIsOpenVibrator()
    {
        // Unlike the other flags, this one defaults to true, so the setting counts as on until set
        // to false.
        return mShare.getBoolean("is_open_vibrator", true);
    }
    public String getLngOilAmount()
    {
        // Kept as text, defaulting to "0".
        return mShare.getString("lngOilAmount", "0");
    }
    public void setLngOilAmount(String lngOilAmount)
    {
        mShare.edit().putString("lngOilAmount", lngOilAmount).commit();
    }
    public String getLngAmount()
    {
        return mShare.getString("lngAmount", "0");
    }
    public void setLngAmount(String lngAmount)
    {
        mShare.edit().putString("lngAmount", lngAmount).commit();
    }
    //分属账号的虚拟账号相关字典
    public int getVAccountStatus(){
        // Uses the plain key "status", shared with nothing else in this class.
        return mShare.getInt("status",0);
    }
    public void setVAccountStatus(int vAccountStatus){
        mShare.edit().putInt("status",vAccountStatus).commit();
    }
    public void setVaccount(String vAccount){
        mShare.edit().putString("vAccount",vAccount).commit();
    }
    public SelfHashMap<String,Object> getVaccount(){
        String vaccountInfo=mShare.getString("vAccount", "");
        SelfHashMap<String,Object> accountInfo=new SelfHashMap<>();
        // The empty map made above is replaced by whatever fromJson returns for the stored JSON.
        accountInfo=JsonUtils.fromJson(vaccountInfo,SelfHashMap.class);
        return accountInfo;
    }
    public void setTimestamp(long timestamp)
    {
        mShare.edit().putLong("Timestamp", timestamp).commit();
    }
    public long getTimestamp()
    {
        // -1 means no timestamp has been saved; clearUserInfo does not reset this key.
        return mShare.getLong("Timestamp", -1);
    }
}
