package com.gardalix.data.db.dao;

import com.gardalix.data.db.tables.AuthData;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The saved logins of this device, one row per user; the newest by saveTime is the last login.
 */
public abstract class AuthDataDao {

    public abstract AuthData getLastData();

    public abstract void insert(AuthData authData);

    public abstract AuthData loadAuthData(String combination);

    public abstract Maybe<AuthData> loadLastData();

    public abstract Single<AuthData> loadLastDataSingle();

    /**
     * Removes every saved login.
     */
    public abstract void removeCombination();
}
