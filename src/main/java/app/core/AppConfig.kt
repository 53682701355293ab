/*
 * Holds process-wide mutable settings for the API host, H5 host, database name and picture
 * directory. The useUatEnv switch makes the host and h5Host getters return the UAT values, while
 * the stored production values stay unchanged. configure() fills the stored values and
 * setUatHosts() fills the UAT ones.
 */
package app.core

object AppConfig {

    const val UAT_HOST = "https://app-uat.acme.example"
    const val UAT_H5_HOST = "https://h5-uat.acme.example"

    const val RELEASE_HOST = "https://app.acme.example"
    /**
     * Same value as RELEASE_HOST, so it is the default for both host and h5Host.
     */
    const val PROD_HOST = RELEASE_HOST

    /** 默认数据库名称 */
    const val DEFAULT_DB_NAME = "acme-db"

    /** 默认图片目录 */
    const val DEFAULT_PICTURE_DIR = "Acme"

    /**
     * While true, reading host or h5Host yields the UAT values, whatever was stored; values
     * assigned meanwhile stay stored and reappear once the flag is cleared.
     */
    var useUatEnv: Boolean = false
    var debugEnabled: Boolean = false

    var customHost: String? = null
    var customH5Host: String? = null

    /**
     * 接口域名，UAT环境下返回 [uatHost]
     */
    var host: String = PROD_HOST
        get() = if (useUatEnv) {
            uatHost
        } else {
            field
        }

    var h5Host: String = PROD_HOST
        get() = if (useUatEnv) {
            uatH5Host
        } else {
            field
        }

    /** UAT环境接口域名 */
    var uatHost: String = UAT_HOST

    /** UAT环境H5域名 */
    var uatH5Host: String = UAT_H5_HOST

    /** 当前数据库名称 */
    var databaseName: String = DEFAULT_DB_NAME

    /** 当前图片目录（相对路径） */
    var pictureRelative: String = DEFAULT_PICTURE_DIR

    /**
     * 配置接口域名、H5域名、数据库名和图片目录
     */
    fun configure(
        host: String,
        h5Host: String,
        databaseName: String = DEFAULT_DB_NAME,
        pictureRelative: String = DEFAULT_PICTURE_DIR
    ) {
        // These go through the property setters into the backing fields, so a UAT switch still
        // overrides them on read.
        this.host = host
        this.h5Host = h5Host
        this.databaseName = databaseName
        this.pictureRelative = pictureRelative
    }

    /**
     * 设置 UAT 环境域名
     */
    fun setUatHosts(host: String, h5Host: String) {
        this.uatHost = host
        this.uatH5Host = h5Host
    }
}
