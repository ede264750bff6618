package com.gardalix.data.preferences;

import android.content.Context;
import javax.inject.Inject;

/**
 * The logged-in user's id, as the session in UserDataPreferences holds it (-1 when logged out).
 */
public class LoginPreferences {
    private final Context context;

    @Inject
    public LoginPreferences(Context context) {
        this.context = context;
    }

    public long getUserId() {
        return PreferencesHelper.getSharedPrefs(context).getLong(UserDataPreferencesImpl.USER_ID, -1L);
    }
}
