package app.db2

/** Runs [body] in a transaction on this [Database]. The transaction is marked as successful unless an exception
 *  is thrown in the [body].
 *  @param exclusive true to begin an exclusive transaction, false for a non-exclusive one
 */
inline fun <T> Database.withTransaction(exclusive: Boolean = true, body: Database.() -> T): T {
    if (exclusive) beginTransaction() else beginTransactionNonExclusive()
    try {
        // Success is marked only after body returns normally, so a thrown exception leaves it
        // unmarked, and endTransaction still runs in finally.
        return body().also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
}
