package app.profile.datasource

import com.pelbezo.core.model.AccountStatusModel
import com.pelbezo.core.model.BlockListModel
import com.pelbezo.core.model.SetMediaData
import com.pelbezo.core.model.SetMediaFlags
import com.pelbezo.core.model.SetMediaImage
import com.pelbezo.core.model.SetMediaMedia
import com.pelbezo.core.model.SetMediaMeta
import com.pelbezo.core.model.SetMediaModel
import com.pelbezo.core.model.SetMediaProfileVoice
import com.pelbezo.core.model.SetMediaVideo
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.NetworkGuard
import api.MiscApi
import network.createStringBody
import okhttp3.RequestBody

class ProfileDataSource(private val service: ProfileService) : NetworkGuard(), MiscApi {
    override suspend fun getBlockList(offset: Int, limit: Int): BlockListModel {
        val response = callWhenOnline {
            service.getBlockList(offset, limit)
        }

        // data stays null when the response or its body is null, and each blocked entry's fields
        // become null where the item or a nested field is missing.
        val data = response?.body()?.data?.map { it ->
            com.pelbezo.core.model.BlockUnblockDataItem(
                com.pelbezo.core.model.BlockedTo(
                    it?.blockedTo?.fullName,
                    it?.blockedTo?.profilePhoto,
                    com.pelbezo.core.model.LocationModel.LocationDataItem(
                        it?.blockedTo?.location?.name,
                        it?.blockedTo?.location?.id,
                        is_active = it?.blockedTo?.location?.is_active
                    ),
                    it?.blockedTo?.id,
                    it?.blockedTo?.age
                ),
                it?.updatedAt,
                it?.createdAt,
                it?.id
            )
        }

        // A model is always returned. With no response, data and code are null and meta holds only
        // null fields.
        return BlockListModel(
            data,
            response?.body()?.meta.let { meta ->
                com.pelbezo.core.model.BlockListMeta(
                    meta?.total,
                    meta?.offset,
                    meta?.limit,
                    meta?.language,
                    meta?.api,
                    meta?.message,
                    meta?.url
                )
            },
            response?.code()
        )
    }

    override suspend fun setMediaUrls(
        imagePath: String?,
        imageSeq: ArrayList<String>?,
        voice: String?,
        voiceAnswer: String?,
        removeVideo: String?,
        removeVoice: String?,
        removeImage: String?,
        video: String?
    ): SetMediaModel {
        val response = callWhenOnline {
            // Keys are tried in a fixed priority: image_path, image_sequence, remove_image, voice,
            // remove_voice, video, remove_video. A later argument is dropped whenever an earlier
            // one is non-null, and if all are null an empty map is sent.
            service.setMedia(
                HashMap<String, RequestBody?>().apply {
                    // Only the first non-null field is sent
                    if (imagePath != null) {
                        put("image_path", imagePath.createStringBody())
                    } else if (imageSeq != null) {
                        // Each entry is keyed by its position, e.g. two paths give
                        // image_sequence[0] and image_sequence[1]. An empty list adds no keys.
                        imageSeq.forEachIndexed { index, it ->
                            put(
                                "image_sequence[$index]",
                                it?.createStringBody()
                            )
                        }
                    } else if (removeImage != null) {
                        put("remove_image", removeImage.createStringBody())
                    } else if (voice != null) {
                        put("voice", voice.createStringBody())
                        // voice_answer is sent only together with voice, and its value is null
                        // when voiceAnswer is null.
                        put("voice_answer", voiceAnswer?.createStringBody())
                    } else if (removeVoice != null) {
                        put("remove_voice", removeVoice.createStringBody())
                    } else if (video != null) {
                        put("video", video.createStringBody())
                    } else if (removeVideo != null) {
                        put("remove_video", removeVideo.createStringBody())
                    }
                }

            )
        }

        // The data and meta wrappers are always built, because `.let` also runs on null, so
        // callers get nested objects with null fields rather than a null data or meta.
        return SetMediaModel(
            response?.body()?.data.let { data ->
                SetMediaData(
                    data?.profilePhoto,
                    SetMediaFlags(
                        data?.flags?.profile_percentage
                    ),
                    SetMediaMedia(
                        data?.media?.profileVideos?.map {
                            SetMediaVideo(
                                it?.id,
                                it?.url
                            )
                        },
                        data?.media?.profileImages?.map {
                            SetMediaImage(
                                it?.id,
                                it?.url
                            )
                        },
                        SetMediaProfileVoice(
                            data?.media?.profileVoice?.voice,
                            data?.media?.profileVoice?.voiceAnswer
                        )
                    )
                )
            },
            response?.body()?.meta.let { meta ->
                SetMediaMeta(
                    meta?.message,
                    meta?.safe_image
                )
            },
            response?.code()
        )
    }

    override suspend fun changeAccountStatus(status: String): AccountStatusModel {
        val response = callWhenOnline {
            service.changeAccountStatus(status)
        }
        // Only meta and the status code are filled in; the first field is always null here.
        return AccountStatusModel(
            null, response?.body()?.meta.let { meta ->
                com.pelbezo.core.model.GetViewProfileMeta(
                    message = meta?.message,
                    userStatus = meta?.userStatus
                )
            },
            response?.code()
        )
    }

}
