/*
 * Carries an image height and width, both nullable strings marked Expose.
 */
package com.gardalix.data.remote.dto.form.sections.signature

import com.google.gson.annotations.Expose

class ServerImage{
    @Expose
    var height:String?=null
    @Expose
    var width:String?=null

}
