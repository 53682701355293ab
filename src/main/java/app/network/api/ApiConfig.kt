package app.network.api

/**
 * The H5 article pages the app opens by name (privacy policy, user agreement, box rules, pay agreement). They are
 * MelnoRel's articleUrlType* pages, named; which type each name is was not in the code, so the
 * pairing below is a reading.
 */
object ApiConfig {
    object ARTICLE_URLS {
        fun getUserPolicyUrl() = MelnoRel.articleUrlType4
        fun getPrivacyPolicyUrl() = MelnoRel.articleUrlType7
        val boxRuleUrl get() = MelnoRel.articleUrlType11
        fun payAgreementUrl() = MelnoRel.articleUrlType12
    }
}
