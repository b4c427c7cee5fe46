/*
 * Maps each time window, from all down to hour, to its lowercase value string.
 */
package lorvano.threaddit.domainlayer.domain

enum class TimeSort(val value: String) {
    ALL("all"),
    YEAR("year"),
    MONTH("month"),
    WEEK("week"),
    DAY("day"),
    HOUR("hour");
}
