/*
 * Holds the certificate one level down; a missing certificate means no credentials at all, and
 * every key field may be null.
 */
package com.melnorel.dxrepository.data.model

/** Temporary credentials for uploading to OSS. */
data class OSSAuth(
    val certificate: Certificate? = null,
) {
    data class Certificate(
        val accessKeyId: String? = null,
        val accessKeySecret: String? = null,
        val securityToken: String? = null,
        val expiration: String? = null,
    )
}
