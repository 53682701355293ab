package api

import app.core.AppConfig

/** H5 rule/illustrate pages, built on AppConfig.h5Host like MelnoRel.articleUrlTypeN; each named by its key. */
object ArticleUrls {
    private fun article(key: String) = "${AppConfig.h5Host}/#/pages/configure/article?articleKey=$key"
    val boxShells get() = article("boxShells")
    val boxPoints get() = article("boxPoints")
    fun resellIllustrate() = article("resellIllustrate")
    fun resellIllustrate2() = article("resellIllustrate2")
    fun giftSubmitUrl() = article("giftSubmit")
    fun boxNoticeUrl() = article("boxNotice")
}
