/*
 * Request and answer shapes that Gson maps to and from JSON by field name.
 */
package com.jj.tool.kyushu.bean

data class HZBaseResponse<T>(val code: Int, val message: String, val data: T)

/**
 * By default Gson leaves a null versionCode out of the JSON, so the request then carries no
 * version.
 */
data class HZSupUpdateRequest(val versionCode: Int?)
data class HZSupUpdateBean(val needUpdate: Boolean, val versionCode: Int)
data class HZSupFeedbackBean(val content: String)

data class TranslationResponse(val from: String?, val to: String?, val result: String)
data class BusinessLicenseResponse(val result: String)
data class CarIdentyResponse(val result: String)
data class CarQualityResponse(val result: String)
data class HZStretchRestoreResponse(val result: String)
data class RedWineResponse(val result: String)
data class SealIdentyResponse(val result: String)
