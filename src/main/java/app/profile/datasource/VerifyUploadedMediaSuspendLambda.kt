package app.profile.datasource

import app.network.RequestBodies
import java.io.File

/**
 * Sends uuid as a text part and file under field name "file".
 */
suspend fun ProfileDataSource.verifyUploadedMedia(uuid: String, file: File?) =
    profileService.verifyUploadedMedia(RequestBodies.createStringBody(uuid), RequestBodies.createFilePart(file, "file"))
