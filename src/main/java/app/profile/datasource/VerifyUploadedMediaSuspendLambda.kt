/*
 * Sends the uuid as a string body and the file as a part named "file".
 */
package app.profile.datasource

import java.io.File
import app.network.createStringBody
import app.network.createFilePart

suspend fun ProfileDataSource.verifyUploadedMedia(uuid: String, file: File) =
    profileService.verifyUploadedMedia(uuid.createStringBody(), file.createFilePart("file"))
