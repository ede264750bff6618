/*
 * Stores the user record and keeps its local update time tied to the server's. insert sets it from
 * the parsed updatedAt. update either moves it to now or catches it up to the server time before
 * writing.
 */
package com.gardalix.data.db.dao;

import com.gardalix.data.remote.dto.get_user_data.User;
import com.google.gson.JsonElement;

import java.util.Map;

import unnamed.DateParser;
import io.reactivex.Flowable;
import io.reactivex.Single;
import unnamed.TimeUtils;

public abstract class UserDao {

    public void insert(User userData) {
        long parse = DateParser.parse(userData.getUpdatedAt());
        userData.setLocalUpdatedAt(parse);
        insertUser(userData);
    }

    public abstract User getUserById(long userId);

    public abstract Flowable<User> getUserByIdFlowable(long userId);

    public abstract Single<User> getUserByIdSingle(long userId);

    /**
     * Reads the stored user, replaces its property map and writes it back through updateUser,
     * leaving the local update time unchanged. Does nothing when the user is not stored.
     */
    public void updateProperties(long userId, Map<String, JsonElement> properties) {
        User userById = getUserById(userId);
        if(userById != null){
            userById.setProperties(properties);
            updateUser(userById);
        }
    }

    abstract void insertUser(User userData);

    abstract void deleteUser(long userId);

    public abstract int updateUser(User userData);

    /**
     * When a server update time is set, a local time at or past it is bumped to now, and an older
     * one is raised to the server time; with no server time the local time is left as is. Example:
     * local 500 with server 400 gives now, while local 300 with server 400 gives 400. Returns the
     * int result of updateUser.
     */
    public long update(User userData){
        if(userData.getServerUpdatedAt() != null){
            if(userData.getLocalUpdatedAt() >= userData.getServerUpdatedAt()) {
                userData.setLocalUpdatedAt(TimeUtils.now());
            }else{
                userData.setLocalUpdatedAt(userData.getServerUpdatedAt());
            }
        }
        return updateUser(userData);
    }

}
