/*
 * Lists six thread sort orders, each paired with a lowercase string in value.
 */
package lorvano.threaddit.domainlayer.domain

enum class SortTypeThread(val value: String) {
    BEST("best"),
    HOT("hot"),
    NEW("new"),
    TOP("top"),
    CONTROVERSIAL("controversial"),
    RISING("rising");
}
