/*
 * Builds a Retrofit service that sends JSON bodies and reads JSON answers through Gson. Update and
 * feedback use fixed paths below the base URL and return the code, message and data wrapper. The
 * recognition calls take their URL per call, resolved against the base URL, and read each answer
 * straight into its own type.
 */
package com.jj.tool.kyushu.apiall

import com.jj.tool.kyushu.bean.*
import okhttp3.*
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

/** Base URL: the system property hz.server.<type>, else this machine. */
class HZRetrofitClient(type: Int) {
    // The property is read once, when the client is built, so a later change reaches only clients
    // made afterwards. Retrofit rejects a base URL that does not end in a slash.
    val service: HZApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("hz.server.$type", "http://127.0.0.1:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(HZApiService::class.java)
}

interface HZApiService {
    @POST("update")
    suspend fun getUpdate(@Body request: HZSupUpdateRequest): HZBaseResponse<HZSupUpdateBean>

    @POST("feedback")
    suspend fun getFeedResult(@Body bean: HZSupFeedbackBean): HZBaseResponse<String>

    @Multipart @POST
    suspend fun getTranslation(@Url url: String, @PartMap head: HashMap<String, RequestBody>,
        @Part body: MultipartBody.Part): HZBaseResponse<TranslationResponse>

    @FormUrlEncoded @POST suspend fun businessLicense(@Url url: String, @FieldMap headers: HashMap<String, String>): BusinessLicenseResponse

    @FormUrlEncoded @POST suspend fun stretchRestore(@Url url: String, @FieldMap headers: HashMap<String, String>): HZStretchRestoreResponse

    @FormUrlEncoded @POST suspend fun carQuality(@Url url: String, @FieldMap headers: HashMap<String, String>): CarQualityResponse

    @FormUrlEncoded @POST suspend fun carIdenty(@Url url: String, @FieldMap headers: HashMap<String, String>): CarIdentyResponse

    @FormUrlEncoded @POST suspend fun sealIdenty(@Url url: String, @FieldMap headers: HashMap<String, String>): SealIdentyResponse

    @FormUrlEncoded @POST suspend fun redWine(@Url url: String, @FieldMap headers: HashMap<String, String>): RedWineResponse
}
