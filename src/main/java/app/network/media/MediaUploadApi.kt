/*
 * Declares one Retrofit suspend endpoint that posts an `UploadConversationFileRequest` body to
 * helper/media/upload, returning the upload result wrapped in `NetworkResponse`.
 */
package app.network.media

import com.elledor.sdk.lanvofen.model.UploadConversationFileRequest
import com.elledor.sdk.media.model.UploadResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MediaUploadApi {

    @POST("helper/media/upload")
    suspend fun uploadConversationFile(
        @Body request: UploadConversationFileRequest
    ): NetworkResponse<APIResponse<UploadResponse>>
}
