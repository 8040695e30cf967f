/*
 * Stand-in for the app's backend server (not the real backend): posts ("dynamics") with photos,
 * video or voice, the feed, a user's own list, likes, the likes page, visibility and deletion.
 *
 * showType is stored as the app sends it; when absent it is inferred: 1 text, 2 photos, 3 video,
 * 4 voice. A post id is read from dynamicId / id / showId, a like flag from buttonStatus / status.
 * The feed (UserShows/pushShowsList) pages by offset (and minTime: only older posts) and answers
 * {minTime, offset, userList}; the likes page answers {records:[{id, createdTime, cachedUserInfo,
 * usersShowsPO}], total, size, current, pages}.
 */
package backend

import kotlin.math.ceil
import kotlin.math.max

private fun Call.post(): Post {
    val id = arg("dynamicId", "id", "showId", "dynamicsId")
    return state.posts.firstOrNull { it.id == id } ?: throw ApiError(Codes.NOT_FOUND, "no such post")
}

private fun Call.ownPost(): Post = post().also { if (it.idcode != user.idcode) throw ApiError(Codes.PARAM_ERROR, "not your post") }

fun BackendServer.dynamicRoutes() {
    route("POST", "UserShows/pushShows") {
        val b = body
        val p = Post(state.nextId(), user.idcode, state.now())
        p.content = b.s("content")
        p.imageList = b.list("imageList")
        p.videoUrl = b.s("videoUrl")
        p.videoCoverUrl = b.s("videoCoverUrl")
        p.audioUrl = b.s("audioUrl")
        p.voiceDuration = b.i("voiceDuration")
        p.whoCanWatch = b.i("whoCanWatch").takeIf { it in 1..3 } ?: 1
        p.showType = b.int("showType")?.takeIf { it > 0 } ?: when {
            p.videoUrl.isNotBlank() -> 3
            p.audioUrl.isNotBlank() -> 4
            p.imageList.isNotEmpty() -> 2
            else -> 1
        }
        if (p.content.isBlank() && p.imageList.isEmpty() && p.videoUrl.isBlank() && p.audioUrl.isBlank()) throw ApiError(Codes.PARAM_ERROR, "empty post")
        state.posts += p
        views.post(p, user.idcode)
    }
    route("POST", "UserShows/pushShowsList") {
        val size = body.i("pageSize", "size", "limit", def = 20).let { if (it <= 0) 20 else it }
        val offset = max(body.i("offset"), 0)
        val minTime = body.dbl("minTime")?.toLong() ?: 0L
        val visible = state.posts.filter { views.canSee(it, user.idcode) && it.reviewStatus == 2 }
            .filter { minTime <= 0 || it.createdAt < minTime || offset > 0 }
            .sortedByDescending { it.createdAt }
        val pageList = visible.drop(offset).take(size)
        obj("minTime" to (pageList.lastOrNull()?.createdAt ?: minTime), "offset" to offset + pageList.size,
            "userList" to pageList.map { views.post(it, user.idcode) })
    }
    route("POST", "app/usersShowsManager/getUsersShowsManagerList") {
        val owner = state.users[arg("followIdcode", "followIdCode")] ?: state.users[arg("idcode", "idCode")] ?: user
        val who = body.ints("whoCanWatch")
        val review = body.int("reviewStatus")
        state.posts.filter { it.idcode == owner.idcode && views.canSee(it, user.idcode) }
            .filter { who.isEmpty() || it.whoCanWatch in who }
            .filter { review == null || it.reviewStatus == review }
            .sortedByDescending { it.createdAt }
            .map { it.clicks++; views.post(it, user.idcode) }
    }
    route("POST", "UserShows/dynamicButton") {
        val p = post()
        if (!views.canSee(p, user.idcode)) throw ApiError(Codes.NOT_FOUND, "no such post")
        val on = body.bool("buttonStatus", "status", "likeStatus") ?: (user.idcode !in p.likes)
        if (on) p.likes.putIfAbsent(user.idcode, state.now()) else p.likes.remove(user.idcode)
        p.likes.size.toString()
    }
    route("POST", "UserShows/dynamicPermission") {
        val p = ownPost()
        p.whoCanWatch = body.int("whoCanWatch")?.takeIf { it in 1..3 } ?: throw ApiError(Codes.PARAM_ERROR, "whoCanWatch must be 1, 2 or 3")
        true
    }
    route("POST", "UserShows/dynamicDeletion") { state.posts.remove(ownPost()); true }
    route("POST", "showLiKe/page") {
        val pageNo = max(body.i("page", "current", def = 1), 1)
        val size = body.i("pageSize", "size", def = 20).let { if (it <= 0) 20 else it }
        val likes = state.posts.filter { it.idcode == user.idcode }
            .flatMap { p -> p.likes.filterKeys { it != user.idcode }.map { (liker, t) -> Triple(p, liker, t) } }
            .sortedByDescending { it.third }
        val records = likes.page(pageNo, size).mapNotNull { (p, liker, t) ->
            val u = state.users[liker] ?: return@mapNotNull null
            obj("id" to "${p.id}-$liker", "createdTime" to state.time(t), "cachedUserInfo" to views.userInfo(u, user),
                "usersShowsPO" to views.post(p, user.idcode))
        }
        obj("records" to records, "total" to likes.size, "size" to size, "current" to pageNo, "pages" to ceil(likes.size / size.toDouble()).toInt())
    }
}
