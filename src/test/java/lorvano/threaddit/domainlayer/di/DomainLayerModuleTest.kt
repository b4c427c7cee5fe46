/*
 * Reads the main sources as text and collects every Koin qualifier the code asks for. Each one
 * must be defined either in domainLayerModule or in a di file outside the domain layer. Qualifiers
 * written as constants are turned into their string values through a map built from every const
 * val String declaration. Finally every definition of domainLayerModule is resolved once.
 */
package lorvano.threaddit.domainlayer.di

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication

@OptIn(KoinInternalApi::class)
class DomainLayerModuleTest {

    /**
     * Reads every .kt and .java file below dir as one string per file.
     */
    private fun texts(dir: File) = dir.walk().filter { it.extension == "kt" || it.extension == "java" }.map { it.readText() }.toList()

    private val sources = texts(File("src/main/java"))
    /**
     * Maps each const val name to its literal, so const val X = "abc" gives X to abc. A name
     * declared twice keeps the last value read.
     */
    private val consts = sources.flatMap { text ->
        Regex("""const val (\w+)\s*(?::\s*String)?\s*=\s*"([^"]*)"""").findAll(text).map { it.groupValues[1] to it.groupValues[2] }.toList()
    }.toMap()

    /**
     * Each match yields its first non-empty group, so a regex with a quoted and an unquoted
     * alternative gives whichever one matched. Names found in consts are replaced by their values.
     */
    private fun names(regex: String, texts: List<String>) = texts.flatMap { text ->
        Regex(regex).findAll(text).map { m -> m.groupValues.drop(1).first { it.isNotEmpty() } }.toList()
    }.map { consts[it] ?: it }.toSet()

    @Test
    fun everyQualifierTheCodeRequestsIsRegisteredAndResolves() {
        // Matches named("...") and named(CONST), with or without "name =". The constant form needs
        // an upper-case name followed directly by the closing parenthesis.
        val named = """named\(\s*(?:name\s*=\s*)?(?:"([^"]+)"|([A-Z][A-Z0-9_]*)\s*\))"""
        // Bridge ids returned by getDomainLayerBridgeId or assigned to domainLayerBridgeId count
        // as requested qualifiers too.
        val requested = names(named, sources) +
            names("""(?:fun getDomainLayerBridgeId\(\)|val domainLayerBridgeId)[^"=]{0,40}(?:=|return)\s*"([^"]+)"""", sources)
        // Other registrations are searched only in files inside a folder named di whose path does
        // not contain domainlayer.
        val otherModules = File("src/main/java").walk()
            .filter { it.isFile && it.parentFile.name == "di" && "domainlayer" !in it.path }.map { it.readText() }.toList()
        val registeredElsewhere = names("""(?:single|factory|viewModel)\s*(?:<[^(]*>)?\s*\(\s*(?:qualifier\s*=\s*)?$named""", otherModules)
        val definitions = domainLayerModule.mappings.values.map { it.beanDefinition }

        // Anything requested but neither registered elsewhere nor defined in domainLayerModule is
        // left in the difference, which must be empty.
        assertEquals(emptySet<String>(), requested - registeredElsewhere - definitions.map { it.qualifier?.value }.toSet())
        val koin = koinApplication { modules(domainLayerModule) }.koin
        // A separate Koin application holding only domainLayerModule resolves each definition by
        // its primary type and qualifier.
        definitions.forEach { assertNotNull(koin.get<Any>(it.primaryType, it.qualifier)) }
    }
}
