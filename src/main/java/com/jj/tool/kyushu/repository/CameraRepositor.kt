/*
 * Sits between callers and HZRemoteDataSource for recognitions, and between callers and FileDao
 * for file records. Each recognition call builds its relative URL and turns the body's values into
 * text before the request goes out. The file calls run on the caller's thread.
 */
package com.jj.tool.kyushu.repository

import com.jj.tool.kyushu.dao.*
import com.jj.tool.kyushu.repository.datasource.HZRemoteDataSource
import okhttp3.*

/** Recognitions at relative URLs that carry the access token, and the file records. */
class CameraRepositor(private val remote: HZRemoteDataSource, private val fileDao: FileDao) {

    // For example, url("carQuality", "t") gives recognition/carQuality?access_token=t.
    private fun url(path: String, token: String) = "recognition/$path?access_token=$token"

    // Values become text through string templates, so 3 becomes 3 and a null value becomes the
    // word null; a new HashMap is returned.
    private fun fields(body: HashMap<String, Any>) = HashMap(body.mapValues { "${it.value}" })

    suspend fun businessLicense(token: String, body: HashMap<String, Any>) =
        remote.businessLicense(url("businessLicense", token), fields(body))

    suspend fun carIdenty(token: String, body: HashMap<String, Any>) = remote.carIdenty(url("carIdenty", token), fields(body))

    suspend fun carQuality(token: String, body: HashMap<String, Any>) = remote.carQuality(url("carQuality", token), fields(body))

    suspend fun sealIdenty(token: String, body: HashMap<String, Any>) = remote.sealIdenty(url("sealIdenty", token), fields(body))

    suspend fun stretchRestore(token: String, body: HashMap<String, Any>) =
        remote.stretchRestore(url("stretchRestore", token), fields(body))

    suspend fun redWine(token: String, body: HashMap<String, Any>) = remote.redWine(url("redWine", token), fields(body))

    // Translation sends the same fields as text/plain multipart parts beside the image part, which
    // passes through unchanged.
    suspend fun getTranslation(token: String, body: HashMap<String, Any>, image: MultipartBody.Part) =
        remote.getTranslation(url("translation", token),
            HashMap(body.mapValues { RequestBody.create(MediaType.parse("text/plain"), "${it.value}") }), image)

    fun updateFile(bean: FileDaoBean) = fileDao.update(bean)
    fun deleteFile(bean: FileDaoBean) = fileDao.delete(bean)
    fun queryFile(id: Int) = fileDao.query(id)
    fun getFileList() = fileDao.queryAll()
}
