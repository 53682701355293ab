/*
 * Formats millisecond durations as whole minutes.
 */
package app.user.share

 object TimeFormatter{

    fun formatDuration(millis: Long): String {
        val minute = millis / 60000
        val second = (millis - minute * 1000 * 60) / 1000
        // For example, 125000 ms gives minute 2 and second 5, printed as 2:05.
        return "$minute:${second / 10}${second % 10}"
    }

    fun formatMinutes(millis: Long): String {
        return (millis / 60000).toString()
    }
}
