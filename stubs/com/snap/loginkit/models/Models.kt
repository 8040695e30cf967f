// Stand-in for Snap Login Kit's user data models (com.snap.loginkit.models; not rebuilt).
package com.snap.loginkit.models

class MeData(val displayName: String?, val externalId: String?, val idToken: String?)

class UserData(val meData: MeData?)

class UserDataResult(val data: UserData?)
