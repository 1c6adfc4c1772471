/*
 * Unchecked exception that carries a numeric errorCode beside its message. The companion's zero
 * and negative constants name the failure kinds, from server status and parsing to verification
 * and api lookup.
 */
package com.fenrotor.video.live.chat.module.api.protocol

class GetApiException constructor(message: String?, val errorCode: Int) :
    RuntimeException(message) {


    companion object {
        /**
         * Unknown Error.
         */
        const val CODE_UNKNOWN = 0
        const val CODE_SERVER_STATUS_ERROR = -1
        const val CODE_RESPONSE_PARSE_FAILED = -2
        const val CODE_RESPONSE_VERIFY_FAILED = -3
        /**
         * Api中指定的Group映射表找不到。
         */
        const val CODE_API_GROUP_NOT_FOUND = -4
        /**
         * Api中指定的Name找不到。
         */
        const val CODE_API_NAME_NOT_FOUND = -5
    }
}
