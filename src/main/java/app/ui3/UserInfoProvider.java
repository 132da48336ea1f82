package app.ui3;

import com.google.gson.Gson;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.util.UserInformationMapTypeToken;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.storage.SecurePrefs;
import app.storage.UserSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the login response from prefUtil on every call, so the values always reflect what is
 * stored right now.
 */
public final class UserInfoProvider implements UserSession {
    public final SecurePrefs prefUtil;

    public UserInfoProvider(SecurePrefs prefUtil) {
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        this.prefUtil = prefUtil;
    }

    /**
     * Round-trips the login data through JSON to turn it into the type given by the TypeToken;
     * returns an empty map when no login response or data is stored.
     */
    @Override
    public final Object getSession() {
        Object session = MapsKt.emptyMap();
        LoginModel.LoginResModel loginResponse = this.prefUtil.loginResponse;
        if (loginResponse != null) {
            LoginModel.Data data = loginResponse.getData();
            if (data != null) {
                Gson gson = new Gson();
                String str = "Gson().toJson(it)";
                String json = gson.toJson(data);
                Intrinsics.checkNotNullExpressionValue(json, str);
                session = new Gson().fromJson(json,
                    new UserInformationMapTypeToken().getType());
                Intrinsics.checkNotNullExpressionValue(session, "Gson().fromJson(\n       \u2026>() {}.type\n            )");
                Unit unit = Unit.INSTANCE;
            }
        }
        return session;
    }

    /**
     * Never returns null: it returns "" when the response, the data or the email is missing.
     */
    @Override
    public final String getEmail() {
        String str = null;
        LoginModel.LoginResModel loginResponse = this.prefUtil.loginResponse;
        if (loginResponse != null) {
            LoginModel.Data data = loginResponse.getData();
            if (data != null) {
                str = data.getEmail();
                return str == null ? "" : str;
            }
        }
        return "";
    }

    /**
     * Unlike the other getters, this returns null when the response or data is missing, and passes
     * through whatever id the data holds.
     */
    @Override
    public final String getId() {
        LoginModel.LoginResModel loginResponse = this.prefUtil.loginResponse;
        if (loginResponse != null) {
            LoginModel.Data data = loginResponse.getData();
            if (data != null) {
                return data.getId();
            }
        }
        return null;
    }

    @Override
    public final String getName() {
        String str = null;
        LoginModel.LoginResModel loginResponse = this.prefUtil.loginResponse;
        if (loginResponse != null) {
            LoginModel.Data data = loginResponse.getData();
            if (data != null) {
                str = data.getFullName();
                return str == null ? "" : str;
            }
        }
        return "";
    }

    /**
     * Returns "" when the response, the data, the contact or the number is missing.
     */
    @Override
    public final String getPhoneNumber() {
        String str = null;
        LoginModel.LoginResModel loginResponse = this.prefUtil.loginResponse;
        if (loginResponse != null) {
            LoginModel.Data data = loginResponse.getData();
            if (data != null) {
                LoginModel.Contact contact = data.getContact();
                if (contact != null) {
                    str = contact.getNumber();
                    return str == null ? "" : str;
                }
            }
        }
        return "";
    }
}
