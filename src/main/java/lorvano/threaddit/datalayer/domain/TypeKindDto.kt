package lorvano.threaddit.datalayer.domain

/**
 * typeKind is the "kind" string of a listing child.
 */
enum class TypeKindDto(val typeKind: String) {
    COMMENT("t1"),
    MORE("more"),
    ACCOUNT("t2");
}
