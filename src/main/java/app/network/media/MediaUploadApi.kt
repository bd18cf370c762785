package app.network.media

import com.elledor.sdk.lanvofen.model.UploadConversationFileRequest
import com.elledor.sdk.media.model.UploadResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import tx.a_2
import tx.o_2

interface MediaUploadApi {

    /**
     * Posts the request object as the call body; errors come back inside NetworkResponse and are
     * not thrown.
     */
    @o_2("helper/media/upload")
    suspend fun uploadConversationFile(
        @a_2 request: UploadConversationFileRequest
    ): NetworkResponse<APIResponse<UploadResponse>>
}
