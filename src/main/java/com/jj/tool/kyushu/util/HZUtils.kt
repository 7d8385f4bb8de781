/*
 * Only null and zero-length text count as empty. safeApiCall turns any Exception the call throws
 * into ResultData.Error, holding an IOException that keeps the original as its cause.
 */
package com.jj.tool.kyushu.util

import com.jj.tool.kyushu.bean.base.ResultData
import java.io.IOException

object HZObjectUtils {
    fun isEmpty(obj: Any?) = obj == null || obj is CharSequence && obj.isEmpty()
}

suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> = try {
    call()
} catch (e: Exception) {
    ResultData.Error(exception = IOException("Request failed: ${e.message}", e))
}
