package share

/**
 * The platforms the share screen offers, each with the link its QR code and share button carry (the app's page in
 * that platform's store). The first commit holds the links nowhere: Android's is the store page of the app's package
 * id; iOS's app id is not in the code, so its link is the store's front page until a release sets it.
 */
enum class QrPlatform(val value: String) {
    IOS("https://apps.apple.com/"),
    ANDROID("https://play.google.com/store/apps/details?id=ru.zalvevel.corpapp")
}
