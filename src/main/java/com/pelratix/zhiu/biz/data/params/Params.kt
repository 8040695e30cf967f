/*
 * Wire codes and tab indexes shared by the screens (values as the backend stand-in uses them).
 */
package com.pelratix.zhiu.biz.data.params

enum class Sex(val no: Int) { Woman(1), Man(2) }

/** Real-person check: wsh not submitted, shytg passed. */
enum class RealNameStatus(val no: Int) { wsh(0), shytg(2) }

/** Album kind: None the public album, Privacy the private one. */
enum class GalleryType(val no: Int) { None(0), Privacy(1) }

enum class GreetType(val code: Int) { MainPage(1), Moment(2), RandomMatching(3) }

enum class RechargePaySource(val code: String) {
    Chat("1"), Gift("2"), PrivateAlbums("3"), ContactWay("4"), Visitor("5"), SayHi("6"), PublishMoment("7"), Guard("8")
}

enum class PayMentBizType(val code: String) { VIP("1"), DIAMONDS("2"), MEMBER_ACCOUNT("3") }

/** Pay platform: Type0 in-app order, Type1 the H5 cashier. */
enum class PayPlatformType(val code: String) { Type0("0"), Type1("1") }

/** New-user tasks of women (GirlNewTaskRsp.id). */
enum class GirlNewTask(val id: String) {
    SayHiSet("1"), Up3PlcPic("2"), RecVoiceSign("3"), Real("4"), UpHead("5"), Up3PrvPic("6"), CompleteData("7")
}

/** What an H5 page is told to refresh after a native step. */
enum class CallJsRefType(val code: Int) { UploadAvatar(1), PerfectSelfIntroduction(2), PerfectDatum(3), CompleteSayHiSet(4) }

enum class MainTab(val index: Int) { Home(0), Dynamic(1), Message(2), Task(3), Mine(4) }

enum class HomeTab(val index: Int) { Recommend(0), Attention(1) }

/** Link types inside IM text tips. */
enum class ImTextLinkType(val type: Int) { JumpNative(1), JumpH5(2), OpenDialog(3), OpenGift(4), LikeYou(5) }
