/*
 * Holds three variants, each of type DerivateBo, and any of them may be null.
 */
package lorvano.threaddit.domainlayer.domain

data class VariantsBo(
    val derivateBo: DerivateBo?,
    val nsfwBo: DerivateBo?,
    val obfuscatedBo: DerivateBo?
)
