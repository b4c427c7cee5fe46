/*
 * Lists the time ranges a sort can be limited to, each with an id string, a label string resource
 * and a drawable resource.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

enum class SortTimeVo(
    val idSort: String?,
    val stringRe: Int,
    val drawableRes: Int,
) {
    ALL("all", R.string.ic_sort_time_all,R.drawable.ic_sort_new),
    YEAR("year", R.string.ic_sort_time_year,R.drawable.ic_sort_new),
    MONTH("month", R.string.ic_sort_time_month,R.drawable.ic_sort_new),
    WEEK("week", R.string.ic_sort_time_week,R.drawable.ic_sort_new),
    DAY("day", R.string.ic_sort_time_day,R.drawable.ic_sort_new),
    HOUR("hour", R.string.ic_sort_time_hour,R.drawable.ic_sort_new),
    /**
     * Carries a null id, which is why idSort is nullable; code that reads idSort must handle null
     * for this entry.
     */
    NO_TIME_FILTER(null, R.string.ic_sort_no_time,R.drawable.ic_sort_new)
}
