/*
 * Holds a warning from the server: Gson fills id and the message list, while the other two fields
 * are set only through the secondary constructors.
 */
package com.gardalix.data.remote.entities

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class ServerValidationWarning {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("message")
    var certificateMessage: List<String>? = null

    var otherMessage: String? = null
    var recordGroupsMessages: HashMap<String, List<String>>? = null

    constructor()
    constructor(otherMessage: String?) {
        this.otherMessage = otherMessage
    }

    constructor(recordGroupsMessages: HashMap<String, List<String>>) {
        this.recordGroupsMessages = recordGroupsMessages
    }
}
