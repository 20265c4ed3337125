/*
 * Keeps process-wide static state about the other user in two layers, a general set and a
 * room-scoped set, plus the current room id and a persisted device key. Every getter for the other
 * user returns the room value when it is non-null and falls back to the general value otherwise.
 * Setting a room field therefore overrides the general one until the room field is reset to null.
 * The device key is read once from SrPreference, seeded from the secure Android ID when the stored
 * value is empty, and then cached in a static field.
 */
package kr.pelvara.common.common;

import android.provider.Settings;

import java.util.Locale;

import kr.pelvara.common.utils.SrPreference;
import kr.pelvara.common.utils.StringUtils;

public abstract class UserContext {

    private static String otherToken;
    private static Long otherUserId;
    private static String otherNickName;
    private static String otherAvatarLink;
    private static String otherClientType;
    private static String otherGender;
    private static String userUniqueKey;
    private static Long roomId;

    private static String otherRoomToken;
    private static Long otherRoomUserId;
    private static String otherRoomNickName;
    private static String otherRoomAvatarLink;
    private static String otherRoomClientType;
    private static String otherRoomGender;

    /**
     * Matches against both layers independently, so a token equal to either the general or the
     * room token counts, even while getOtherToken would return only the room token.
     */
    public static boolean isOtherUserToken(String otherUserToken) {
        return StringUtils.isEquals(otherUserToken, otherToken) || StringUtils.isEquals(otherUserToken, otherRoomToken);
    }

    /**
     * Only this method holds the class lock, so concurrent first calls do not race on the
     * preference read and write.
     */
    public synchronized static String getUserUniqueKey() {
        if (userUniqueKey == null) {
            SrPreference pref = SrPreference.INSTANCE;
            userUniqueKey = pref.getString("user.unique.key", "");
            // An empty stored key, which is also the default when none was saved, triggers seeding
            // from the Android ID and persisting it, so later process starts reuse the same value.
            if (userUniqueKey.equals("")) {
                userUniqueKey = Settings.Secure.getString(Common.application.getContentResolver(), Settings.Secure.ANDROID_ID);
                pref.putString("user.unique.key", userUniqueKey);
            }
        }
        return userUniqueKey;
    }

    /**
     * Resets only the general client type, token, user id and nickname; room values, avatar link
     * and gender stay, so the getters keep returning any room value still set.
     */
    public static void clearOthers() {
        setOtherClientType(null);
        setOtherToken(null);
        setOtherUserId(null);
        setOtherNickName(null);
    }

    public static Locale getLocale() {
        return Common.application.getResources().getConfiguration().locale;
    }

    public static String getOtherAvatarLink() {
        // Example: with otherAvatarLink "a" and otherRoomAvatarLink "b" this returns "b"; after
        // setOtherRoomAvatarLink(null) it returns "a".
        return otherRoomAvatarLink == null ? otherAvatarLink : otherRoomAvatarLink;
    }

    public static String getOtherClientType() {
        return otherRoomClientType != null ? otherRoomClientType : otherClientType;
    }

    public static String getOtherGender() {
        return otherRoomGender != null ? otherRoomGender : otherGender;
    }

    public static String getOtherNickName() {
        return otherRoomNickName != null ? otherRoomNickName : otherNickName;
    }

    public static String getOtherToken() {
        return otherRoomToken == null ? otherToken : otherRoomToken;
    }

    public static Long getOtherUserId() {
        return otherRoomUserId != null ? otherRoomUserId : otherUserId;
    }

    public static Long getRoomId() {
        return roomId;
    }

    public static void setOtherAvatarLink(String otherAvatarLink) {
        UserContext.otherAvatarLink = otherAvatarLink;
    }

    public static void setOtherClientType(String otherClientType) {
        UserContext.otherClientType = otherClientType;
    }

    public static void setOtherGender(String otherGender) {
        UserContext.otherGender = otherGender;
    }

    public static void setOtherNickName(String otherNickName) {
        UserContext.otherNickName = otherNickName;
    }

    public static void setOtherRoomAvatarLink(String otherRoomAvatarLink) {
        UserContext.otherRoomAvatarLink = otherRoomAvatarLink;
    }

    public static void setOtherRoomClientType(String otherRoomClientType) {
        UserContext.otherRoomClientType = otherRoomClientType;
    }

    public static void setOtherRoomGender(String otherRoomGender) {
        UserContext.otherRoomGender = otherRoomGender;
    }

    public static void setOtherRoomNickName(String otherRoomNickName) {
        UserContext.otherRoomNickName = otherRoomNickName;
    }

    public static void setOtherRoomToken(String otherRoomToken) {
        UserContext.otherRoomToken = otherRoomToken;
    }

    public static void setOtherRoomUserId(Long otherRoomUserId) {
        UserContext.otherRoomUserId = otherRoomUserId;
    }

    public static void setOtherToken(String otherToken) {
        UserContext.otherToken = otherToken;
    }

    public static void setOtherUserId(Long otherUserId) {
        UserContext.otherUserId = otherUserId;
    }

    public static void setRoomId(Long roomId) {
        UserContext.roomId = roomId;
    }

}
