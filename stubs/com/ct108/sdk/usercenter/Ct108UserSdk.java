// Stand-in for the framework's user center (sign-in): it shows no dialog, only records which one
// was asked for; the host or a test plays the user finishing an action through the kept callback.
package com.ct108.sdk.usercenter;

public class Ct108UserSdk {
    public static ActionCallback callback;
    public static String shownDialog;

    public static void init(ActionCallback actionCallback) {
        callback = actionCallback;
    }

    public static String GetUserId() {
        return String.valueOf(UserData.getInstance().userId);
    }

    public static String GetUserName() {
        return UserData.getInstance().userName;
    }

    public static void ShowModifyNameDialog() {
        shownDialog = "ModifyName";
    }

    public static void ShowUserCenter() {
        shownDialog = "UserCenter";
    }

    public static void ShowModifyPasswordDialog() {
        shownDialog = "ModifyPassword";
    }

    public static void ShowModifySexDialog() {
        shownDialog = "ModifySex";
    }

    public static void ShowBindUnbindPhoneDialog() {
        shownDialog = "BindUnbindPhone";
    }

    public static void ShowUnbindPhoneDialog() {
        shownDialog = "UnbindPhone";
    }
}
