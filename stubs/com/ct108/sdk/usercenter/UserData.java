// Stand-in for the framework's user center (sign-in): the signed-in account, which the host's or
// a test's call sets.
package com.ct108.sdk.usercenter;

public class UserData {
    private static final UserData instance = new UserData();

    public int userId, userType;
    public String userName, token, thirdUserToken;

    public static UserData getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public String getThirdUserToken() {
        return thirdUserToken;
    }
}
