package server

/** What the real server works out itself and the stand-in only keeps: a profile flag (e.g. profile_percentage). */
fun ServerState.setFlag(userId: String, name: String, value: Number) =
    synchronized(this) { ServerState.child(account(userId).profile, "flags").addProperty(name, value) }

/** Profile fields as the app's profile calls send them (e.g. star_sign), for a user set up before the screens open. */
fun ServerState.edit(userId: String, vararg fields: Pair<String, String>) = update(account(userId), mapOf(*fields))

/** Another registered user with the given profile fields. */
fun ServerState.addUser(vararg fields: Pair<String, String>): String = register(mapOf(*fields)).id

/** A block the user made earlier (as the other user's profile menu sends it). */
fun ServerState.blockUser(userId: String, otherId: String) = block(userId, otherId, "block")

/** The ids on the user's block list. */
fun ServerState.blockedIds(userId: String): List<String> = blockedBy(userId).map { it.id }

/** The user's profile as the server keeps it. */
fun ServerState.profileOf(userId: String): com.google.gson.JsonObject = account(userId).profile

/** A profile flag the server's moderation sets (e.g. verified_staus). */
fun ServerState.setFlag(userId: String, name: String, value: String) =
    synchronized(this) { ServerState.child(account(userId).profile, "flags").addProperty(name, value) }

/** Gallery photos and intro videos the user uploaded earlier, in the profile's media field names. */
fun ServerState.setMedia(userId: String, images: Int, videos: Int) = synchronized(this) {
    val media = ServerState.child(account(userId).profile, "media")
    for ((name, count) in listOf("profileImages" to images, "profileVideos" to videos)) {
        media.add(name, com.google.gson.JsonArray().apply {
            repeat(count) { add(com.google.gson.JsonObject().apply { addProperty("id", "$name$it"); addProperty("url", "https://media.example/$name$it") }) }
        })
    }
}

/** The help requests the support desk received, in its field names plus the sender ("user"). */
fun ServerState.supportQueries(): List<com.google.gson.JsonObject> = queries()
