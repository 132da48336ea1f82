package server

/** What the real server works out itself and the stand-in only keeps: a profile flag (e.g. profile_percentage). */
fun ServerState.setFlag(userId: String, name: String, value: Number) =
    synchronized(this) { ServerState.child(account(userId).profile, "flags").addProperty(name, value) }

/** Profile fields as the app's profile calls send them (e.g. star_sign_id), for a user set up before the screens open. */
fun ServerState.edit(userId: String, vararg fields: Pair<String, String>) = update(account(userId), mapOf(*fields))

/** Another registered user with the given profile fields. */
fun ServerState.addUser(vararg fields: Pair<String, String>): String = register(mapOf(*fields)).id
