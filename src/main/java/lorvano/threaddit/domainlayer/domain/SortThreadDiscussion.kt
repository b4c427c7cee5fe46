/*
 * Maps each discussion sort option to the lowercase string kept in value.
 */
package lorvano.threaddit.domainlayer.domain

enum class SortThreadDiscussion(val value: String) {
    BEST("best"),
    TOP("top"),
    NEW("new"),
    CONTROVERSIAL("controversial"),
    OLD("old"),
    Q_A("q&a");
}
