/*
 * Holds the fields of an error response. The companion builds local errors with status -1, empty
 * error, exception and path, and the current epoch milliseconds as the timestamp string.
 */
package com.lanvalio.data.models.dtos

import com.lanvalio.R
import com.lanvalio.internal.extensions.getString
import java.util.Date

data class ErrorModel (

        val timestamp : String,
        val status : Int,
        val error : String,
        val exception : String,
        val message: String,
        val path : String

){

    companion object{
        /**
         * The custom getter builds a fresh instance on every access, so each one carries the
         * access time and the default error message string resource.
         */
        val defaultErrorModel : ErrorModel
            get() {
               return ErrorModel(Date().time.toString(),-1,"","",getString(R.string.default_error_message),"")
            }

        fun getErrorModel(message : String) : ErrorModel{
            return ErrorModel(Date().time.toString(),-1,"","",message,"")
        }
    }
}
