/*
 * Stand-in for the app's backend server (not the real backend): sign-up, sign-in, e-mail
 * verification, third-party sign-in, passwords and the IM signature.
 *
 * E-mail verification: appUser/appExitEmail (for an unknown address), email/appForgetPassword
 * and accountSecurity/appChangePassword (without a password; its data is then the address) "send"
 * a mail: nothing leaves the machine, the 6-digit code is put in the answer's msg and in
 * GET /_debug/lastCode?email=. The next email/exitEmailStatus for that address answers
 * activation=true (if it carries a "code" field, that code must match) and marks the address
 * verified, which appRegister (e-mail accounts) and appForgetPasswordForUserInfo require.
 *
 * Third-party sign-in: appOauth/source/verifyToken accepts the sign-in stand-ins' tokens
 * "standin-<platform>-<id>" (platform google, facebook or snapchat; platformType is that word and
 * platformUniqueId the <id>). An unknown one answers newUser=true; appRegister with
 * thirdLogin=true, platformType and platformUniqueId creates the account; later tokens sign in.
 */
package backend

import kotlin.random.Random

private fun Call.sendMail(email: String, bizType: Int): String {
    val code = (100000 + Random.nextInt(900000)).toString()
    state.mails[email.lowercase()] = Mail(email.lowercase(), code, bizType, state.now())
    return code
}

private fun Call.mailOf(email: String) = state.mails[email.trim().lowercase()]

private fun Call.signIn(u: User) = state.views.userInfo(u, u, state.newSession(u))

private fun Call.emailArg() = arg("email", "eml", "account", "emailAddress").lowercase()

/** Answer data with a msg other than "success" (the code goes into the envelope msg). */
class WithMsg(val data: Any?, val msg: String)

fun BackendServer.accountRoutes() {
    route("POST", "appUser/appExitEmail", auth = false) {
        val email = emailArg()
        if (email.isBlank() || '@' !in email) throw ApiError(Codes.PARAM_ERROR, "invalid e-mail address")
        if (state.byEmail(email) != null) true
        else WithMsg(false, "verification mail sent to $email, code ${sendMail(email, 1)}")
    }
    route("POST", "email/exitEmailStatus", auth = false) {
        val email = emailArg()
        val mail = mailOf(email)
        val code = arg("code", "verifyCode", "emailCode")
        if (mail != null && code.isNotEmpty() && code != mail.code) throw ApiError(Codes.VERIFY_CODE_ERROR, "wrong verification code")
        if (mail != null) mail.verified = true
        val u = state.byEmail(email)
        obj(
            "activation" to (mail != null), "emailType" to argInt("type", def = 1).toString(), "newUser" to (u == null),
            "cachedUserInfo" to (u?.let { state.views.userInfo(it, it) } ?: obj()),
        )
    }
    route("POST", "appUser/appRegister", auth = false) {
        val b = body
        val third = b.bool("thirdLogin", "regType") == true || b.s("platformUniqueId", "pltMark").isNotEmpty()
        val email = emailArg()
        val platformType = b.s("platformType", "pltName")
        val uid = b.s("platformUniqueId", "pltMark")
        if (third) {
            if (uid.isEmpty() || platformType.isEmpty()) throw ApiError(Codes.PARAM_ERROR, "platformType and platformUniqueId are needed")
            if (state.byPlatform(platformType, uid) != null) throw ApiError(Codes.THIRD_ACCOUNT_BOUND, "this $platformType account is already registered")
        } else {
            if (email.isBlank()) throw ApiError(Codes.PARAM_ERROR, "e-mail is needed")
            if (state.byEmail(email) != null) throw ApiError(Codes.EMAIL_REGISTERED, "e-mail already registered")
            if (mailOf(email)?.verified != true) throw ApiError(Codes.EMAIL_NOT_VERIFIED, "e-mail not verified")
            if (b.s("password", "pwd").isEmpty()) throw ApiError(Codes.PARAM_ERROR, "password is needed")
        }
        val u = User(state.nextId())
        u.email = if (third) email.takeIf { it.contains('@') } ?: "" else email
        u.password = b.s("password", "pwd")
        u.nickName = b.s("nickName").ifEmpty { b.s("platformUserName", "pltUserName") }.ifEmpty { "User${u.idcode}" }
        u.sex = b.i("sex")
        u.dob = b.s("dob")
        u.superiorId = b.s("superiorId")
        u.registryDateTime = state.time()
        u.avatar = b.s("avatar").ifEmpty { state.avatarPng("avatar/${u.idcode}.png", if (u.sex == 1) 0xF48FB1 else 0x64B5F6) }
        if (third) u.platforms[platformType] = uid
        u.matchesLeft = 10
        state.users[u.idcode] = u
        if (!third) state.mails.remove(email)
        signIn(u)
    }
    route("POST", "appUser/appLogin", auth = false) {
        val email = emailArg()
        val u = state.byEmail(email) ?: state.users[email] ?: throw ApiError(Codes.ACCOUNT_NOT_EXIST, "account does not exist")
        if (u.password.isEmpty() || u.password != arg("password", "pwd", "passWord")) throw ApiError(Codes.PASSWORD_ERROR, "wrong password")
        signIn(u)
    }
    route("POST", "appOauth/source/verifyToken", auth = false) {
        val token = arg("idToken", "token", "accessToken")
        val m = Regex("^standin-([a-zA-Z]+)-(.+)$").find(token) ?: throw ApiError(Codes.PARAM_ERROR, "sign-in token not accepted")
        val type = m.groupValues[1].lowercase()
        val uid = m.groupValues[2]
        state.oauthTokens["$type:$uid"] = type to uid
        val u = state.byPlatform(type, uid)
        if (u == null) obj("newUser" to true, "platformUniqueId" to uid, "platformType" to type, "userCacheInfoVo" to null, "token" to "")
        else {
            val session = state.newSession(u)
            obj("newUser" to false, "platformUniqueId" to uid, "platformType" to type,
                "userCacheInfoVo" to state.views.userInfo(u, u, session), "token" to session)
        }
    }
    route("POST", "accountSecurity/thirdAccountBound") {
        val type = body.s("platformType")
        val uid = body.s("platformUniqueId")
        if (type.isEmpty() || uid.isEmpty()) throw ApiError(Codes.PARAM_ERROR, "platformType and platformUniqueId are needed")
        val other = state.byPlatform(type, uid)
        if (other != null && other !== user) throw ApiError(Codes.THIRD_ACCOUNT_BOUND, "this $type account is bound to another user")
        user.platforms[type] = uid
        true
    }
    route("POST", "accountSecurity/thirdAccountBoundList") {
        val u = state.users[arg("idCode", "idcode")] ?: user
        obj("email" to u.email, "fbAcct" to (u.platforms["facebook"] ?: ""), "ggAcct" to (u.platforms["google"] ?: ""),
            "idcode" to u.idcode, "scAcct" to (u.platforms["snapchat"] ?: ""))
    }
    route("POST", "email/appForgetPassword", auth = false) {
        val email = emailArg()
        state.byEmail(email) ?: throw ApiError(Codes.ACCOUNT_NOT_EXIST, "no account with this e-mail")
        WithMsg(true, "verification mail sent to $email, code ${sendMail(email, 2)}")
    }
    route("POST", "appUser/appForgetPasswordForUserInfo", auth = false) {
        val email = emailArg()
        val u = state.byEmail(email) ?: throw ApiError(Codes.ACCOUNT_NOT_EXIST, "no account with this e-mail")
        if (mailOf(email)?.verified != true) throw ApiError(Codes.EMAIL_NOT_VERIFIED, "e-mail not verified")
        val pwd = arg("newPassWord", "newPassword", "password")
        if (pwd.isEmpty()) throw ApiError(Codes.PARAM_ERROR, "password is needed")
        u.password = pwd
        state.mails.remove(email)
        signIn(u)
    }
    route("POST", "accountSecurity/appChangePassword", auth = false) {
        val u = me ?: state.byEmail(emailArg()) ?: state.users[arg("idCode", "idcode")] ?: throw ApiError(Codes.ACCOUNT_NOT_EXIST, "account does not exist")
        val pwd = arg("password", "newPassWord")
        val email = emailArg().ifEmpty { u.email }
        if (pwd.isEmpty()) {
            // The app opens the verify screen with the answer's data as the address.
            WithMsg(email, "verification mail sent to $email, code ${sendMail(email, 3)}")
        } else {
            if (me == null && mailOf(u.email)?.verified != true) throw ApiError(Codes.EMAIL_NOT_VERIFIED, "e-mail not verified")
            u.password = pwd
            email
        }
    }
    route("POST", "accountSecurity/appResetPassword", auth = false) {
        val u = state.users[arg("idCode", "idcode")] ?: state.byEmail(emailArg()) ?: me ?: throw ApiError(Codes.ACCOUNT_NOT_EXIST, "account does not exist")
        if (me !== u && mailOf(u.email)?.verified != true) throw ApiError(Codes.EMAIL_NOT_VERIFIED, "e-mail not verified")
        val pwd = arg("password", "newPassWord")
        if (pwd.isEmpty()) throw ApiError(Codes.PARAM_ERROR, "password is needed")
        u.password = pwd
        true
    }
    route("GET", "im/getSign/{idcode}") { state.userSig(userAt("idcode")) }
}
