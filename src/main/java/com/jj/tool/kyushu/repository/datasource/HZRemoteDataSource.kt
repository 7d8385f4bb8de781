/*
 * Wraps remote API calls in ResultData values for the repository layer. Every method gets the
 * service from a newly built HZRetrofitClient(1), so no client state is kept between calls. The
 * update and feedback entry points pass a worker method to safeApiCall, and those workers treat
 * code 200 as success. Translation treats code 0 with non-empty data as success. The header-map
 * calls wrap whatever response arrives as Success.
 */
package com.jj.tool.kyushu.repository.datasource

import com.jj.tool.kyushu.apiall.HZRetrofitClient
import com.jj.tool.kyushu.bean.BusinessLicenseResponse
import com.jj.tool.kyushu.bean.CarIdentyResponse
import com.jj.tool.kyushu.bean.CarQualityResponse
import com.jj.tool.kyushu.bean.HZStretchRestoreResponse
import com.jj.tool.kyushu.bean.HZSupFeedbackBean
import com.jj.tool.kyushu.bean.HZSupUpdateBean
import com.jj.tool.kyushu.bean.HZSupUpdateRequest
import com.jj.tool.kyushu.bean.RedWineResponse
import com.jj.tool.kyushu.bean.SealIdentyResponse
import com.jj.tool.kyushu.bean.TranslationResponse
import com.jj.tool.kyushu.bean.base.ResultData
import com.jj.tool.kyushu.util.HZObjectUtils
import com.jj.tool.kyushu.util.safeApiCall
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException
import java.util.HashMap

class HZRemoteDataSource {

    /**
     * Entry point for update status: updateStatu does the request and the status check, and
     * safeApiCall wraps it.
     */
    suspend fun getUpdateStatu(request: HZSupUpdateRequest): ResultData<HZSupUpdateBean> {
        return safeApiCall { updateStatu(request) }
    }

    /**
     * Only code 200 gives Success with result.data; any other code becomes Error with an
     * IOException whose text is "Failed to " followed by the server message.
     */
    suspend fun updateStatu(request: HZSupUpdateRequest): ResultData<HZSupUpdateBean>{
        val api = HZRetrofitClient(1).service
        val result = api.getUpdate(request)
        return if(result.code == 200){
            ResultData.Success(result.data)
        }else{
            ResultData.Error(exception = IOException("Failed to ${result.message}"))
        }
    }
    /**
     * Same pattern as getUpdateStatu, delegating to requestFeedback through safeApiCall.
     */
    suspend fun feedback(bean: HZSupFeedbackBean): ResultData<String> {
        return safeApiCall { requestFeedback(bean) }
    }

    suspend fun requestFeedback(bean: HZSupFeedbackBean): ResultData<String>{
        val api = HZRetrofitClient(1).service
        val result = api.getFeedResult(bean)
        return if(result.code == 200){
            ResultData.Success(result.data)
        }else{
            ResultData.Error(exception = IOException("Failed to get feedback${result.message}"))
        }
    }

    /**
     * This call does not go through safeApiCall, and failures come back as ErrorMessage strings
     * rather than Error exceptions.
     */
    suspend fun getTranslation(
        url:String,
        head:HashMap<String,RequestBody>,
        body:MultipartBody.Part
    ):ResultData<TranslationResponse>{
        val api = HZRetrofitClient(1).service
        val result = api.getTranslation(url,head,body)
        // Code 0 with empty data still fails with the fixed "failed to translation" message; a
        // non-zero code passes the server message through.
        return if (result.code == 0){
            if (!HZObjectUtils.isEmpty(result.data)){
                ResultData.Success(result.data!!)
            }else{
                ResultData.ErrorMessage("failed to translation")
            }
        }else{
            ResultData.ErrorMessage(result.message)
        }
    }

    /**
     * No status code is checked here: any response becomes Success, and an exception thrown by the
     * call reaches the caller, since nothing here catches it.
     */
    suspend fun businessLicense(
        url:String,
        headers:HashMap<String,String>
    ): ResultData<BusinessLicenseResponse> {
        return HZRetrofitClient(1).service.businessLicense(url,headers)
            .let { ResultData.Success(it) }
    }

    suspend fun stretchRestore(
        url:String,
        headers:HashMap<String,String>
    ): ResultData<HZStretchRestoreResponse> {
        return HZRetrofitClient(1).service.stretchRestore(url,headers)
            .let { ResultData.Success(it) }
    }

    /**
     * Same unchecked pattern as businessLicense, as are carIdenty, sealIdenty and redWine.
     */
    suspend fun carQuality(url:String,headers:HashMap<String,String>)
    : ResultData<CarQualityResponse>{
        return HZRetrofitClient(1).service.carQuality(url,headers)
            .let { ResultData.Success(it) }
    }

    suspend fun carIdenty(
        url:String,headers:HashMap<String,String>
    ): ResultData<CarIdentyResponse> {
        return HZRetrofitClient(1).service.carIdenty(url,headers)
            .let { ResultData.Success(it) }
    }

    suspend fun sealIdenty(
        url:String,headers:HashMap<String,String>
    ): ResultData<SealIdentyResponse> {
        return HZRetrofitClient(1).service.sealIdenty(url,headers)
            .let { ResultData.Success(it) }
    }

    suspend fun redWine(url:String,headers:HashMap<String,String>)
    : ResultData<RedWineResponse>{
        return HZRetrofitClient(1).service.redWine(url,headers)
            .let { ResultData.Success(it) }
    }
}
